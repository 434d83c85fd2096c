/*
 * Shows one i-mobile icon ad in a horizontal strip that fills its parent's width. init builds an
 * inner container sized wh by wh, asks ImobileSdkAd to show one icon for IMOBILE_ICON1_SPOT_ID
 * inside it, and adds the container to the strip. resume and stop pass the same spot ID to the
 * SDK's start and stop, so every call here addresses one ad spot.
 */
package com.cq.fatninjya;

import android.widget.LinearLayout;

import jp.co.imobile.sdkads.android.ImobileIconParams;
import jp.co.imobile.sdkads.android.ImobileSdkAd;

public class ImobileIcons1 extends LinearLayout {
	// 自身の変数
	private int _nWH;
	private int _nVMargin;
	private int _nHMargin;

	private fatninjya _activity;
	
	static final String IMOBILE_ICON1_SPOT_ID = "YOUR_IMOBILE_ICON1_SPOT_ID"; 

	/** Constructor */
	public ImobileIcons1(fatninjya activity, int wh, int VMargin, int HMargin) {
		// The strip uses the application context, while the inner container and showAd use the
		// activity itself.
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

		LinearLayout.LayoutParams iconLayout = new LinearLayout.LayoutParams(_nWH,
				_nWH);
		iconLayout.topMargin = _nVMargin;
		iconLayout.rightMargin = _nHMargin;

		
		LinearLayout adview = new LinearLayout( _activity );
		adview.setLayoutParams(iconLayout);
		
		ImobileIconParams imobileparams = new ImobileIconParams();
		imobileparams.setIconNumber( 1 );
		
		ImobileSdkAd.showAd( _activity, IMOBILE_ICON1_SPOT_ID, adview,imobileparams );
		
		// _activityにアイコンを追加
		addView( adview );
	} // init

	public void resume() {
		ImobileSdkAd.start(IMOBILE_ICON1_SPOT_ID );

	}

	public void stop() {

		ImobileSdkAd.stop( IMOBILE_ICON1_SPOT_ID );

	}
} // class ImobileIcons1
