/*
 * Robolectric tests that launch fatninjya and call its static methods as the engine would. Results
 * are checked through the view tree, the intents the activity started and the log lines each ad
 * library writes under its tag. find walks the decor view, icons counts the leaves of an icon row,
 * and dp rounds layout sizes the way the activity does. logs returns every message for a tag since
 * the test began.
 */
package com.cq.fatninjya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ad_stir.webview.AdstirMraidView;
import com.amoad.amoadsdk.AMoAdSdkWallActivity;
import com.google.android.gms.ads.AdView;
import com.unicon_ltd.konect.sdk.KonectNotificationsAPI;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** What the engine asks of fatninjya through its public static methods. */
@RunWith(RobolectricTestRunner.class)
public class EngineCallsTest {
	/**
	 * A fresh activity is set up before each test.
	 */
	private fatninjya game;

	@Before
	public void launch() {
		game = Robolectric.buildActivity(fatninjya.class).setup().get();
	}

	private static List<String> logs(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	/**
	 * Depth first with the parent before its children, so the list follows layout order; the
	 * children of a WebView are not searched.
	 */
	private static <T extends View> List<T> find(View view, Class<T> type, List<T> found) {
		if (type.isInstance(view)) {
			found.add(type.cast(view));
		}
		if (view instanceof ViewGroup && !(view instanceof WebView)) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				find(((ViewGroup) view).getChildAt(i), type, found);
			}
		}
		return found;
	}

	private <T extends View> List<T> onScreen(Class<T> type) {
		return find(game.getWindow().getDecorView(), type, new ArrayList<T>());
	}

	/**
	 * Counts leaves: a plain View or an empty ViewGroup counts 1, so a row holding three
	 * ImageViews gives 3.
	 */
	private static int icons(View view) {
		if (!(view instanceof ViewGroup) || ((ViewGroup) view).getChildCount() == 0) {
			return 1;
		}
		int n = 0;
		for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
			n += icons(((ViewGroup) view).getChildAt(i));
		}
		return n;
	}

	private int dp(int value) {
		// Rounds to the nearest pixel: at density 1.5, 55 dp gives 82.5 + 0.5, which is 83.
		return (int) (value * game.getResources().getDisplayMetrics().density + 0.5f);
	}

	@Test
	public void opensPages() {
		// Surrounding spaces must be trimmed from the URL before it is viewed.
		fatninjya.launchUrl(" http://example.com/a ");
		Intent page = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals("http://example.com/a", page.getDataString());

		// The query is form-encoded and appended: the space becomes + and & becomes %26.
		fatninjya.launchUrlEncording("http://example.com/?q=", "a b&c");
		assertEquals("http://example.com/?q=a+b%26c", shadowOf(game).getNextStartedActivity().getDataString());
	}

	@Test
	public void banners() {
		// Both banners are in the layout from launch but stay hidden until shown.
		View adStir = onScreen(AdstirMraidView.class).get(0);
		View adMob = onScreen(AdView.class).get(0);
		assertEquals(View.GONE, adStir.getVisibility());
		assertEquals(View.GONE, adMob.getVisibility());

		fatninjya.showAdStir();
		fatninjya.showAdmob();
		assertEquals(View.VISIBLE, adStir.getVisibility());
		assertEquals(View.VISIBLE, adMob.getVisibility());

		fatninjya.hideAdStir();
		fatninjya.hideAdmob();
		assertEquals(View.GONE, adStir.getVisibility());
		assertEquals(View.GONE, adMob.getVisibility());
	}

	@Test
	public void fullScreenAds() {
		fatninjya.showIMobile();
		fatninjya.showIMobile02();
		assertTrue(logs("i-mobile").contains("showAd " + fatninjya.IMOBILE_SPOT_ID));
		assertTrue(logs("i-mobile").contains("showAd " + fatninjya.IMOBILE_SPOT_ID2));

		fatninjya.showAid();
		assertTrue(logs("Aid").contains("showDialog ON_DEMAND"));

		fatninjya.showAppBankFelloInterStitial();
		assertTrue(logs("Konect").contains("beginInterstitial null"));
		// launchFromPush shows that a normal launch logs no callback, so all three lines follow
		// the interstitial call.
		assertEquals(3, logs("KonectNotificationCallback").size());

		fatninjya.showAppliPromotionWall();
		assertEquals(AMoAdSdkWallActivity.class.getName(),
				shadowOf(game).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void leadButtons() throws Exception {
		// Hiding a button that was never shown must not create one.
		fatninjya.hideAppliPromotionLeadButton01();
		assertTrue(onScreen(WebView.class).isEmpty());

		// Width and height in dp for buttons 1 to 4.
		int[][] sizes = { { 60, 60 }, { 60, 60 }, { 295, 55 }, { 295, 55 } };
		for (int n = 1; n <= 4; n++) {
			// Called by reflection so one loop covers all four. Each show adds one WebView, so the
			// nth button is last in layout order.
			fatninjya.class.getMethod("showAppliPromotionLeadButton0" + n).invoke(null);
			List<WebView> buttons = onScreen(WebView.class);
			assertEquals(n, buttons.size());
			WebView button = buttons.get(n - 1);
			assertEquals(View.VISIBLE, button.getVisibility());
			assertEquals(dp(sizes[n - 1][0]), button.getLayoutParams().width);
			assertEquals(dp(sizes[n - 1][1]), button.getLayoutParams().height);
			assertTrue(logs("AMoAd").contains("showTrigger YOUR_AMOAD_LEADFRAME_ID" + n));

			fatninjya.class.getMethod("hideAppliPromotionLeadButton0" + n).invoke(null);
			assertEquals(View.GONE, button.getVisibility());
			// Showing again reuses the hidden WebView; the count stays at n.
			fatninjya.class.getMethod("showAppliPromotionLeadButton0" + n).invoke(null);
			assertEquals(View.VISIBLE, button.getVisibility());
			assertEquals(n, onScreen(WebView.class).size());
		}
	}

	/** showIcon{family}1, 2 and 3 put rows of one, three and four icons; hide and show again toggle row 1. */
	private void iconRows(String family, String field, String tag, String startLog, String stopLog) throws Exception {
		// Expected icon counts for rows 1, 2 and 3.
		int[] counts = { 1, 3, 4 };
		for (int n = 1; n <= 3; n++) {
			fatninjya.class.getMethod("showIcon" + family + n).invoke(null);
			View row = (View) fatninjya.class.getDeclaredField(field + n).get(game);
			assertTrue(row.isAttachedToWindow());
			assertEquals(View.VISIBLE, row.getVisibility());
			assertEquals(counts[n - 1], icons(row));
		}
		// Logs counted before toggling, so only the hide and show below are checked.
		int started = logs(tag).size();
		View first = (View) fatninjya.class.getDeclaredField(field + 1).get(game);

		fatninjya.class.getMethod("hideIcon" + family + 1).invoke(null);
		assertEquals(View.GONE, first.getVisibility());
		fatninjya.class.getMethod("showIcon" + family + 1).invoke(null);
		assertEquals(View.VISIBLE, first.getVisibility());
		// The row is shown again as the same view, not rebuilt.
		assertSame(first, fatninjya.class.getDeclaredField(field + 1).get(game));
		List<String> after = logs(tag).subList(started, logs(tag).size());
		// The stop log must come before the last start log: [stop, start] passes, [start, stop]
		// fails.
		assertTrue(after.toString(), after.indexOf(stopLog) >= 0 && after.indexOf(stopLog) < after.lastIndexOf(startLog));
	}

	@Test
	public void gameFeatIcons() throws Exception {
		// Each family has its own method names, fields, log tag and start and stop messages.
		iconRows("GameFeat", "gfIcons", "GameFeat", "startIconAd", "stopIconAd");
	}

	@Test
	public void nendIcons() throws Exception {
		iconRows("Nend", "nendIcons", "nend", "resume", "pause");
	}

	@Test
	public void imobileIcons() throws Exception {
		iconRows("Imobile", "imIcons", "i-mobile", "start " + fatninjya.IMOBILE_ICON1_SPOT_ID, "stop " + fatninjya.IMOBILE_ICON1_SPOT_ID);
	}

	@Test
	public void webView() {
		fatninjya.showWebView1136("http://example.com/1136");
		WebView page = onScreen(WebView.class).get(0);
		assertEquals("http://example.com/1136", shadowOf(page).getLastLoadedUrl());
		assertEquals(View.VISIBLE, page.getVisibility());

		// Closing hides the page; the next show reuses the same WebView at the other size.
		fatninjya.closeWebWiew();
		assertEquals(View.GONE, page.getVisibility());

		fatninjya.showWebView960("http://example.com/960");
		assertEquals(List.of(page), onScreen(WebView.class));
		assertEquals("http://example.com/960", shadowOf(page).getLastLoadedUrl());
		assertEquals(View.VISIBLE, page.getVisibility());
	}

	@Test
	public void analytics() {
		fatninjya.GATrackView("title");
		String view = logs("GoogleAnalytics").get(0);
		// Analytics hits are logged as parameter strings, so the hit type and fields are matched
		// as substrings.
		assertTrue(view, view.contains("&t=appview") && view.contains("&cd=title"));

		fatninjya.GATrackEvent("c", "a", "l");
		String event = logs("GoogleAnalytics").get(1);
		assertTrue(event, event.contains("&t=event") && event.contains("&ec=c, &el=l") && event.contains("&ea=a"));
	}

	@Test
	public void backKeyShowsExitAdThenFinishes() {
		// Keys other than back go to the engine's view and neither show the exit ad nor finish.
		List<Integer> engineKeys = new ArrayList<>();
		View engine = onScreen(Cocos2dxGLSurfaceView.class).get(0);
		engine.setFocusable(true);
		engine.requestFocus();
		engine.setOnKeyListener((v, keyCode, event) -> engineKeys.add(keyCode));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		assertEquals(List.of(KeyEvent.KEYCODE_MENU), engineKeys);
		assertFalse(logs("i-mobile").contains("showAdForce " + fatninjya.IMOBILE_SPOT_ID));
		assertFalse(game.isFinishing());

		// Back is consumed, forces the exit ad and finishes the activity.
		assertTrue(game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(logs("i-mobile").contains("showAdForce " + fatninjya.IMOBILE_SPOT_ID));
		assertTrue(game.isFinishing());
	}

	@Test
	public void launchFromPush() {
		assertTrue(logs("KonectNotificationCallback").isEmpty());

		// A second activity built with push extras must log exactly one callback.
		Intent push = new Intent(game, fatninjya.class).putExtra(KonectNotificationsAPI.EXTRA_ID, "7")
				.putExtra(KonectNotificationsAPI.EXTRA_MESSAGE, "hello");
		Robolectric.buildActivity(fatninjya.class, push).setup();
		assertEquals(1, logs("KonectNotificationCallback").size());
	}
}
