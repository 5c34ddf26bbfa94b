package com.lanbevio.game.actor;

import com.a.a.q;
import com.a.a.x;
import com.a.a.y;

/**
 * Responds to the death event of the player's animation.
 */
final class PlayerDeathListener extends q {
private final y deathEvent;
final Player player;
/**
 * Creates a listener for the given player and death event.
 */
PlayerDeathListener ( Player player,final y deathEvent) {
	this.player=player;
    this.deathEvent = deathEvent;
}

/** Called when an animation event occurs. */
@Override
 public void a (final x clipEvent) {

    // On the death event the overlay resets before showing on even play counts, and refreshes
    // after showing on odd ones.
    if (clipEvent.a() == this.deathEvent) {
            this.player.deathAnimDone = true;
           if(player.game.getGame().playCount%2==0) { 
        	   player. game.getHud().overlay.reset();
	           player.game.getHud().overlay.show();
	           }else {
	        	   player.game.getHud().overlay.show();
	               player.game.getHud().overlay.refresh();  
	           }
         
    }
}
}
