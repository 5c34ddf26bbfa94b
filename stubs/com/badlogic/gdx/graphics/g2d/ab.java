// Stands for libGDX's TextureRegion.
package com.badlogic.gdx.graphics.g2d;

public class ab extends TextureRegion {
	public ab(TextureRegion region) {
		super(region);
	}
}
