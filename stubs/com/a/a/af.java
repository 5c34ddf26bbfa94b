// Stands for Spine's Skin.
package com.a.a;

import com.esotericsoftware.spine.Skin;

public class af {
	public final Skin skin;

	public af(Skin skin) {
		this.skin = skin;
	}
}
