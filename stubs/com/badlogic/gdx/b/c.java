// Stands for libGDX's Sound: wraps the backend's sound.
package com.badlogic.gdx.b;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Disposable;

public class c implements Disposable {
	public final Sound sound;

	public c(Sound sound) {
		this.sound = sound;
	}

	public void play() {
		sound.play();
	}

	public void d() {
		sound.dispose();
	}

	@Override
	public void dispose() {
		d();
	}
}
