/*
 * Shows three GameFeat icon ads side by side in a horizontal strip that fills its parent's width.
 * The constructor saves the size and margins before calling init, which reads them. init creates
 * one controller, then builds three icon views left to right and gives each that same controller
 * as its loader, so resume and stop switch delivery for all three at once.
 */
package com.cq.fatninjya;

import android.content.Context;
import android.widget.LinearLayout;

import jp.basicinc.gamefeat.android.sdk.controller.GameFeatAppController;
import jp.basicinc.gamefeat.android.sdk.view.GameFeatIconView;

public class GFIcons2 extends LinearLayout {
	GameFeatAppController gfAppController;
	/** Context */
	private Context mContext = null;
	private GameFeatIconView icon1;
	private GameFeatIconView icon2;
	private GameFeatIconView icon3;
	private int _nWH; 
	private int _nVMargin;
	private int _nHMargin;
	
	/** Constructor */
	public GFIcons2(Context context, int wh, int VMargin, int HMargin) {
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
		//GFアイコンを３つ横並びに設定
		setOrientation(LinearLayout.HORIZONTAL);
		
		// One params instance is shared by all three icons: each is wh by wh with the same top
		// margin and no side margin, so they sit next to each other with no margin between them.
		LinearLayout.LayoutParams iconLayout = new LinearLayout.LayoutParams(_nWH,
				_nWH);
		iconLayout.topMargin = _nVMargin;

		//左のアイコン
		icon1 = new GameFeatIconView(mContext);
		icon1.setLayoutParams(iconLayout);
		//GFアイコンに依存性を注入
		icon1.addLoader(gfAppController);
		addView(icon1);

		//真ん中のアイコン
		icon2 = new GameFeatIconView(mContext);
		icon2.setLayoutParams(iconLayout);
		//GFアイコンに依存性を注入
		icon2.addLoader(gfAppController);
		addView(icon2);

		//右のアイコン
		icon3 = new GameFeatIconView(mContext);
		icon3.setLayoutParams(iconLayout);
		//GFアイコンに依存性を注入
		icon3.addLoader(gfAppController);
		addView(icon3);
	}

	public void resume() {
		gfAppController.startIconAd();
	}

	public void stop() {
		gfAppController.stopIconAd();
	}
}
