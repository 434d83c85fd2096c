/*
 * Stand-in for the Aid SDK's ad controller (jp.live_aid.aid), an ad service not rebuilt here: it
 * logs what the game asks of it instead of showing a popup ad.
 */
package jp.live_aid.aid;

import android.app.Activity;
import android.util.Log;

public class AdController {
	static final String TAG = "Aid";

	public enum CreativeStyle { POPUP_IMAGE }

	public enum DialogType { ON_DEMAND }

	public AdController(String mediaCode, Activity activity) {
		Log.d(TAG, "AdController " + mediaCode);
	}

	public void setCreativeStyle(CreativeStyle style) {
		Log.d(TAG, "setCreativeStyle " + style);
	}

	public void showDialog(DialogType type) {
		Log.d(TAG, "showDialog " + type);
	}
}
