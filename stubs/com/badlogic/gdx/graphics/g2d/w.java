// Stands for libGDX's TextureAtlas.AtlasRegion.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.utils.h;

public class w extends ab {
	public w(TextureAtlas.AtlasRegion region) {
		super(region);
	}

	/** The page texture, to dispose. */
	public h h() {
		return getTexture()::dispose;
	}
}
