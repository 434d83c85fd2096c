/*
 * Stand-in for the AMoAd SDK's ad wall screen (com.amoad.amoadsdk), an ad service not rebuilt here:
 * a plain screen of one solid colour.
 */
package com.amoad.amoadsdk;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

public class AMoAdSdkWallActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d(AMoAdSdk.TAG, "wall");
		View wall = new View(this);
		wall.setBackgroundColor(Color.rgb(0x6A, 0x1B, 0x9A));
		setContentView(wall);
	}
}
