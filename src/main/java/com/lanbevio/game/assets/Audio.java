package com.lanbevio.game.assets;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

/**
 * Plays the sounds and the level music that Assets loads.
 */
public final class Audio {

	public static final Audio INSTANCE = new Audio();
	private Music music;

	private Audio() {
	}

	/**
	 * Assets leaves some sounds unset in some worlds (jumperSound in world 2), so a null sound plays
	 * nothing.
	 */
	public static void play(Sound sound) {
		if (sound != null) sound.play();
	}

	/** Stops the music playing, then loops the given one. */
	public void playMusic(Music newMusic) {
		// Stopping first keeps two tracks from playing at once when playMusic is called again.
		stopMusic();
		music = newMusic;
		// A null track just leaves the music stopped.
		if (music != null) {
			music.setLooping(true);
			music.play();
		}
	}

	public void stopMusic() {
		if (music != null) music.stop();
		music = null;
	}
}
