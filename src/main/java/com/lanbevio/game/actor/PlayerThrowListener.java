package com.lanbevio.game.actor;

import com.a.a.q;
import com.a.a.x;
import com.a.a.y;

/**
 * Fires the player's bullet when the throw event of the player's animation occurs.
 */
final class PlayerThrowListener extends q {
private final y throwEvent;

final Player player;

PlayerThrowListener ( Player player,final y throwEvent) {
	this.player=player;
    this.throwEvent = throwEvent;
}

/** Called when an animation event occurs. */
@Override
 public void a (final x clipEvent) {
    // The throw event fires the player's bullet.
    if (clipEvent.a() == this.throwEvent) {
    	player.game.fireBullet();
         
    }

}
}
