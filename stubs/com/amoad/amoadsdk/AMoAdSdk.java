/*
 * Stand-in for the AMoAd SDK (com.amoad.amoadsdk), an ad service not rebuilt here: a trigger is a
 * solid box in the WebView that the game hands it.
 */
package com.amoad.amoadsdk;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.webkit.WebView;

public class AMoAdSdk {
	static final String TAG = "AMoAd";

	public static void showTrigger(Activity activity, String frameId, WebView webView) {
		Log.d(TAG, "showTrigger " + frameId);
		webView.setBackgroundColor(Color.rgb(0x8E, 0x24, 0xAA));
	}
}
