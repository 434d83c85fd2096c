/*
 * Reads SKU and token once; if productId or purchaseToken is missing, the constructor throws, and
 * verified turns that into null.
 */
package com.cq.InAppPurchase.util;

import org.json.JSONException;
import org.json.JSONObject;

/** A verified purchase, read from Google Play's INAPP_PURCHASE_DATA JSON. */
public class Purchase {
	final String mSku;
	final String mToken;

	Purchase(String json) throws JSONException {
		JSONObject o = new JSONObject(json);
		mSku = o.getString("productId");
		mToken = o.getString("purchaseToken");
	}

	public String getSku() {
		return mSku;
	}

	String getToken() {
		return mToken;
	}
}
