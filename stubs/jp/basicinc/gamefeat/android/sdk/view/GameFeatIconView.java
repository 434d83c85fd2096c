/* Stand-in for the GameFeat SDK's icon view (jp.basicinc.gamefeat.android.sdk): a solid box in place of the icon ad. */
package jp.basicinc.gamefeat.android.sdk.view;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import jp.basicinc.gamefeat.android.sdk.controller.GameFeatAppController;

public class GameFeatIconView extends View {
	public GameFeatIconView(Context context) {
		super(context);
		setBackgroundColor(Color.rgb(0xE5, 0x39, 0x35));
	}

	public void addLoader(GameFeatAppController controller) {
		Log.d(GameFeatAppController.TAG, "addLoader");
	}
}
