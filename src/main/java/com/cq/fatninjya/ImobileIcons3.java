/*
 * Shows four i-mobile icons in a horizontal strip, through one container that ImobileSdkAd fills
 * for IMOBILE_ICON3_SPOT_ID. init sizes the container for four icons and adds it after the showAd
 * call; resume and stop start and stop that same spot. The constructor takes no horizontal margin.
 */
package com.cq.fatninjya;

import android.widget.LinearLayout;

import jp.co.imobile.sdkads.android.ImobileIconParams;
import jp.co.imobile.sdkads.android.ImobileSdkAd;

public class ImobileIcons3 extends LinearLayout {
	// 自身の変数
	private int _nWH;
	private int _nVMargin;
	private int _nHMargin;

	private fatninjya _activity;
	
	static final String IMOBILE_ICON3_SPOT_ID = "YOUR_IMOBILE_ICON3_SPOT_ID";

	/** Constructor */
	public ImobileIcons3(fatninjya activity, int wh, int VMargin) {
		super(activity.getApplicationContext());
		_nWH = wh;
		_nVMargin = VMargin;

		_activity = activity;

		init();
	}

	protected void init() {
		// LayoutParamsをセット
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		setLayoutParams(layoutParams);

		// アイコンを横並びに設定
		setOrientation(LinearLayout.HORIZONTAL);

		// Width is wh times 1.13, truncated to an int, then times four; wh 50 gives 56 after
		// truncation, so the container is 224 wide by 50 high.
		int w = (int)( _nWH * 1.13 ) * 4;
		LinearLayout.LayoutParams iconLayout = new LinearLayout.LayoutParams(w,
				_nWH);
		iconLayout.topMargin = _nVMargin;

		
		LinearLayout adview = new LinearLayout( _activity );
		adview.setLayoutParams(iconLayout);
		
		ImobileIconParams imobileparams = new ImobileIconParams();
		imobileparams.setIconNumber( 4 );

		ImobileSdkAd.showAd( _activity, IMOBILE_ICON3_SPOT_ID, adview,imobileparams );
		// _activityにアイコンを追加
		addView( adview );
	} // init

	public void resume() {
		ImobileSdkAd.start(IMOBILE_ICON3_SPOT_ID );

	}

	public void stop() {

		ImobileSdkAd.stop( IMOBILE_ICON3_SPOT_ID );

	}
} // class ImobileIcons3
