/* Stand-in for the i-mobile SDK's ad listener (jp.co.imobile.sdkads.android). */
package jp.co.imobile.sdkads.android;

public interface ImobileSdkAdListener {
	void onAdCloseCompleted();
}
