/*
 * Stand-in for the i-mobile SDK (jp.co.imobile.sdkads.android), an ad service not rebuilt here: it
 * logs each call; an inline spot draws one solid box per icon into the container it is handed, and
 * a forced full-screen ad stands for one that the user closes at once.
 */
package jp.co.imobile.sdkads.android;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ImobileSdkAd {
	static final String TAG = "i-mobile";

	public static void registerSpotFullScreen(Activity activity, String publisherId, String mediaId, String spotId) {
		Log.d(TAG, "registerSpotFullScreen " + spotId);
	}

	public static void registerSpotInline(Activity activity, String publisherId, String mediaId, String spotId) {
		Log.d(TAG, "registerSpotInline " + spotId);
	}

	public static void start(String spotId) {
		Log.d(TAG, "start " + spotId);
	}

	public static void stop(String spotId) {
		Log.d(TAG, "stop " + spotId);
	}

	public static void showAd(Activity activity, String spotId) {
		Log.d(TAG, "showAd " + spotId);
	}

	public static void showAd(Activity activity, String spotId, ViewGroup container, ImobileIconParams params) {
		Log.d(TAG, "showAd " + spotId + " icons " + params.iconNumber);
		for (int i = 0; i < params.iconNumber; i++) {
			View icon = new View(activity);
			icon.setBackgroundColor(Color.rgb(0xFB, 0x8C, 0x00));
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
			lp.setMargins(2, 2, 2, 2);
			container.addView(icon, lp);
		}
	}

	public static void showAdForce(Activity activity, String spotId, ImobileSdkAdListener listener) {
		Log.d(TAG, "showAdForce " + spotId);
		listener.onAdCloseCompleted();
	}

	public static void activityDestory() {
		Log.d(TAG, "activityDestory");
	}
}
