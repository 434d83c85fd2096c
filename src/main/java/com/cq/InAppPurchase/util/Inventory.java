/*
 * Filled by queryInventoryAsync before its result is posted; an unknown SKU gives false and null.
 */
package com.cq.InAppPurchase.util;

import java.util.HashMap;
import java.util.Map;

/** The owned items whose signatures verified, by SKU. */
public class Inventory {
	final Map<String, Purchase> mPurchases = new HashMap<String, Purchase>();

	public boolean hasPurchase(String sku) {
		return mPurchases.containsKey(sku);
	}

	public Purchase getPurchase(String sku) {
		return mPurchases.get(sku);
	}
}
