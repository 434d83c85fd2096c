/*
 * Receives push and ad events from the Konect SDK and answers each one by writing a debug log line
 * under the tag KonectNotificationCallback; no method changes app state. fatninjyaApplication
 * hands an instance to the SDK at startup.
 */
package com.cq.fatninjya;

import android.util.Log;

import com.unicon_ltd.konect.sdk.IKonectNotificationsCallback;

import org.json.JSONObject;

public class NotificationsCallback implements IKonectNotificationsCallback {
	@Override
	public void onLaunchFromNotification(String id,
			String message, JSONObject extra) {
		// プッシュ通知から起動したときのイベント
		Log.d("KonectNotificationCallback", "\u30d7\u30c3\u30b7\u30e5\u901a\u77e5\u304b\u3089\u8d77\u52d5\u3057\u307e\u3057\u305f");
		return;
	}

	/**
	 * Logs a fixed message whatever scene and success are.
	 */
	@Override
	public void onCompleteAdRequest(String scene, boolean success) {
		Log.d("KonectNotificationCallback", "\u3053\u3053\u3067\ufffd?\ufffd\ufffd\u30ea\u30af\u30a8\u30b9\u30c8\ufffd?\u6210\u5426\u3092\u53d7\u3051\u53d6\u308b\u4e8b\u304c\u51fa\u6765\u307e\ufffd?");
	}

	/**
	 * Same as above: a fixed log message, independent of scene and reason.
	 */
	@Override
	public void onCloseAd(String scene, String reason) {
		Log.d("KonectNotificationCallback", "\u3053\u3053\u3067\ufffd?\ufffd\ufffd\u304c\u9589\u3058\u305f\u30a4\u30d9\u30f3\u30c8\u3092\u53d7\u3051\u53d6\u308b\u4e8b\u304c\u51fa\u6765\u307e\ufffd?");
	}

	@Override
	public void onShowAd(String scene) {
		Log.d("KonectNotificationCallback", "\u3053\u3053\u3067\ufffd?\ufffd\ufffd\u304c\u958b\ufffd?\ufffd\ufffd\u30a4\u30d9\u30f3\u30c8\u3092\u53d7\u3051\u53d6\u308b\u4e8b\u304c\u51fa\u6765\u307e\ufffd?");
	}
}
