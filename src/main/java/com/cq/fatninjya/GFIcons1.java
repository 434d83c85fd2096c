/*
 * Shows one GameFeat icon ad, wh pixels square, in a horizontal strip that fills its parent's
 * width. The constructor stores the size and margins first because init reads them. init creates
 * and initializes a single controller, builds the icon view and registers the controller as its
 * loader; resume and stop then start and stop icon delivery through that same controller.
 */
package com.cq.fatninjya;

import android.content.Context;
import android.widget.LinearLayout;

import jp.basicinc.gamefeat.android.sdk.controller.GameFeatAppController;
import jp.basicinc.gamefeat.android.sdk.view.GameFeatIconView;

public class GFIcons1 extends LinearLayout {
	GameFeatAppController gfAppController;
	/** Context */
	private Context mContext = null;
	private GameFeatIconView icon1;
	private int _nWH; 
	private int _nVMargin;
	private int _nHMargin;
	
	/** Constructor */
	public GFIcons1(Context context, int wh, int VMargin, int HMargin) {
		super(context);
		this.mContext = context;
		_nWH = wh;
		_nVMargin = VMargin;
		_nHMargin = HMargin;
		init();
	}

	protected void init() {
		//GFインスタンスの取得と初期化処理
		gfAppController = new GameFeatAppController();
		gfAppController.init(mContext);
		//広告取得間隔を設定
		gfAppController.setRefreshInterval(30);
		
		//LayoutParamsをセット
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		setLayoutParams(layoutParams);
		//GFアイコンを横並びに設定
		setOrientation(LinearLayout.HORIZONTAL);
		
		// A square wh-by-wh slot; the top margin lowers the icon and the right margin keeps space
		// after it.
		LinearLayout.LayoutParams iconLayout = new LinearLayout.LayoutParams(_nWH,
				_nWH);
		iconLayout.topMargin = _nVMargin;
		iconLayout.rightMargin = _nHMargin;

		//左のアイコン
		icon1 = new GameFeatIconView(mContext);
		icon1.setLayoutParams(iconLayout);
		//GFアイコンに依存性を注入
		icon1.addLoader(gfAppController);
		addView(icon1);
	}

	public void resume() {
		gfAppController.startIconAd();
	}

	public void stop() {
		gfAppController.stopIconAd();
	}
}
