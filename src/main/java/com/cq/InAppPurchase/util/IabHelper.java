/*
 * Connects to the Play Store's billing service and wraps its calls for one-time items. startSetup
 * binds the service and runs the support check, and mService is set only when that check returns
 * OK. queryInventoryAsync and consumeAsync go through async, which reads mService once, runs the
 * call on a new thread and posts the result to the main looper. launchPurchaseFlow runs on the
 * caller's thread and stores the request code and listener, which handleActivityResult later uses
 * exactly once. Every signature goes through verified, and dispose sets mDisposed, which stops
 * setup results and posted results from reaching listeners.
 */
package com.cq.InAppPurchase.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;

import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;

/**
 * Client of Google Play's in-app billing service (API version 3) for one-time ("inapp") items.
 * Inventory queries and consumes run on a background thread; their listeners are called on the
 * main thread, and no listener is called after dispose().
 */
public class IabHelper {
	/**
	 * Billing response codes that the helper reads from the service and also uses for its own
	 * failures, such as BILLING_UNAVAILABLE when no service is set up.
	 */
	static final int OK = 0, USER_CANCELED = 1, BILLING_UNAVAILABLE = 3, ERROR = 6;

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface QueryInventoryFinishedListener {
		void onQueryInventoryFinished(IabResult result, Inventory inventory);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase purchase);
	}

	public interface OnConsumeFinishedListener {
		void onConsumeFinished(Purchase purchase, IabResult result);
	}

	/** A service call for the background thread. */
	private interface Call {
		/**
		 * Whatever this throws is turned by async into an ERROR result instead of reaching the
		 * caller.
		 */
		IabResult call(IInAppBillingService service) throws Exception;
	}

	/** What receives a call's result on the main thread. */
	private interface Done {
		/**
		 * Skipped if the helper was disposed before the posted result runs.
		 */
		void done(IabResult result);
	}

	final Context mContext;
	final String mKey;
	/**
	 * Bound to the main looper whatever thread builds the helper, so async always delivers results
	 * on the main thread.
	 */
	final Handler mHandler = new Handler(Looper.getMainLooper());
	boolean mDebug;
	/**
	 * Set only when bindService succeeded; dispose unbinds only in that case.
	 */
	ServiceConnection mConnection;
	/** Set once the service is connected and supports billing. */
	volatile IInAppBillingService mService;
	/**
	 * Checked by onServiceConnected and by each posted result; never reset, so a disposed helper
	 * stays inert.
	 */
	volatile boolean mDisposed;
	/**
	 * mRequestCode and mPurchaseListener are set only after the purchase screen has started, and
	 * they tell handleActivityResult which result belongs to this flow.
	 */
	int mRequestCode;
	OnIabPurchaseFinishedListener mPurchaseListener;

	public IabHelper(Context context, String base64PublicKey) {
		mContext = context;
		mKey = base64PublicKey;
	}

	public void enableDebugLogging(boolean enable) {
		mDebug = enable;
	}

	void log(String msg) {
		if (mDebug)
			Log.d("IabHelper", msg);
	}

	/** Binds the Play Store's billing service; the listener learns whether billing is available. */
	public void startSetup(final OnIabSetupFinishedListener listener) {
		// bindService rejects implicit service intents from Android 5 on, so the package is set.
		Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
		ServiceConnection connection = new ServiceConnection() {
			@Override
			public void onServiceConnected(ComponentName name, IBinder binder) {
				// Disposed before the connection arrived: no setup result is delivered.
				if (mDisposed)
					return;
				IInAppBillingService service = IInAppBillingService.Stub.asInterface(binder);
				// Stays BILLING_UNAVAILABLE when the binder gives no interface, and becomes ERROR
				// if the remote call fails.
				int r = BILLING_UNAVAILABLE;
				try {
					if (service != null)
						r = service.isBillingSupported(3, mContext.getPackageName(), "inapp");
				} catch (RemoteException e) {
					r = ERROR;
				}
				// Any other code leaves mService null, so later calls report "Billing not set up".
				if (r == OK)
					mService = service;
				finishSetup(listener, new IabResult(r, "Billing setup"));
			}

			@Override
			public void onServiceDisconnected(ComponentName name) {
				// Until onServiceConnected runs again, async and launchPurchaseFlow fail with
				// BILLING_UNAVAILABLE.
				mService = null;
			}
		};
		try {
			// Binding is tried only if a service matches the intent, so a device without the Play
			// Store fails at once. A false return from bindService, or a RuntimeException, ends
			// the same way.
			if (!mContext.getPackageManager().queryIntentServices(intent, 0).isEmpty()
					&& mContext.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
				mConnection = connection;
				return;
			}
		} catch (RuntimeException e) {
			log("Bind failed: " + e);
		}
		// Reached on every bind failure; here the listener runs before startSetup returns, while
		// on success it runs later from onServiceConnected.
		finishSetup(listener, new IabResult(BILLING_UNAVAILABLE, "Billing service unavailable"));
	}

	void finishSetup(OnIabSetupFinishedListener listener, IabResult result) {
		log(result.toString());
		listener.onIabSetupFinished(result);
	}

	/** Reads the owned items; only those whose signatures verify are in the inventory. */
	public void queryInventoryAsync(final QueryInventoryFinishedListener listener) {
		// Created before the thread and filled on it; the listener gets it even on failure, and
		// then it is empty.
		final Inventory inventory = new Inventory();
		async(s -> {
			Bundle b = s.getPurchases(3, mContext.getPackageName(), "inapp", null);
			int r = code(b);
			if (r == OK) {
				ArrayList<String> data = b.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
				ArrayList<String> sigs = b.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
				// Data and signature lists are paired by index. An item that fails verification is
				// dropped with only a log line, and a repeated SKU replaces the earlier entry.
				for (int i = 0; i < data.size(); i++) {
					Purchase p = verified(data.get(i), sigs.get(i));
					if (p != null)
						inventory.mPurchases.put(p.getSku(), p);
				}
			}
			// Only the service's code decides the result, so success can come with an empty
			// inventory.
			return new IabResult(r, "Inventory query");
		}, r -> listener.onQueryInventoryFinished(r, inventory));
	}

	/** Opens the Play Store's purchase screen; any failure to do so reaches the listener at once. */
	public void launchPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener) {
		// After dispose nothing reaches the listener.
		if (mDisposed)
			return;
		// Read once, so a disconnect during the call cannot null the service mid-use.
		IInAppBillingService s = mService;
		IabResult result = new IabResult(BILLING_UNAVAILABLE, "Billing not set up");
		try {
			if (s != null) {
				Bundle b = s.getBuyIntent(3, mContext.getPackageName(), sku, "inapp", "");
				result = new IabResult(code(b), "Buy intent for " + sku);
				if (result.isSuccess()) {
					PendingIntent buy = b.getParcelable("BUY_INTENT");
					act.startIntentSenderForResult(buy.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
					// The request code and listener are stored only after the screen starts. Each
					// failure path calls the listener directly instead, so it hears exactly once.
					mRequestCode = requestCode;
					mPurchaseListener = listener;
					log("Purchase flow started for " + sku);
					return;
				}
			}
		} catch (Exception e) {
			result = new IabResult(ERROR, "Purchase flow: " + e);
		}
		// Failure cases: BILLING_UNAVAILABLE when not set up, the service's own code when it is
		// not OK, and ERROR on any exception. Each is delivered here with a null purchase.
		log(result.toString());
		listener.onIabPurchaseFinished(result, null);
	}

	/** Takes the pending purchase's result; false for any other request code. */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		OnIabPurchaseFinishedListener listener = mPurchaseListener;
		// Also false when no flow is pending or after dispose, which clears the listener.
		if (listener == null || requestCode != mRequestCode)
			return false;
		// Cleared before the callback, so a repeated result for the same code returns false.
		mPurchaseListener = null;
		// Missing data or extras give ERROR.
		int r = code(data == null ? null : data.getExtras());
		Purchase p = null;
		// Trace: code 0 with RESULT_OK and a signature that verifies gives a purchase. Code 0 with
		// RESULT_CANCELED gives USER_CANCELED (1). Code 0 with RESULT_OK and a bad or missing
		// signature gives ERROR (6). Any non-OK code from the service is passed through unchanged.
		if (r == OK) {
			if (resultCode == Activity.RESULT_OK)
				p = verified(data.getStringExtra("INAPP_PURCHASE_DATA"), data.getStringExtra("INAPP_DATA_SIGNATURE"));
			if (p == null)
				r = resultCode == Activity.RESULT_CANCELED ? USER_CANCELED : ERROR;
		}
		IabResult result = new IabResult(r, p != null ? "Purchase verified" : "Purchase failed");
		log(result.toString());
		listener.onIabPurchaseFinished(result, p);
		return true;
	}

	public void consumeAsync(final Purchase purchase, final OnConsumeFinishedListener listener) {
		// The service's reply code for this token becomes the result, and the same purchase object
		// is handed back to the listener.
		async(s -> new IabResult(s.consumePurchase(3, mContext.getPackageName(), purchase.getToken()),
				"Consume " + purchase.getSku()), r -> listener.onConsumeFinished(purchase, r));
	}

	/** Unbinds the service; no listener is called after this. */
	public void dispose() {
		// Set first, so results that were already posted are dropped when they run.
		mDisposed = true;
		mService = null;
		mPurchaseListener = null;
		// Unbinds only a connection that bound; clearing mConnection makes a second dispose do
		// nothing more.
		if (mConnection != null)
			mContext.unbindService(mConnection);
		mConnection = null;
	}

	/** Runs call off the main thread and hands its result to done on the main thread. */
	void async(final Call call, final Done done) {
		// Read on the calling thread, so a call made before setup or after a disconnect gives
		// BILLING_UNAVAILABLE without touching the service.
		final IInAppBillingService s = mService;
		// Each call gets its own thread, so two calls can deliver their results in either order.
		new Thread(() -> {
			IabResult r;
			try {
				r = s == null ? new IabResult(BILLING_UNAVAILABLE, "Billing not set up") : call.call(s);
			} catch (Exception e) {
				r = new IabResult(ERROR, "Billing service: " + e);
			}
			final IabResult result = r;
			log(result.toString());
			mHandler.post(() -> {
				// Checked when the result is delivered, not when the call started.
				if (!mDisposed)
					done.done(result);
			});
		}).start();
	}

	/** RESPONSE_CODE of b; ERROR if missing. */
	static int code(Bundle b) {
		Object o = b == null ? null : b.get("RESPONSE_CODE");
		// Missing key or a non-number gives ERROR; a Long 0, for example, gives 0 (OK).
		return o instanceof Number ? ((Number) o).intValue() : ERROR;
	}

	/** The purchase in data if its signature verifies (SHA1withRSA) against the app's key, else null. */
	Purchase verified(String data, String signature) {
		try {
			// Any failure is caught and gives null: bad Base64 or key, null data, or JSON that
			// Purchase cannot read even under a valid signature.
			Signature sig = Signature.getInstance("SHA1withRSA");
			sig.initVerify(KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(mKey, Base64.DEFAULT))));
			sig.update(data.getBytes("UTF-8"));
			if (sig.verify(Base64.decode(signature, Base64.DEFAULT)))
				return new Purchase(data);
		} catch (Exception e) {
			log("Verification error: " + e);
		}
		log("Signature not verified");
		return null;
	}
}
