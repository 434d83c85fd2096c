/*
 * Shows three i-mobile icons in a horizontal strip. The SDK delivers them into one shared
 * container rather than three separate views. init sizes that container for three icons, has
 * ImobileSdkAd fill it for IMOBILE_ICON2_SPOT_ID, and adds it; resume and stop start and stop that
 * same spot.
 */
package com.cq.fatninjya;

import android.widget.LinearLayout;

import jp.co.imobile.sdkads.android.ImobileIconParams;
import jp.co.imobile.sdkads.android.ImobileSdkAd;

public class ImobileIcons2 extends LinearLayout {
	// 自身の変数
	private int _nWH;
	private int _nVMargin;
	private int _nHMargin;

	private fatninjya _activity;
	
	static final String IMOBILE_ICON2_SPOT_ID = "YOUR_IMOBILE_ICON2_SPOT_ID";

	/** Constructor */
	public ImobileIcons2(fatninjya activity, int wh, int VMargin, int HMargin) {
		super(activity.getApplicationContext());
		_nWH = wh;
		_nVMargin = VMargin;
		_nHMargin = HMargin;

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

		// Container width is wh times 1.1, truncated to an int, then times three; for wh 50 that
		// is 55 × 3 = 165 wide by 50 high.
		int w = (int) (_nWH * 1.1) * 3 ;
		LinearLayout.LayoutParams iconLayout = new LinearLayout.LayoutParams(w,
				_nWH);
		iconLayout.topMargin = _nVMargin;

		
		LinearLayout adview = new LinearLayout( _activity );
		adview.setLayoutParams(iconLayout);
		
		ImobileIconParams imobileparams = new ImobileIconParams();
		// Keep this count in step with the multiplier of three in the width above.
		imobileparams.setIconNumber( 3 );

		ImobileSdkAd.showAd( _activity, IMOBILE_ICON2_SPOT_ID, adview,imobileparams );
		
		// _activityにアイコンを追加
		addView( adview );
	} // init

	public void resume() {
		ImobileSdkAd.start(IMOBILE_ICON2_SPOT_ID );

	}

	public void stop() {

		ImobileSdkAd.stop( IMOBILE_ICON2_SPOT_ID );

	}
} // class ImobileIcons2
