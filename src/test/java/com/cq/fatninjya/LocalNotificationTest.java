/*
 * Checks setLocalNotification. It should schedule one alarm the given number of seconds ahead, and
 * sending that alarm should post a notification with the message under the given id. Repeating the
 * call with the same id should replace the alarm instead of adding one.
 */
package com.cq.fatninjya;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowSystem;

@RunWith(RobolectricTestRunner.class)
public class LocalNotificationTest {
	/**
	 * JUnit builds a new test instance per test, so each test gets its own activity and alarm
	 * shadow.
	 */
	fatninjya game = Robolectric.buildActivity(fatninjya.class).setup().get();
	ShadowAlarmManager alarms = shadowOf(game.getSystemService(AlarmManager.class));

	@Test
	public void alarmPostsNotification() throws Exception {
		fatninjya.setLocalNotification("msg", 60, 3);
		List<ScheduledAlarm> set = alarms.getScheduledAlarms();
		assertEquals(1, set.size());
		// 60 seconds become 60 000 ms added to the current clock.
		assertEquals(ShadowSystem.currentTimeMillis() + 60_000, set.get(0).triggerAtTime);
		set.get(0).operation.send();
		// Runs the broadcast on the main looper, so the receiver has posted the notification
		// before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		Notification n = shadowOf(game.getSystemService(NotificationManager.class)).getNotification(3);
		assertEquals("msg", n.extras.getString(Notification.EXTRA_TEXT));
	}

	@Test
	public void sameTagLeavesOneAlarm() {
		fatninjya.setLocalNotification("msg", 60, 3);
		// AlarmManager replaces an alarm set with an equal PendingIntent, so the second call
		// leaves one.
		fatninjya.setLocalNotification("msg", 60, 3);
		assertEquals(1, alarms.getScheduledAlarms().size());
	}
}
