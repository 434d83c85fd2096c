/* Stand-in for the nend SDK's icon view (net.nend.android): a solid box in place of the icon ad. */
package net.nend.android;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class NendAdIconView extends View {
	public NendAdIconView(Context context) {
		super(context);
		setBackgroundColor(Color.rgb(0xFD, 0xD8, 0x35));
	}

	/**
	 * Has an empty body and draws no title, unlike nend's icon view.
	 */
	public void setTitleVisible(boolean visible) {
	}
}
