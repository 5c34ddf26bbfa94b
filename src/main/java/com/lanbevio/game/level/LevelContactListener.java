package com.lanbevio.game.level;

/**
 * Records the contacts of a physics step, for the level to act on after it.
 */
public class LevelContactListener {

	private int feetContacts;

	/** Whether the player's feet stand on something solid. */
	public boolean isOnGround() {
		return feetContacts > 0;
	}
}
