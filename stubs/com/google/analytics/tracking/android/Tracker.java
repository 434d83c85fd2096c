/*
 * Stand-in for Google Analytics v3's tracker (com.google.analytics.tracking.android): the analytics
 * server can't be had here, so a hit is logged instead of sent. Fields set on the tracker go with
 * every later hit; a hit's own fields win.
 */
package com.google.analytics.tracking.android;

import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public class Tracker {
	private final Map<String, String> mFields = new TreeMap<String, String>();

	public void set(String key, String value) {
		mFields.put(key, value);
	}

	public void send(Map<String, String> hit) {
		Map<String, String> fields = new TreeMap<String, String>(mFields);
		fields.putAll(hit);
		Log.d("GoogleAnalytics", "send " + fields);
	}
}
