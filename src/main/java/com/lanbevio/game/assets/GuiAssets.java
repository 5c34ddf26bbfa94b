package com.lanbevio.game.assets;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;

/**
 * The regions of gui.pack that the overlay draws.
 */
public final class GuiAssets {

	public final AtlasRegion panel;

	public GuiAssets(Assets assets, TextureAtlas gui) {
		// findRegion gives null if gui.pack has no region of that name.
		panel = gui.findRegion("panel");
	}
}
