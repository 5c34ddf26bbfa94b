package com.lanbevio.game.level;

import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.actor.Player;
import com.lanbevio.game.core.MainGame;

/**
 * A level: builds it from its map and runs it.
 */
public class LevelScreen extends ScreenAdapter {

	/** The camera's view, in pixels. */
	public static Rectangle viewRect = new Rectangle();
	/** The player's box, in pixels. */
	public static Rectangle itemBounds = new Rectangle();
	/** Where the player starts again, in metres. */
	public static Vector2 spawnPosition = new Vector2();
	/** The extra lives. */
	public static int lives;
	public static boolean lowGravity;
	public static boolean specialBullets;
	public static int worldId;

	public Body playerBody;
	public int knockbackTimer;
	public int ammo;
	public boolean menuOpen;

	private final MainGame game;
	private final Hud hud = new Hud();
	private final LevelContactListener contactListener = new LevelContactListener();
	private Player player;

	public LevelScreen(MainGame game, int world, int level) {
		this.game = game;
	}

	public Player getPlayer() {
		return player;
	}

	public LevelContactListener getContactListener() {
		return contactListener;
	}

	public int getMaxHealth() {
		return 0;
	}

	public MainGame getGame() {
		return game;
	}

	public Hud getHud() {
		return hud;
	}

	public void fireBullet() {
	}
}
