package com.lanbevio.game.assets;

import com.badlogic.gdx.b.a_2;
import com.badlogic.gdx.b.c;

/**
 * Plays the sounds and the level music that Assets loads.
 */
public final class Audio {

	public static final Audio INSTANCE = new Audio();
	private a_2 music;

	private Audio() {
	}

	/**
	 * Assets leaves some sounds unset in some worlds (jumperSound in world 2), so a null sound plays
	 * nothing.
	 */
	public static void play(c sound) {
		if (sound != null) sound.play();
	}

	/** Stops the music playing, then loops the given one. */
	public void playMusic(a_2 newMusic) {
		stopMusic();
		music = newMusic;
		if (music != null) music.play();
	}

	public void stopMusic() {
		if (music != null) music.stop();
		music = null;
	}
}
