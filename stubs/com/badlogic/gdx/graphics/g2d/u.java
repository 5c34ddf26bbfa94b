// Stands for libGDX's TextureAtlas: holds the pages and regions of a loaded atlas.
package com.badlogic.gdx.graphics.g2d;

public class u extends TextureAtlas {
	public u() {
	}

	public u(TextureAtlas loaded) {
		getTextures().addAll(loaded.getTextures());
		getRegions().addAll(loaded.getRegions());
	}

	public w a(String name) {
		AtlasRegion region = findRegion(name);
		return region == null ? null : new w(region);
	}

	public void d() {
		dispose();
	}
}
