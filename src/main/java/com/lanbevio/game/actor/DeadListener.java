package com.lanbevio.game.actor;

import com.esotericsoftware.spine.AnimationState.TrackEntry;

/**
 * Listens to the enemy's animation state and flags the enemy removed once its "dead" animation
 * ends.
 */
final class DeadListener extends com.esotericsoftware.spine.AnimationState.AnimationStateAdapter
{
	final Enemy2 owner;
	private final com.esotericsoftware.spine.EventData deadAnimation;

	DeadListener(final Enemy2 owner, com.esotericsoftware.spine.EventData deadAnimation)
	{
		this.owner = owner;
		this.deadAnimation = deadAnimation;
	}

	@Override
	public final void event(TrackEntry entry, com.esotericsoftware.spine.Event event)
	{
		if (event.getData() == deadAnimation)
		{
			owner.removed = true;
		}
	}
}
