package com.lanbevio.game.core;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.assets.AssetManager;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.level.LevelScreen;

/**
 * The game: loads the shared assets, then shows the level it was started on.
 */
public class MainGame extends Game {

	/** How many times a level has been shown. */
	public int playCount;
	private final int world, level;

	public MainGame(int world, int level) {
		this.world = world;
		this.level = level;
	}

	@Override
	public void create() {
		Assets.INSTANCE.setManager(new AssetManager());
		// Blocks until everything setManager queued is loaded, since loadGuiAssets and the first
		// screen read it.
		Assets.INSTANCE.getManager().finishLoading();
		Assets.INSTANCE.loadGuiAssets();
		setScreen(new LevelScreen(this, world, level));
	}

	@Override
	public void dispose() {
		super.dispose();
		// After super.dispose(), which hides the current screen so it can unload its level assets
		// while the manager still exists.
		Assets.INSTANCE.dispose();
	}
}
