/*
 * Stand-in for the AdStir SDK's banner view (com.ad_stir.webview), an ad service not rebuilt here:
 * a solid box of the banner's size in place of the ad.
 */
package com.ad_stir.webview;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

public class AdstirMraidView extends View {
	public enum AdSize {
		Size320x50(320, 50);

		final int width;
		final int height;

		AdSize(int width, int height) {
			this.width = width;
			this.height = height;
		}
	}

	private final AdSize mSize;

	public AdstirMraidView(Activity activity, String mediaId, int spotNo, AdSize size, long interval) {
		super(activity);
		mSize = size;
		setBackgroundColor(Color.rgb(0x1E, 0x88, 0xE5));
		Log.d("AdStir", "AdstirMraidView " + mediaId + " spot " + spotNo + " " + size + " every " + interval + " s");
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension((int) (mSize.width * density + 0.5f), (int) (mSize.height * density + 0.5f));
	}
}
