/*
 * The steps run in a fixed order. The Play Store is installed before the activity is built, and
 * waitForInventory runs before the looper is idled. Only then are the captured log and the view
 * tree printed.
 */
package com.cq.fatninjya;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

/**
 * The start, run by the README's start command: the host's part of Android, done by Robolectric. It
 * launches the activity that the manifest names as launcher (its Application first), takes it to
 * resumed, and prints the log of the run and the views on screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {
	@Test
	public void start() throws Exception {
		// The device has the Play Store.
		new PurchaseTest().installPlayStore();

		Context app = RuntimeEnvironment.getApplication();
		// Resolves the manifest's launcher activity. This gives null, and so a
		// NullPointerException on the next line, when the manifest names none.
		Intent main = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// asSubclass throws ClassCastException if the launcher class is not an Activity.
		Activity game = Robolectric.buildActivity(Class.forName(main.getComponent().getClassName()).asSubclass(Activity.class), main)
				.setup().get();
		PurchaseTest.waitForInventory();
		// Runs work still posted to the main thread, so its log lines and views appear in the
		// printout.
		Shadows.shadowOf(Looper.getMainLooper()).idle();

		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			System.out.println(item.tag + ": " + item.msg);
		}
		System.out.println(game.getClass().getName() + (game.isResumed() ? " resumed" : " not resumed"));
		print(game.getWindow().getDecorView(), "");
	}

	private static void print(View view, String indent) {
		// Prints depth-first, each parent before its children, indenting two more spaces per
		// level. Any visibility other than VISIBLE or GONE prints as invisible, and a view that
		// was never laid out prints 0x0.
		System.out.println(indent + view.getClass().getName() + " "
				+ (view.getVisibility() == View.VISIBLE ? "visible" : view.getVisibility() == View.GONE ? "gone" : "invisible")
				+ " " + view.getWidth() + "x" + view.getHeight());
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
