/*
 * Builds a send intent bound to appPackage() and adds the message, plus a content Uri for the
 * image when shareImage names an existing file. It launches the intent for a result.
 * onActivityResult copies the target app's result code and data into this activity's result and
 * finishes. If no such app is installed, it finishes at once with RESULT_CANCELED.
 */
package com.cq.fatninjya;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URLConnection;

/**
 * Hands the game's post (extras shareMessage and shareImage) to an SNS app with ACTION_SEND and
 * ends with that app's answer as its own result. No layout: the theme is translucent.
 */
public abstract class ShareActivity extends Activity {

	/** The package of the app that signs in and posts. */
	protected abstract String appPackage();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// With a fixed package no chooser appears; only that app can take the intent, hence the
		// ActivityNotFoundException case.
		Intent send = new Intent(Intent.ACTION_SEND).setPackage(appPackage());
		send.putExtra(Intent.EXTRA_TEXT, getIntent().getStringExtra("shareMessage"));
		String path = getIntent().getStringExtra("shareImage");
		// A null path, a missing file or a directory falls back to sending plain text.
		if (path != null && new File(path).isFile()) {
			// The file is private to the game, so the app reads it through ImageProvider.
			send.putExtra(Intent.EXTRA_STREAM, new Uri.Builder().scheme("content")
					.authority(getPackageName() + ".share").path(path).build());
			// The read grant lets the receiving app open this Uri even though ImageProvider is not
			// exported.
			send.setType("image/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		} else {
			send.setType("text/plain");
		}
		try {
			// The request code is ignored by onActivityResult.
			startActivityForResult(send, 1);
		} catch (ActivityNotFoundException e) {
			// The app isn't installed.
			setResult(RESULT_CANCELED);
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The result code and data are passed through unchanged, so the caller sees exactly what
		// the target app returned.
		setResult(resultCode, data);
		finish();
	}

	/**
	 * Lends the image file named by the Uri's path, read only. Not exported: only the app the
	 * share intent granted the Uri can read it.
	 */
	public static class ImageProvider extends ContentProvider {
		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public String getType(Uri uri) {
			// Guessed from the file name's extension, for example image/png for a .png path; null
			// for an unknown extension.
			return URLConnection.guessContentTypeFromName(uri.getPath());
		}

		@Override
		public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
			// The Uri's path is the absolute file path built in onCreate, and the requested mode
			// is ignored.
			return ParcelFileDescriptor.open(new File(uri.getPath()), ParcelFileDescriptor.MODE_READ_ONLY);
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			// Only openFile serves content; query, insert, delete and update return empty answers.
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}
}
