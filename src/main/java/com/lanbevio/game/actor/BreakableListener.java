package com.lanbevio.game.actor;

import com.esotericsoftware.spine.AnimationState.AnimationStateAdapter;
import com.esotericsoftware.spine.AnimationState.TrackEntry;
import com.esotericsoftware.spine.Event;
import com.esotericsoftware.spine.EventData;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.Audio;

/**
 * Responds to the break event of a breakable platform's animation.
 */
final class BreakableListener extends AnimationStateAdapter {
private final EventData breakEvent;
final BreakablePlatform platform;
/**
 * Creates a listener for the given platform and break event.
 */
BreakableListener ( BreakablePlatform platform,final EventData breakEvent) {
	this.platform=platform;
    this.breakEvent = breakEvent;
}

/** Called when an animation event occurs. */
@Override
 public void event (TrackEntry entry, final Event clipEvent) {
    // On the break event the platform drops away and starts its rebuild countdown.
    if (clipEvent.getData() == this.breakEvent) {
    	platform.restoreY=platform.body.getPosition().y;
    	platform.body.setTransform(platform.body.getPosition().x, -3, platform.body.getAngle());
    	platform.countingDown=true;
    	platform.countdown=100;
		Audio.play(Assets.INSTANCE.platformBreaksSound);  
         
    }

}
}
