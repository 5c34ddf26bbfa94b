// Stands for libGDX's Gdx: the graphics and files modules that the project calls.
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

public final class g {
	public static final Graphics b = new Graphics();
	public static final Files e = new Files();

	public static final class Graphics {
		public float d() {
			return Gdx.graphics.getDeltaTime();
		}
	}

	public static final class Files {
		public FileHandle b(String path) {
			return Gdx.files.internal(path);
		}
	}
}
