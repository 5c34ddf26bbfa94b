/*
 * Listens to the player's animation and asks the player's level to fire a bullet each time the
 * throw event passed in at construction fires, so the shot lines up with the throwing frame.
 */
package com.lanbevio.game.actor;

import com.esotericsoftware.spine.AnimationState.AnimationStateAdapter;
import com.esotericsoftware.spine.AnimationState.TrackEntry;
import com.esotericsoftware.spine.Event;
import com.esotericsoftware.spine.EventData;

final class PlayerThrowListener extends AnimationStateAdapter {
private final EventData throwEvent;

final Player player;

PlayerThrowListener ( Player player,final EventData throwEvent) {
	this.player=player;
    this.throwEvent = throwEvent;
}

/** Called when an animation event occurs. */
@Override
 public void event (TrackEntry entry, final Event clipEvent) {
    // The throw event fires the player's bullet.
    if (clipEvent.getData() == this.throwEvent) {
    	player.level.fireBullet();
         
    }

}
}
