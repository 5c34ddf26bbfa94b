/*
 * A position with a reached flag that callers set and query. setReached unboxes its Boolean, so
 * passing null throws.
 */
package com.lanbevio.game.actor;

import com.badlogic.gdx.math.Vector2;

public final class Waypoint
{

	public Vector2	position;
	boolean				reached;

	public Waypoint( Vector2 position )
	{
		this.position = position;
		reached = false;
	}

	public final void setReached( Boolean b )
	{
		reached = b;
	}

	public final boolean isReached()
	{
		return reached;
	}

	public final Vector2 getPosition()
	{
		return position;
	}
}
