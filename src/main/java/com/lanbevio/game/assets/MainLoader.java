package com.lanbevio.game.assets;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Disposable;

/**
 * The batches and the font that the screens share; Assets.d() disposes them.
 */
public final class MainLoader {

	public final SpriteBatch firstDisposable;
	public final PolygonSpriteBatch secondDisposable;
	public final BitmapFont font;
	public final Disposable thirdDisposable;

	public MainLoader(Assets assets) {
		firstDisposable = new SpriteBatch();
		secondDisposable = new PolygonSpriteBatch();
		font = new BitmapFont();
		thirdDisposable = font::dispose;
	}
}
