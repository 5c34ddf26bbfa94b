package com.lanbevio.game.assets;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.r;
import com.badlogic.gdx.graphics.g2d.t;
import com.badlogic.gdx.utils.h;

/**
 * The batches and the font that the screens share; Assets.d() disposes them.
 */
public final class MainLoader {

	public final t firstDisposable;
	public final r secondDisposable;
	public final BitmapFont font;
	public final h thirdDisposable;

	public MainLoader(Assets assets) {
		firstDisposable = new t();
		secondDisposable = new r();
		font = new BitmapFont();
		thirdDisposable = font::dispose;
	}
}
