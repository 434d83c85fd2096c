/*
 * Shows one Nend icon ad in a horizontal strip that fills its parent's width. init creates a
 * loader for the class's spot ID and API key and builds the icon view with its title hidden. It
 * registers the view with the loader, adds it to the strip, and only then calls loadAd. resume and
 * stop forward to resume and pause on that one loader.
 */
package com.cq.fatninjya;

import android.content.Context;
import android.widget.LinearLayout;

import net.nend.android.NendAdIconLoader;
import net.nend.android.NendAdIconView;

public class NendIcons1 extends LinearLayout {
	
	private NendAdIconView icon1;
	private NendAdIconLoader _IconLoader; 
	
	static final int NEND_ICON_SPOT_ID = 0;
	static final String NEND_ICON_API_KEY = "YOUR_NEND_ICON1_API_KEY";

	/** Context */
	private Context mContext = null;
	private int _nWH; 
	private int _nVMargin;
	private int _nHMargin;

	/** Constructor */
	public NendIcons1(Context context, int wh, int VMargin, int HMargin) {
		super(context);
		this.mContext = context;
		_nWH = wh;
		_nVMargin = VMargin;
		_nHMargin = HMargin;
		init();
	}

	protected void init() {
		//Nendローダーの取得
        _IconLoader = new NendAdIconLoader(mContext, NEND_ICON_SPOT_ID, NEND_ICON_API_KEY);
		
		//LayoutParamsをセット
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		setLayoutParams(layoutParams);
		//アイコンを横並びに設定
		setOrientation(LinearLayout.HORIZONTAL);
		
		LinearLayout.LayoutParams iconLayout = new LinearLayout.LayoutParams(_nWH,
				_nWH);
		iconLayout.topMargin = _nVMargin;
		iconLayout.rightMargin = _nHMargin;
		

		//左のアイコン
		icon1 = new NendAdIconView(mContext);
		// Hiding the title leaves the wh-by-wh slot to the icon image alone.
		icon1.setTitleVisible(false);
		icon1.setLayoutParams(iconLayout);
		//ローダーにアイコンを登録
        _IconLoader.addIconView(icon1);
		addView(icon1);
		
        _IconLoader.loadAd();
	}

	public void resume() {

        _IconLoader.resume(); 
	}

	/**
	 * Pauses rather than releases the loader, so a later resume reuses it and its registered view.
	 */
	public void stop() {

        _IconLoader.pause();
	}
}
