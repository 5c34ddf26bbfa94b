package com.lanbevio.game.actor;

import com.a.a.q;
import com.a.a.x;
import com.a.a.y;

/**
 * Responds to the end event of a pickup item's animation.
 */
final class PickupOverListener extends q {
private final y overEvent;
final PickupItem item;
/**
 * Creates a listener for the given item and end event.
 */
PickupOverListener ( PickupItem item,final y overEvent) {
	this.item=item;
    this.overEvent = overEvent;
}

/** Called when an animation event occurs. */
@Override
 public void a (final x clipEvent) {

    if (clipEvent.a() == this.overEvent) {
    
            this.item.collected = true;
         
    }
}
}
