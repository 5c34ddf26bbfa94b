package com.lanbevio.game.assets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;

/**
 * What setManager queued besides gui.pack: the HUD's ammo icon and the overlay's click.
 */
public final class LevelAssets {

	public final AtlasRegion ammo;
	public final Sound clickSound;

	public LevelAssets(Assets assets, AssetManager manager) {
		// Both must already be loaded: AssetManager.get throws for an asset that is not yet
		// loaded.
		TextureAtlas items = manager.get("images/items.pack");
		ammo = items.findRegion("ammo");
		clickSound = manager.get("sounds/click.ogg", Sound.class);
	}
}
