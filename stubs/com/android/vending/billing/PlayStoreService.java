// Stand-in for the Google Play Store app's in-app billing service (API version 3), answering
// unpaid. It belongs to the Play Store, not the app: the app's manifest does not declare it and
// the host (a test, or the device) binds it.
package com.android.vending.billing;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Base64;
import android.util.Log;

import org.json.JSONObject;

import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.ArrayList;
import java.util.List;

public class PlayStoreService extends Service {
	static final String TAG = "PlayStore";

	/** Owned purchases as {sku, purchase data, signature, token}. */
	final List<String[]> mOwned = new ArrayList<>();

	/**
	 * A test's own call: sku becomes owned, signed with a key pair this stand-in makes for itself,
	 * so no app key verifies it.
	 */
	public void addOwnedPurchase(String sku) throws Exception {
		String token = "token." + sku;
		// The data lacks the orderId, purchaseTime, purchaseState and developerPayload that the
		// Play Store puts in it.
		String data = new JSONObject().put("productId", sku).put("purchaseToken", token).toString();
		Signature sig = Signature.getInstance("SHA1withRSA");
		sig.initSign(KeyPairGenerator.getInstance("RSA").generateKeyPair().getPrivate());
		sig.update(data.getBytes("UTF-8"));
		Log.i(TAG, "addOwnedPurchase " + sku);
		synchronized (mOwned) {
			mOwned.add(new String[] {sku, data, Base64.encodeToString(sig.sign(), Base64.NO_WRAP), token});
		}
	}

	final IInAppBillingService.Stub mBinder = new IInAppBillingService.Stub() {
		@Override
		public int isBillingSupported(int apiVersion, String packageName, String type) {
			Log.i(TAG, "isBillingSupported " + apiVersion + " " + type + " for " + packageName);
			return apiVersion == 3 && "inapp".equals(type) ? 0 : 3;
		}

		@Override
		public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
			Log.i(TAG, "getBuyIntent " + sku + " for " + packageName);
			Intent screen = new Intent(PlayStoreService.this, PurchaseScreen.class).putExtra("sku", sku);
			Bundle b = new Bundle();
			// Answers 0 even for an sku that is already owned, where the Play Store refuses it
			// with an error code. developerPayload is ignored.
			b.putInt("RESPONSE_CODE", 0);
			b.putParcelable("BUY_INTENT", PendingIntent.getActivity(PlayStoreService.this, 0, screen,
					PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
			return b;
		}

		@Override
		public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
			Log.i(TAG, "getPurchases " + type + " for " + packageName);
			// Lists every owned purchase whatever the type and never sets
			// INAPP_CONTINUATION_TOKEN, so there is only ever one page.
			ArrayList<String> skus = new ArrayList<>(), data = new ArrayList<>(), sigs = new ArrayList<>();
			synchronized (mOwned) {
				for (String[] p : mOwned) {
					skus.add(p[0]);
					data.add(p[1]);
					sigs.add(p[2]);
				}
			}
			Bundle b = new Bundle();
			b.putInt("RESPONSE_CODE", 0);
			b.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", skus);
			b.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
			b.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", sigs);
			return b;
		}

		@Override
		public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
			Log.i(TAG, "consumePurchase " + purchaseToken + " for " + packageName);
			synchronized (mOwned) {
				for (String[] p : mOwned) {
					if (p[3].equals(purchaseToken)) {
						mOwned.remove(p);
						return 0;
					}
				}
			}
			return 8;
		}
	};

	@Override
	public IBinder onBind(Intent intent) {
		Log.i(TAG, "onBind " + intent);
		return mBinder;
	}
}
