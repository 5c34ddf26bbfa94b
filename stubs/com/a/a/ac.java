// Stands for Spine's SkeletonData: wraps the data read from a skeleton file.
package com.a.a;

import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.Skin;

public class ac {
	public final SkeletonData data;

	public ac(SkeletonData data) {
		this.data = data;
	}

	/** The skins, the default one first. */
	public com.badlogic.gdx.utils.a<af> a() {
		com.badlogic.gdx.utils.a<af> skins = new com.badlogic.gdx.utils.a<>();
		for (Skin skin : data.getSkins())
			skins.add(new af(skin));
		return skins;
	}

	/** The event data of that name, the same object on every call. */
	public y e(String name) {
		return y.of(data.findEvent(name));
	}
}
