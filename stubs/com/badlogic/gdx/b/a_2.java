// Stands for libGDX's Music: wraps the backend's music.
package com.badlogic.gdx.b;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.utils.Disposable;

public class a_2 implements Disposable {
	public final Music music;

	public a_2(Music music) {
		this.music = music;
	}

	public void play() {
		music.setLooping(true);
		music.play();
	}

	public void stop() {
		music.stop();
	}

	public void d() {
		music.dispose();
	}

	@Override
	public void dispose() {
		d();
	}
}
