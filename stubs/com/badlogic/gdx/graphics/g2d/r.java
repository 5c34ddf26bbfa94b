// Stands for libGDX's PolygonSpriteBatch.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.utils.h;

public class r extends PolygonSpriteBatch implements h {
	public void a() {
		begin();
	}

	public void b() {
		end();
	}

	@Override
	public void d() {
		dispose();
	}
}
