package com.lanbevio.game.actor;

import com.esotericsoftware.spine.AnimationState.AnimationStateAdapter;
import com.esotericsoftware.spine.AnimationState.TrackEntry;
import com.esotericsoftware.spine.Event;
import com.esotericsoftware.spine.EventData;

/**
 * Responds to the death event of the player's animation.
 */
final class PlayerDeathListener extends AnimationStateAdapter {
private final EventData deathEvent;
final Player player;
/**
 * Creates a listener for the given player and death event.
 */
PlayerDeathListener ( Player player,final EventData deathEvent) {
	this.player=player;
    this.deathEvent = deathEvent;
}

/** Called when an animation event occurs. */
@Override
 public void event (TrackEntry entry, final Event clipEvent) {

    // On the death event the overlay resets before showing on even play counts, and refreshes
    // after showing on odd ones.
    if (clipEvent.getData() == this.deathEvent) {
            this.player.deathAnimDone = true;
           if(player.level.getGame().playCount%2==0) { 
        	   player.level.getHud().overlay.reset();
	           player.level.getHud().overlay.show();
	           }else {
	        	   player.level.getHud().overlay.show();
	               player.level.getHud().overlay.refresh();  
	           }
         
    }
}
}
