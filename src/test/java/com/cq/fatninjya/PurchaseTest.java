/*
 * Runs fatninjya's purchase path against PlayStoreService, bound through Robolectric's package
 * manager and application shadows, and checks what reaches the engine through EngineShadow.
 * Billing work runs on background threads that post to the main looper, so waitFor sleeps and
 * idles the looper until a condition holds. buy calls requestPurchasing, builds PurchaseScreen
 * from the intent that was started, and feeds its result back through onActivityResult.
 */
package com.cq.fatninjya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Looper;

import com.android.vending.billing.IInAppBillingService;
import com.android.vending.billing.PlayStoreService;
import com.android.vending.billing.PurchaseScreen;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentSenderRequest;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = EngineShadow.class)
public class PurchaseTest {
	/**
	 * Set by installPlayStore; tests that skip installPlayStore leave it null.
	 */
	PlayStoreService store;

	@Before
	public void clearEngine() {
		// The static result list would otherwise carry over between tests.
		EngineShadow.purchaseResults.clear();
	}

	/** The host's part: the device's Play Store answers the billing bind with the stand-in. */
	void installPlayStore() {
		Application app = RuntimeEnvironment.getApplication();
		Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
		ResolveInfo info = new ResolveInfo();
		info.serviceInfo = new ServiceInfo();
		info.serviceInfo.packageName = "com.android.vending";
		info.serviceInfo.name = PlayStoreService.class.getName();
		// Without this match IabHelper fails setup without trying to bind.
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(bind, info);
		store = Robolectric.setupService(PlayStoreService.class);
		// bindService now hands this binder to the helper's connection, so onServiceConnected runs
		// on the main looper.
		shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
				new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name), store.onBind(bind));
	}

	static fatninjya launch() {
		fatninjya game = Robolectric.buildActivity(fatninjya.class).setup().get();
		// Idles so the setup callback and posted work run before the test goes on.
		shadowOf(Looper.getMainLooper()).idle();
		return game;
	}

	/** Lets background work post to the main looper until done holds, for at most 2 s. */
	static void waitFor(BooleanSupplier done) throws InterruptedException {
		// At most 200 rounds of 10 ms, about 2 s; the assert then fails the test if the condition
		// still does not hold.
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	static boolean gameLogged(String msg) {
		return ShadowLog.getLogsForTag("inAppPurchase").stream().anyMatch(l -> l.msg.equals(msg));
	}

	static void waitForInventory() throws InterruptedException {
		// The game logs exactly this line when its inventory listener runs.
		waitFor(() -> gameLogged("onQueryInventoryFinished..............................."));
	}

	/** Buys through the engine's call; the purchase screen's answer goes back through onActivityResult. */
	void buy(fatninjya game, int itemType, String sku) throws InterruptedException {
		// Counted first, so the wait below needs a new result, not an old one.
		int before = EngineShadow.purchaseResults.size();
		fatninjya.requestPurchasing(itemType);
		IntentSenderRequest request = shadowOf(game).getLastIntentSenderRequest();
		// The game's RC_REQUEST is the code handleActivityResult accepts.
		assertEquals(fatninjya.RC_REQUEST, request.requestCode);
		// The intent behind the buy PendingIntent arrives as the application's next started
		// activity and carries the SKU.
		Intent screenIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(sku, screenIntent.getStringExtra("sku"));
		Activity screen = Robolectric.buildActivity(PurchaseScreen.class, screenIntent).setup().get();
		// The screen answers and finishes during setup, so its result code and intent can be read
		// from its shadow.
		assertTrue(screen.isFinishing());
		game.onActivityResult(request.requestCode, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
		waitFor(() -> EngineShadow.purchaseResults.size() > before);
	}

	@Test
	public void purchaseAnsweredUnpaidReachesEngineAsFailure() throws Exception {
		installPlayStore();
		fatninjya game = launch();
		waitForInventory();
		buy(game, 1, fatninjya.IAP_ITEM_ID01);
		buy(game, 2, fatninjya.IAP_ITEM_ID02);
		// Both purchases were answered unpaid, so the engine got -1 twice.
		assertEquals(Arrays.asList(-1, -1), EngineShadow.purchaseResults);
	}

	@Test
	public void withoutBillingServiceSetupFailsAndPurchaseStillReachesEngine() throws Exception {
		// Without installPlayStore nothing matches the bind intent: setup fails, no purchase
		// screen starts and the inventory listener never runs, yet the engine still gets -1.
		fatninjya game = launch();
		fatninjya.requestPurchasing(1);
		waitFor(() -> !EngineShadow.purchaseResults.isEmpty());
		assertEquals(Collections.singletonList(-1), EngineShadow.purchaseResults);
		assertNull(shadowOf(game).getLastIntentSenderRequest());
		assertFalse(gameLogged("onQueryInventoryFinished..............................."));
	}

	@Test
	public void ownedItemFailsVerificationAndIsNeitherReportedNorConsumed() throws Exception {
		installPlayStore();
		store.addOwnedPurchase(fatninjya.IAP_ITEM_ID01);
		fatninjya game = launch();
		waitForInventory();
		// The owned item failed verification, so the inventory came back empty and the game logs
		// this line.
		assertTrue(gameLogged("[所有状態のアイテムはありません]"));
		// Bound directly to read what the service itself holds.
		IInAppBillingService service = IInAppBillingService.Stub.asInterface(store.onBind(null));
		Bundle owned = service.getPurchases(3, game.getPackageName(), "inapp", null);
		List<String> data = owned.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
		assertEquals(1, data.size());

		// Even handed back as a paid answer, the stand-in's signature does not verify.
		fatninjya.requestPurchasing(1);
		Intent paid = new Intent().putExtra("RESPONSE_CODE", 0)
				.putExtra("INAPP_PURCHASE_DATA", data.get(0))
				.putExtra("INAPP_DATA_SIGNATURE", owned.getStringArrayList("INAPP_DATA_SIGNATURE_LIST").get(0));
		// Code 0 with RESULT_OK still gives -1, because verified returns null for this signature.
		game.onActivityResult(fatninjya.RC_REQUEST, Activity.RESULT_OK, paid);
		waitFor(() -> !EngineShadow.purchaseResults.isEmpty());
		assertEquals(Collections.singletonList(-1), EngineShadow.purchaseResults);
		// The item is still owned, so nothing was consumed.
		assertEquals(1, service.getPurchases(3, game.getPackageName(), "inapp", null)
				.getStringArrayList("INAPP_PURCHASE_ITEM_LIST").size());
	}

	@Test
	public void otherRequestCodeIsNotTheHelpers() throws Exception {
		installPlayStore();
		fatninjya game = launch();
		waitForInventory();
		fatninjya.requestPurchasing(1);
		// A pending flow with another code is not taken. With RC_REQUEST it is taken even with
		// null data, which code(null) turns into ERROR.
		assertFalse(game._iapmHelper.handleActivityResult(fatninjya.RC_REQUEST + 1, Activity.RESULT_OK, new Intent()));
		assertTrue(game._iapmHelper.handleActivityResult(fatninjya.RC_REQUEST, Activity.RESULT_CANCELED, null));
	}
}
