/*
 * Stand-in for the Konect push and interstitial SDK (com.unicon_ltd.konect.sdk), whose server can't
 * be had here. A launch from a push is an intent that carries this stand-in's extras; an
 * interstitial is reported requested, shown and closed by the user at once.
 */
package com.unicon_ltd.konect.sdk;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class KonectNotificationsAPI {
	static final String TAG = "Konect";
	/** The push's id, message and extra data (a JSON object's text) on the intent that a push opens. */
	public static final String EXTRA_ID = "konect_id";
	public static final String EXTRA_MESSAGE = "konect_message";
	public static final String EXTRA_DATA = "konect_extra";

	private static IKonectNotificationsCallback sCallback;

	public static void initialize(Context context, IKonectNotificationsCallback callback) {
		Log.d(TAG, "initialize");
		sCallback = callback;
	}

	public static void setupNotifications() {
		Log.d(TAG, "setupNotifications");
	}

	/** Reports a launch from a push once: the push's extras are taken off the intent. */
	public static void processIntent(Intent intent) {
		if (intent == null || !intent.hasExtra(EXTRA_ID)) {
			return;
		}
		String id = intent.getStringExtra(EXTRA_ID);
		String message = intent.getStringExtra(EXTRA_MESSAGE);
		JSONObject extra;
		try {
			extra = new JSONObject(intent.hasExtra(EXTRA_DATA) ? intent.getStringExtra(EXTRA_DATA) : "{}");
		} catch (JSONException e) {
			extra = new JSONObject();
		}
		intent.removeExtra(EXTRA_ID);
		Log.d(TAG, "processIntent " + id);
		sCallback.onLaunchFromNotification(id, message, extra);
	}

	public static void beginInterstitial(String scene) {
		Log.d(TAG, "beginInterstitial " + scene);
		sCallback.onCompleteAdRequest(scene, true);
		sCallback.onShowAd(scene);
		sCallback.onCloseAd(scene, "user");
	}
}
