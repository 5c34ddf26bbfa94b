package com.lanbevio.game.core;

import com.badlogic.gdx.Game;

/**
 * The game: loads the shared assets and shows the level.
 */
public class MainGame extends Game {

	/** How many times a level has been shown. */
	public int playCount;

	@Override
	public void create() {
	}
}
