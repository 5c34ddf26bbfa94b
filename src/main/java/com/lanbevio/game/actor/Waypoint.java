package com.lanbevio.game.actor;

import com.badlogic.gdx.math.j;

/**
 * Point that records whether it has been reached.
 */
public final class Waypoint
{

	public j	position;
	boolean				reached;

	public Waypoint( j position )
	{
		this.position = position;
		reached = false;
	}

	public final void setReached( Boolean b )
	{
		// Auto-unboxing throws a NullPointerException if given null.
		reached = b;
	}

	public final boolean isReached()
	{
		return reached;
	}

	public final j getPosition()
	{
		return position;
	}
}
