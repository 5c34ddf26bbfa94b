// Stands for Spine's SkeletonRenderer.
package com.a.a;

import com.badlogic.gdx.graphics.g2d.r;
import com.esotericsoftware.spine.SkeletonRenderer;

public class ae extends SkeletonRenderer {
	public void a(r batch, ab skeleton) {
		draw(batch, skeleton);
	}
}
