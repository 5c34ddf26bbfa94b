/*
 * Holds the fixed data of one spawn location: position, layer, index, facing, visibility, lock,
 * score and rank, all set once by the constructor. Only enabled can change after construction.
 */
package com.lanbevio.game.actor;

import com.badlogic.gdx.math.Vector2;

public final class SpawnPoint {

	boolean enabled;
	boolean flipped;
	Vector2		position;
	int index,layer,score,rank;
	boolean visible,locked;
	public SpawnPoint(Vector2 position, int layer, int index, boolean flipped, boolean visible,boolean locked,int score,int rank) {

		this.flipped = flipped;
		this.position = position;
		this.layer = layer;
		this.index = index;
		this.visible=visible;
		this.rank=rank;
		this.score=score;
		this.locked=locked;
	}

	public Vector2 getPosition() {
		return position;
	}

	/**
	 * Sets the enabled.
	 * 
	 * @param enabled
	 *            The enabled to set.
	 */
	public void setEnabled(Boolean enabled) {
		// The Boolean parameter is unboxed here, so passing null throws a NullPointerException.
		this.enabled = enabled;
	}

	public int getLayer() {
		return layer;
	}

	public int getIndex() {
		return index;
	}

	public int getRank() {
		return rank;
	}

	public int getScore() {
		return score;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public boolean isLocked() {
		return locked;
	}

	public boolean isFlipped() {
		return flipped;
	}

	public boolean isVisible() {
		return visible;
	}

}
