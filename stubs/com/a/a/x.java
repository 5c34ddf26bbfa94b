// Stands for Spine's Event.
package com.a.a;

import com.esotericsoftware.spine.Event;

public class x {
	public final Event event;

	public x(Event event) {
		this.event = event;
	}

	/** The event's data. */
	public y a() {
		return y.of(event.getData());
	}
}
