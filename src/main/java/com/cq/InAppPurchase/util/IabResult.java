/*
 * Pairs a billing response code with a message; only IabHelper.OK counts as success, so
 * USER_CANCELED is a failure too.
 */
package com.cq.InAppPurchase.util;

/** The outcome of a billing call: the service's response code (0 is OK) and a message. */
public class IabResult {
	final int mResponse;
	final String mMessage;

	public IabResult(int response, String message) {
		mResponse = response;
		mMessage = message;
	}

	public boolean isSuccess() {
		return mResponse == IabHelper.OK;
	}

	public boolean isFailure() {
		return !isSuccess();
	}

	@Override
	public String toString() {
		return mMessage + " (response " + mResponse + ")";
	}
}
