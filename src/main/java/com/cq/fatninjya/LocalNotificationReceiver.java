/*
 * Runs when the alarm's broadcast arrives and posts a notification. The text comes from the
 * message extra, the title from the app's label, and the id from notification_id (0 when absent),
 * so a later alarm with the same id replaces the shown notification. Tapping opens fatninjya and
 * removes the notification.
 */
package com.cq.fatninjya;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/** Posts the local notification whose alarm setLocalNotification set. */
public class LocalNotificationReceiver extends BroadcastReceiver {
	static final String CHANNEL = "local";

	@Override
	public void onReceive(Context context, Intent intent) {
		NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification.Builder b;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// Android 8+ drops notifications without a channel.
			nm.createNotificationChannel(new NotificationChannel(CHANNEL, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
			b = new Notification.Builder(context, CHANNEL);
		} else {
			b = new Notification.Builder(context);
		}
		// The launcher's own intent, so tapping brings a running game forward instead of starting another.
		Intent open = new Intent(context, fatninjya.class).setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		// Request code 0 with FLAG_UPDATE_CURRENT means all these notifications share one
		// PendingIntent for opening the game.
		b.setSmallIcon(android.R.drawable.ic_popup_reminder)
				.setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
				.setContentText(intent.getStringExtra("message"))
				.setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_UPDATE_CURRENT))
				.setAutoCancel(true);
		// The test posts id 3 and reads the notification back under that id.
		nm.notify(intent.getIntExtra("notification_id", 0), b.build());
	}
}
