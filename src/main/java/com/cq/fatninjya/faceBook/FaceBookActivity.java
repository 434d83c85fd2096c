/*
 * Gives ShareActivity the Facebook app's package; everything else is inherited.
 */
package com.cq.fatninjya.faceBook;

import com.cq.fatninjya.ShareActivity;

/** Shares to Facebook through its app. */
public class FaceBookActivity extends ShareActivity {
	@Override
	protected String appPackage() {
		return "com.facebook.katana";
	}
}
