// Stands for Spine's AnimationStateData.
package com.a.a;

import com.esotericsoftware.spine.AnimationStateData;

public class t extends AnimationStateData {
	static final float MIX = 0.2f;

	public t(ac anim) {
		super(anim.data);
	}

	public void a(String from, String to) {
		setMix(from, to, MIX);
	}
}
