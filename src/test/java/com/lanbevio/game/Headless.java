package com.lanbevio.game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.Input;
import com.lanbevio.game.core.MainGame;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.HashSet;
import java.util.Set;

/**
 * Starts one headless libGDX application for the tests, with a GL that does nothing, hands out
 * handle 1 and reports every shader compiled and linked, and keys that the tests press.
 */
public final class Headless {

	/** Keys held down. */
	public static final Set<Integer> held = new HashSet<>();
	/** Keys pressed for the next frame only. */
	public static final Set<Integer> pressed = new HashSet<>();

	private static HeadlessApplication app;

	private Headless() {
	}

	public static synchronized void start() {
		if (app != null) return;
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		// A negative rate keeps the headless loop from rendering on its own, so frames advance
		// only when a test calls render.
		config.updatesPerSecond = -1;
		app = new HeadlessApplication(new ApplicationAdapter() {
		}, config);
		GL20 gl = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] { GL20.class },
				(proxy, method, args) -> {
					String name = method.getName();
					// Compile and link queries write 1 into the result buffer, so shader setup
					// sees success.
					if ((name.equals("glGetShaderiv") || name.equals("glGetProgramiv"))
							&& ((Integer) args[1] == GL20.GL_COMPILE_STATUS || (Integer) args[1] == GL20.GL_LINK_STATUS))
						((IntBuffer) args[2]).put(0, 1);
					Class<?> type = method.getReturnType();
					// Create and gen calls return 1 so their handles are nonzero; every other int
					// result is 0.
					if (type == int.class) return name.startsWith("glCreate") || name.startsWith("glGen") ? 1 : 0;
					if (type == boolean.class) return false;
					if (type == float.class) return 0f;
					if (type == String.class) return "";
					// Only int, boolean, float and String returns are given values; any other
					// method gets null.
					return null;
				});
		Gdx.gl = gl;
		Gdx.gl20 = gl;
		Gdx.input = (Input) Proxy.newProxyInstance(Input.class.getClassLoader(), new Class<?>[] { Input.class },
				(proxy, method, args) -> {
					// Key codes arrive boxed as Integer, so the lookups match the sets filled by
					// the tests.
					if (method.getName().equals("isKeyPressed")) return held.contains(args[0]);
					if (method.getName().equals("isKeyJustPressed")) return pressed.contains(args[0]);
					Class<?> type = method.getReturnType();
					return type == boolean.class ? false : type == int.class ? 0 : type == float.class ? 0f : null;
				});
	}

	/** A game started on that level. */
	public static MainGame game(int world, int level) {
		start();
		// Held keys from an earlier test would otherwise keep moving the player in the new game.
		held.clear();
		MainGame game = new MainGame(world, level);
		game.create();
		return game;
	}

	/** Runs that many frames, the pressed keys in the first. */
	public static void frames(MainGame game, int count) {
		for (int i = 0; i < count; i++) {
			game.render();
			// Clearing after each render makes a press last exactly one frame.
			pressed.clear();
		}
	}

	/** Presses a key for one frame, then runs the rest. */
	public static void press(MainGame game, int key, int count) {
		// The count includes the frame that sees the press: press(game, X, 1) runs only that
		// frame.
		pressed.add(key);
		frames(game, count);
	}
}
