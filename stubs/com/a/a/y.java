// Stands for Spine's EventData: one object for each event of a skeleton, so listeners compare with ==.
package com.a.a;

import com.esotericsoftware.spine.EventData;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class y {
	private static final Map<EventData, y> all = Collections.synchronizedMap(new WeakHashMap<>());
	public final EventData data;

	private y(EventData data) {
		this.data = data;
	}

	static y of(EventData data) {
		return data == null ? null : all.computeIfAbsent(data, y::new);
	}
}
