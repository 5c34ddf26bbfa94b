/*
 * Holds a level object's position, size and flags for other code to read; the constructor sets
 * position, size and four flags, while locked and paused start false and change only through their
 * setters. The position vector is kept by reference, so later changes to the vector passed in show
 * through getPosition.
 */
package com.lanbevio.game.actor;

// Position, size and flags of a level object
public final class Hitbox
{
	int width, height;
	boolean visible = false;
	boolean solid = false;
	boolean flipped = false;
	boolean sensor = false;
	com.badlogic.gdx.math.Vector2 position;
	/**
	 * The initializer covers only paused; locked starts false as a field default.
	 */
	boolean locked, paused = false;

	public Hitbox(com.badlogic.gdx.math.Vector2 pos, int width, int height,
	 boolean visible, boolean solid, boolean flipped, boolean sensor)
	{
		this.position = pos;
		this.width = width;
		this.height = height;
		this.visible = visible;
		this.solid = solid;
		this.flipped = flipped;
		this.sensor = sensor;
	}

	public final com.badlogic.gdx.math.Vector2 getPosition()
	{
		return position;
	}

	/**
	 * Takes a boxed Boolean, which is unboxed on assignment.
	 */
	public final void setLocked(Boolean l)
	{
		locked = l;
	}

	public final void setPaused(boolean paused)
	{
		this.paused = paused;
	}

	/* model attributes */
	public final int getWidth()
	{
		return width;
	}

	public final int getHeight()
	{
		return height;
	}

	public final boolean isVisible()
	{
		return visible;
	}

	public final boolean isSolid()
	{
		return solid;
	}

	public final boolean isFlipped()
	{
		return flipped;
	}

	public final boolean isSensor()
	{
		return sensor;
	}

	public final boolean isLocked()
	{
		return locked;
	}

	public final boolean isPaused()
	{
		return paused;
	}
}
