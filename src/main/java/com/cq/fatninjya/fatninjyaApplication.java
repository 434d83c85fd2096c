/*
 * Starts push notifications when the app process is created: after the base Application setup it
 * gives the Konect SDK a NotificationsCallback, then calls setupNotifications after initialize.
 */
package com.cq.fatninjya;

import android.app.Application;

import com.unicon_ltd.konect.sdk.IKonectNotificationsCallback;
import com.unicon_ltd.konect.sdk.KonectNotificationsAPI;

public class fatninjyaApplication extends Application {

	// override initialization hooks
	@Override
	public void onCreate(){

		super.onCreate();

		// ゲーム側でCallbackクラスを作ってインスタンスを渡します。
		IKonectNotificationsCallback callback = new NotificationsCallback();

		// Unicon SDKの初期化
		KonectNotificationsAPI.initialize( this, callback );

		KonectNotificationsAPI.setupNotifications();
	}
}
