/*
 * Stand-in for the Google Mobile Ads SDK's banner (com.google.android.gms.ads), an ad service not
 * rebuilt here: a solid box of the ad size in place of the ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

public class AdView extends View {
	static final String TAG = "AdMob";
	private AdSize mAdSize = AdSize.BANNER;

	public AdView(Context context) {
		super(context);
		setBackgroundColor(Color.rgb(0x43, 0xA0, 0x47));
	}

	public void setAdUnitId(String adUnitId) {
		Log.d(TAG, "setAdUnitId " + adUnitId);
	}

	/**
	 * Can be called again here, whereas the SDK throws IllegalStateException once a size is set.
	 */
	public void setAdSize(AdSize adSize) {
		mAdSize = adSize;
		Log.d(TAG, "setAdSize " + adSize.width + "x" + adSize.height);
	}

	/**
	 * Fetches nothing and fires no listener events, unlike the SDK's AdView.
	 */
	public void loadAd(AdRequest request) {
		Log.d(TAG, "loadAd");
	}

	public void resume() {
		Log.d(TAG, "resume");
	}

	public void pause() {
		Log.d(TAG, "pause");
	}

	public void destroy() {
		Log.d(TAG, "destroy");
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension((int) (mAdSize.width * density + 0.5f), (int) (mAdSize.height * density + 0.5f));
	}
}
