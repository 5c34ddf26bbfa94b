package com.lanbevio.game.actor;

/**
 * Listens to the enemy's animation state and flags the enemy removed once its "dead" animation
 * ends.
 */
final class DeadListener extends com.a.a.q
{
	final Enemy2 owner;
	private final com.a.a.y deadAnimation;

	DeadListener(final Enemy2 owner, com.a.a.y deadAnimation)
	{
		this.owner = owner;
		this.deadAnimation = deadAnimation;
	}

	@Override
	public final void a(com.a.a.x event)
	{
		if (event.a() == deadAnimation)
		{
			owner.removed = true;
		}
	}
}
