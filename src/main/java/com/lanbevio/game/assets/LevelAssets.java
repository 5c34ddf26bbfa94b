package com.lanbevio.game.assets;

import com.badlogic.gdx.a.f;
import com.badlogic.gdx.b.c;
import com.badlogic.gdx.graphics.g2d.u;
import com.badlogic.gdx.graphics.g2d.w;

/**
 * What setManager queued besides gui.pack: the HUD's ammo icon and the overlay's click.
 */
public final class LevelAssets {

	public final w ammo;
	public final c clickSound;

	public LevelAssets(Assets assets, f manager) {
		u items = manager.a("images/items.pack");
		ammo = items.a("ammo");
		clickSound = manager.a("sounds/click.ogg", c.class);
	}
}
