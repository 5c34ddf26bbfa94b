package com.lanbevio.game.actor;

import com.a.a.q;
import com.a.a.x;
import com.a.a.y;

/**
 * Sets deathFinished on its guard when the "dead" event fires.
 */
final class GuardDeathListener extends q
{
	private final y deadEvent;
	final Guard	guard;
	
	GuardDeathListener( Guard e, y dE )
	{
		guard = e;
		deadEvent = dE;
	}
	
	@Override
	public final void a(x event)
	{
    	if (event.a() == deadEvent) 
    	{
    		guard.deathFinished = true;
		}
	}
}
