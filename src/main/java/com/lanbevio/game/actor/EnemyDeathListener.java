/*
 * A Spine animation listener for one Enemy. When a fired event's data is the same object as the
 * skeleton's dead event, it sets that enemy's animationDone flag.
 */
package com.lanbevio.game.actor;

import com.esotericsoftware.spine.AnimationState.AnimationStateAdapter;
import com.esotericsoftware.spine.AnimationState.TrackEntry;
import com.esotericsoftware.spine.Event;
import com.esotericsoftware.spine.EventData;

final class EnemyDeathListener extends AnimationStateAdapter
{
	private final EventData deadEvent;
	final Enemy	enemy;
	
	EnemyDeathListener( Enemy e, EventData dE )
	{
		enemy = e;
		deadEvent = dE;
	}
	
	@Override
	public final void event(TrackEntry entry, Event event)
	{
    	if (event.getData() == deadEvent) 
    		enemy.animationDone = true;
	}
}
