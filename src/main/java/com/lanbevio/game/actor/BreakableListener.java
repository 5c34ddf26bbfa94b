package com.lanbevio.game.actor;

import com.a.a.q;
import com.a.a.x;
import com.a.a.y;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.Audio;

/**
 * Responds to the break event of a breakable platform's animation.
 */
final class BreakableListener extends q {
private final y breakEvent;
final BreakablePlatform platform;
/**
 * Creates a listener for the given platform and break event.
 */
BreakableListener ( BreakablePlatform platform,final y breakEvent) {
	this.platform=platform;
    this.breakEvent = breakEvent;
}

/** Called when an animation event occurs. */
@Override
 public void a (final x clipEvent) {
    // On the break event the platform drops away and starts its rebuild countdown.
    if (clipEvent.a() == this.breakEvent) {
    	platform.restoreY=platform.body.b().y;
    	platform.body.a(platform.body.b().x, -3);
    	platform.countingDown=true;
    	platform.countdown=100;
		Audio.INSTANCE.play(Assets.INSTANCE.platformBreaksSound);  
         
    }

}
}
