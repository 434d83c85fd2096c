// Stand-in for the Google Play Store's purchase screen: the buyer backs out, so it answers
// canceled. It belongs to the Play Store, not the app, so the app's manifest does not declare it.
package com.android.vending.billing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class PurchaseScreen extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i(PlayStoreService.TAG, "purchase screen for " + getIntent().getStringExtra("sku") + ": canceled");
		setResult(RESULT_CANCELED, new Intent().putExtra("RESPONSE_CODE", 1));
		finish();
	}
}
