package com.lanbevio.game.assets;

import com.badlogic.gdx.a.f;
import com.badlogic.gdx.b.c;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;

/**
 * What setManager queued besides gui.pack: the HUD's ammo icon and the overlay's click.
 */
public final class LevelAssets {

	public final AtlasRegion ammo;
	public final c clickSound;

	public LevelAssets(Assets assets, f manager) {
		TextureAtlas items = manager.a("images/items.pack");
		ammo = items.findRegion("ammo");
		clickSound = manager.a("sounds/click.ogg", c.class);
	}
}
