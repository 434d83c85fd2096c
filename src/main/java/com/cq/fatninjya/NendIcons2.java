/*
 * Shows three Nend icon ads side by side in a horizontal strip that fills its parent's width. One
 * loader serves all three views: init registers each view, with its title hidden, left to right,
 * then calls loadAd once. Because the loader is shared, resume and stop resume or pause all three
 * together.
 */
package com.cq.fatninjya;

import android.content.Context;
import android.widget.LinearLayout;

import net.nend.android.NendAdIconLoader;
import net.nend.android.NendAdIconView;

public class NendIcons2 extends LinearLayout {
	
	private NendAdIconView icon1;
	private NendAdIconView icon2;
	private NendAdIconView icon3;
	private NendAdIconLoader _IconLoader; 
	
	static final int NEND_ICON_SPOT_ID = 0;
	static final String NEND_ICON_API_KEY = "YOUR_NEND_ICON2_API_KEY";

	/** Context */
	private Context mContext = null;
	private int _nWH; 
	private int _nVMargin;
	private int _nHMargin;

	/** Constructor */
	public NendIcons2(Context context, int wh, int VMargin, int HMargin) {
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
		//アイコンを３つ横並びに設定
		setOrientation(LinearLayout.HORIZONTAL);
		
		// Shared by all three icons, so each is wh by wh with the same top margin and none at the
		// sides.
		LinearLayout.LayoutParams iconLayout = new LinearLayout.LayoutParams(_nWH,
				_nWH);
		iconLayout.topMargin = _nVMargin;
		

		//左のアイコン
		icon1 = new NendAdIconView(mContext);
		icon1.setTitleVisible(false);
		icon1.setLayoutParams(iconLayout);
		//ローダーにアイコンを登録
        _IconLoader.addIconView(icon1);
		addView(icon1);

		//真ん中のアイコン
		icon2 = new NendAdIconView(mContext);
		icon2.setTitleVisible(false);
		icon2.setLayoutParams(iconLayout);
		//ローダーにアイコンを登録
        _IconLoader.addIconView(icon2);
		addView(icon2);

		//右のアイコン
		icon3 = new NendAdIconView(mContext);
		icon3.setTitleVisible(false);
		icon3.setLayoutParams(iconLayout);
		//ローダーにアイコンを登録
        _IconLoader.addIconView(icon3);
		addView(icon3);
		
        // Comes last, so the loader already holds every view when loading starts.
        _IconLoader.loadAd();
	}

	public void resume() {

        _IconLoader.resume(); 
	}

	/**
	 * Pausing keeps the loader and its three views for a later resume.
	 */
	public void stop() {

        _IconLoader.pause();
	}
}
