package com.lanbevio.game.assets;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * The batches and the font that the screens share; Assets.dispose() disposes them.
 */
public final class MainLoader {

	public final SpriteBatch spriteBatch;
	public final PolygonSpriteBatch polygonBatch;
	public final BitmapFont font;

	public MainLoader(Assets assets) {
		// A batch needs a GL context, so this must be built only after the application has
		// started.
		spriteBatch = new SpriteBatch();
		polygonBatch = new PolygonSpriteBatch();
		font = new BitmapFont();
	}
}
