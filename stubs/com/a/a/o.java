// Stands for Spine's AnimationState, playing on track 0.
package com.a.a;

import com.esotericsoftware.spine.AnimationState;

public class o extends AnimationState {
	private TrackEntry last;

	public o(t data) {
		super(data);
	}

	/** Sets the animation. */
	public void a(String name, boolean loop) {
		last = setAnimation(0, name, loop);
	}

	/** Queues the animation after the current one, with a delay; on an empty track it starts at once. */
	public void a(String name, boolean loop, float delay) {
		last = addAnimation(0, name, loop, getCurrent(0) == null ? 0 : delay);
	}

	/** The time scale of the animation set or queued last. */
	public void b(float timeScale) {
		last.setTimeScale(timeScale);
	}

	public void a() {
		clearTracks();
	}

	public void a(float delta) {
		update(delta);
	}

	public void a(ab skeleton) {
		apply(skeleton);
	}

	public void a(q listener) {
		addListener(listener);
	}
}
