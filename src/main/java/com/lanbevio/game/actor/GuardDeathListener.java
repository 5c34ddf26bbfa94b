/*
 * A Spine animation listener for one Guard. It sets the guard's deathFinished flag when a fired
 * event's data is, by reference, the dead event found on the guard's skeleton; isDeathFinished
 * reports the flag.
 */
package com.lanbevio.game.actor;

import com.esotericsoftware.spine.AnimationState.AnimationStateAdapter;
import com.esotericsoftware.spine.AnimationState.TrackEntry;
import com.esotericsoftware.spine.Event;
import com.esotericsoftware.spine.EventData;

final class GuardDeathListener extends AnimationStateAdapter
{
	private final EventData deadEvent;
	final Guard	guard;
	
	GuardDeathListener( Guard e, EventData dE )
	{
		guard = e;
		deadEvent = dE;
	}
	
	@Override
	public final void event(TrackEntry entry, Event event)
	{
    	if (event.getData() == deadEvent) 
    	{
    		guard.deathFinished = true;
		}
	}
}
