// Stands for libGDX's SpriteBatch.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.utils.h;

public class t extends SpriteBatch implements h {
	public void b() {
		begin();
	}

	public void c() {
		end();
	}

	public void a(TextureRegion region, float x, float y, float width, float height) {
		draw(region, x, y, width, height);
	}

	public void a(TextureRegion region, float x, float y, float originX, float originY, float width, float height,
			float scaleX, float scaleY, float rotation) {
		draw(region, x, y, originX, originY, width, height, scaleX, scaleY, rotation);
	}

	@Override
	public void d() {
		dispose();
	}
}
