/*
 * Stand-in for the nend SDK's icon loader (net.nend.android), an ad service not rebuilt here: it
 * logs what the game asks of it; its icons are solid boxes (NendAdIconView).
 */
package net.nend.android;

import android.content.Context;
import android.util.Log;

public class NendAdIconLoader {
	static final String TAG = "nend";
	private int mIconCount;

	public NendAdIconLoader(Context context, int spotId, String apiKey) {
		Log.d(TAG, "NendAdIconLoader " + spotId + " " + apiKey);
	}

	public void addIconView(NendAdIconView view) {
		// Only counts the view, and nothing is loaded into it, unlike nend's loader.
		mIconCount++;
	}

	public void loadAd() {
		Log.d(TAG, "loadAd " + mIconCount + " icons");
	}

	public void resume() {
		Log.d(TAG, "resume");
	}

	public void pause() {
		Log.d(TAG, "pause");
	}
}
