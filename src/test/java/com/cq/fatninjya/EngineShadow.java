/*
 * Replaces fatninjya's two engine callbacks with static methods that append each result code to a
 * list, so tests can read in order what the engine would have received.
 */
package com.cq.fatninjya;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * Records what the engine's native callbacks receive; name it in @Config(shadows = EngineShadow.class)
 * and clear the lists before each test (Robolectric runs no resetter for it).
 */
@Implements(fatninjya.class)
public class EngineShadow extends ShadowActivity {
	/**
	 * Static, so the lists outlive a test; PurchaseTest clears purchaseResults before each one.
	 */
	static final List<Integer> purchaseResults = new ArrayList<>();
	static final List<Integer> shareResults = new ArrayList<>();

	@Implementation
	protected static void inAppPurchaseCallback(int nPurchaseResult) {
		purchaseResults.add(nPurchaseResult);
	}

	@Implementation
	protected static void snsCallback(int nResult) {
		shareResults.add(nResult);
	}
}
