/* Stand-in for Google Analytics v3's app-wide tracker (com.google.analytics.tracking.android): one per process. */
package com.google.analytics.tracking.android;

import android.content.Context;

public class EasyTracker extends Tracker {
	private static EasyTracker sInstance;

	private EasyTracker() {
	}

	/**
	 * Reads no analytics.xml, unlike Google Analytics v3's EasyTracker.
	 */
	public static synchronized EasyTracker getInstance(Context context) {
		if (sInstance == null) {
			sInstance = new EasyTracker();
		}
		return sInstance;
	}
}
