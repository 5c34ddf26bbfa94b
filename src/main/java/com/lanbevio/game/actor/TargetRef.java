package com.lanbevio.game.actor;

import com.lanbevio.game.core.Entity;

// Holds a reference to an entity
public final class TargetRef
{
	/**
	 * The field is package-private and can be reassigned after construction.
	 */
	Entity target;

	public TargetRef(Entity target)
	{
		this.target = target;
	}
}
