package com.lanbevio.game.actor;

import com.esotericsoftware.spine.AnimationState.AnimationStateAdapter;
import com.esotericsoftware.spine.AnimationState.TrackEntry;
import com.esotericsoftware.spine.Event;
import com.esotericsoftware.spine.EventData;

/**
 * Responds to the end event of a pickup item's animation.
 */
final class PickupOverListener extends AnimationStateAdapter {
private final EventData overEvent;
final PickupItem item;
/**
 * Creates a listener for the given item and end event.
 */
PickupOverListener ( PickupItem item,final EventData overEvent) {
	this.item=item;
    this.overEvent = overEvent;
}

/** Called when an animation event occurs. */
@Override
 public void event (TrackEntry entry, final Event clipEvent) {

    if (clipEvent.getData() == this.overEvent) {
    
            this.item.collected = true;
         
    }
}
}
