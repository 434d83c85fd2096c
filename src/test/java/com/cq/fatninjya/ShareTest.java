/*
 * Robolectric tests of the game's share screens. A launch call makes the game start a screen for a
 * result, and screen() builds that screen from the recorded intent. end() then hands the screen's
 * result back to the game, and each test checks the report left in EngineShadow.shareResults. Call
 * screen() before end(), since end() reuses the intent that screen() stored.
 */
package com.cq.fatninjya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.cq.fatninjya.faceBook.FaceBookActivity;
import com.cq.fatninjya.twitter.TwitterActivity;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = EngineShadow.class)
public class ShareTest {
	/**
	 * JUnit makes a new instance for each test method, so every test gets a fresh game activity
	 * taken through create to resume.
	 */
	fatninjya game = Robolectric.buildActivity(fatninjya.class).setup().get();
	IntentForResult started;

	@Before
	public void clear() {
		// Robolectric runs no @Resetter of a shadow named only in @Config.
		EngineShadow.shareResults.clear();
	}

	/** Builds the share screen that the game just started. */
	<T extends Activity> T screen(Class<T> c) {
		// Is null when the game started nothing for a result, which fails on the next line, so a
		// launch call must come first.
		started = shadowOf(game).getNextStartedActivityForResult();
		return Robolectric.buildActivity(c, started.intent).setup().get();
	}

	/** Checks that the screen has ended and hands its result to the game. */
	void end(Activity s) {
		assertTrue(s.isFinishing());
		// receiveResult matches started.intent to the game's request and calls the game's
		// onActivityResult with the screen's result code and no data.
		shadowOf(game).receiveResult(started.intent, shadowOf(s).getResultCode(), null);
	}

	@Test
	public void twitterSendsTextAndImageAndReportsOk() throws Exception {
		File image = new File(game.getFilesDir(), "shot.png");
		// Only the path is compared below, so the file is left empty.
		image.createNewFile();
		fatninjya.launchTwitter("text", image.getPath(), true);
		TwitterActivity s = screen(TwitterActivity.class);
		Intent send = shadowOf(s).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("com.twitter.android", send.getPackage());
		assertEquals("text", send.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("image/*", send.getType());
		assertEquals(image.getPath(), send.<Uri>getParcelableExtra(Intent.EXTRA_STREAM).getPath());
		// The Twitter app answers RESULT_OK, which is -1, and this is expected to end as a report
		// of 0 in shareResults.
		shadowOf(s).receiveResult(send, Activity.RESULT_OK, null);
		end(s);
		assertEquals(List.of(0), EngineShadow.shareResults);
	}

	@Test
	public void facebookWithoutAppReportsFailure() {
		fatninjya.launchFacebook("text", "", true);
		// No app is installed: starting the share throws ActivityNotFoundException.
		shadowOf(game.getApplication()).checkActivities(true);
		end(screen(FaceBookActivity.class));
		assertEquals(List.of(-1), EngineShadow.shareResults);
	}
}
