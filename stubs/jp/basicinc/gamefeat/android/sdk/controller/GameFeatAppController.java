/*
 * Stand-in for the GameFeat SDK's controller (jp.basicinc.gamefeat.android.sdk), an ad service not
 * rebuilt here: it logs what the game asks of it; its icons are solid boxes (GameFeatIconView).
 */
package jp.basicinc.gamefeat.android.sdk.controller;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class GameFeatAppController {
	public static final String TAG = "GameFeat";

	public void init(Context context) {
		Log.d(TAG, "init");
	}

	public void setRefreshInterval(int seconds) {
		Log.d(TAG, "setRefreshInterval " + seconds);
	}

	public void startIconAd() {
		Log.d(TAG, "startIconAd");
	}

	public void stopIconAd() {
		Log.d(TAG, "stopIconAd");
	}

	public void activateGF(Activity activity, boolean wall, boolean icon, boolean popup) {
		Log.d(TAG, "activateGF " + wall + " " + icon + " " + popup);
	}
}
