/*
 * Gives ShareActivity the Twitter app's package; everything else is inherited.
 */
package com.cq.fatninjya.twitter;

import com.cq.fatninjya.ShareActivity;

/** Shares to Twitter through its app. */
public class TwitterActivity extends ShareActivity {
	@Override
	protected String appPackage() {
		return "com.twitter.android";
	}
}
