package com.lanbevio.game.assets;

import com.badlogic.gdx.graphics.g2d.u;
import com.badlogic.gdx.graphics.g2d.w;

/**
 * The regions of gui.pack that the overlay draws.
 */
public final class GuiAssets {

	public final w panel;

	public GuiAssets(Assets assets, u gui) {
		panel = gui.a("panel");
	}
}
