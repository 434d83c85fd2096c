/* Stand-in for the i-mobile SDK's icon settings (jp.co.imobile.sdkads.android): how many icons a spot draws. */
package jp.co.imobile.sdkads.android;

public class ImobileIconParams {
	int iconNumber = 1;

	public void setIconNumber(int iconNumber) {
		this.iconNumber = iconNumber;
	}
}
