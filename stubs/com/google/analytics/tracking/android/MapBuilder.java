/*
 * Stand-in for Google Analytics v3's hit builder (com.google.analytics.tracking.android): it builds
 * a hit's fields under the measurement protocol's parameter names.
 */
package com.google.analytics.tracking.android;

import java.util.Map;
import java.util.TreeMap;

public class MapBuilder {
	private final Map<String, String> mHit = new TreeMap<String, String>();

	private MapBuilder put(String key, String value) {
		if (value != null) {
			mHit.put(key, value);
		}
		return this;
	}

	public static MapBuilder createAppView() {
		return new MapBuilder().put("&t", "appview");
	}

	public static MapBuilder createEvent(String category, String action, String label, Long value) {
		return new MapBuilder().put("&t", "event").put("&ec", category).put("&ea", action).put("&el", label)
				.put("&ev", value == null ? null : value.toString());
	}

	public Map<String, String> build() {
		return new TreeMap<String, String>(mHit);
	}
}
