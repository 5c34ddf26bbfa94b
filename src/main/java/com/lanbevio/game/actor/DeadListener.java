/*
 * Clears the owning enemy's state when its animation fires the event whose data matches the one
 * passed in; setting owner.removed stops Enemy2.render from drawing and makes isRemoved report
 * true.
 */
package com.lanbevio.game.actor;

final class DeadListener extends com.esotericsoftware.spine.AnimationState.AnimationStateAdapter
{
	final Enemy2 owner;
	private final com.esotericsoftware.spine.EventData deadEvent;

	DeadListener(final Enemy2 owner, com.esotericsoftware.spine.EventData deadEvent)
	{
		this.owner = owner;
		this.deadEvent = deadEvent;
	}

	@Override
	public final void event(com.esotericsoftware.spine.AnimationState.TrackEntry entry, com.esotericsoftware.spine.Event event)
	{
		if (event.getData() == deadEvent)
		{
			owner.removed = true;
		}
	}
}
