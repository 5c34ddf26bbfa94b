// Stands for Spine's SkeletonJson.
package com.a.a;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.u;
import com.esotericsoftware.spine.SkeletonJson;

public class ad extends SkeletonJson {
	public ad(u atlas) {
		super(atlas);
	}

	public void a(float scale) {
		setScale(scale);
	}

	public ac a(FileHandle file) {
		return new ac(readSkeletonData(file));
	}
}
