package com.lanbevio.game.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.lanbevio.game.core.MainGame;
import com.lanbevio.game.level.LevelScreen;

/**
 * The start: an 800 x 480 window running the game, from world and level given as arguments (1 1 if
 * none).
 */
public final class DesktopLauncher {

	private DesktopLauncher() {
	}

	public static void main(String[] args) {
		// A non-number argument throws NumberFormatException; neither number is range checked, and
		// the map path is built from both.
		int world = args.length > 0 ? Integer.parseInt(args[0]) : 1;
		int level = args.length > 1 ? Integer.parseInt(args[1]) : 1;
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Platformer");
		// The window matches the size the level draws in, 800 x 480.
		config.setWindowedMode(LevelScreen.WIDTH, LevelScreen.HEIGHT);
		config.setForegroundFPS(60);
		new Lwjgl3Application(new MainGame(world, level), config);
	}
}
