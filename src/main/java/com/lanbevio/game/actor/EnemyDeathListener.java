package com.lanbevio.game.actor;

import com.a.a.q;
import com.a.a.x;
import com.a.a.y;

/**
 * Sets animationDone on its enemy when the stored "dead" event fires.
 */
final class EnemyDeathListener extends q
{
	private final y deadEvent;
	final Enemy	enemy;
	
	EnemyDeathListener( Enemy e, y dE )
	{
		enemy = e;
		deadEvent = dE;
	}
	
	@Override
	public final void a(x event)
	{
    	// Compared by reference against the event object looked up from the skeleton data.
    	if (event.a() == deadEvent) 
    		enemy.animationDone = true;
	}
}
