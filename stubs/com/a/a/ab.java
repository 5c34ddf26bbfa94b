// Stands for Spine's Skeleton.
package com.a.a;

import com.esotericsoftware.spine.Skeleton;

public class ab extends Skeleton {
	private final ac anim;

	public ab(ac anim) {
		super(anim.data);
		this.anim = anim;
	}

	public void a(float x) {
		setX(x);
	}

	public void b(float y) {
		setY(y);
	}

	public void a() {
		updateWorldTransform();
	}

	public void a(af skin) {
		setSkin(skin.skin);
	}

	/** Mirrors in x. */
	public void a(boolean flip) {
		setScaleX(flip ? -1 : 1);
	}

	/** Mirrors in y. */
	public void b(boolean flip) {
		setScaleY(flip ? -1 : 1);
	}

	public void b() {
		setToSetupPose();
	}

	public ac c() {
		return anim;
	}

	/** Mirrored in x. */
	public boolean f() {
		return getScaleX() < 0;
	}

	public float g() {
		return getX();
	}

	public float h() {
		return getY();
	}
}
