/*
 * Shows four GameFeat icon ads side by side in a horizontal strip that fills its parent's width.
 * init creates one controller and four icon views, added left to right, and each view uses that
 * controller as its loader, so resume and stop start or stop all four together. init reads the
 * size and top margin, so the constructor sets them before calling it.
 */
package com.cq.fatninjya;

import android.content.Context;
import android.widget.LinearLayout;

import jp.basicinc.gamefeat.android.sdk.controller.GameFeatAppController;
import jp.basicinc.gamefeat.android.sdk.view.GameFeatIconView;

public class GFIcons3 extends LinearLayout {
	GameFeatAppController gfAppController;
	/** Context */
	private Context mContext = null;
	private GameFeatIconView icon1;
	private GameFeatIconView icon2;
	private GameFeatIconView icon3;
	private GameFeatIconView icon4;
	private int _nWH; 
	private int _nVMargin;
	private int _nHMargin;
	
	/** Constructor */
	public GFIcons3(Context context, int wh, int VMargin) {
		super(context);
		this.mContext = context;
		_nWH = wh;
		_nVMargin = VMargin;	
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
		//GFアイコンを４つ横並びに設定
		setOrientation(LinearLayout.HORIZONTAL);
		
		// Shared by all four icons, so each is wh by wh; for wh 80 the row needs 320 pixels of
		// width.
		LinearLayout.LayoutParams iconLayout = new LinearLayout.LayoutParams(_nWH,
				_nWH);
		iconLayout.topMargin = _nVMargin;

		//左のアイコン
		icon1 = new GameFeatIconView(mContext);
		icon1.setLayoutParams(iconLayout);
		//GFアイコンに依存性を注入
		icon1.addLoader(gfAppController);
		addView(icon1);

		//真ん中(内側)のアイコン
		icon2 = new GameFeatIconView(mContext);
		icon2.setLayoutParams(iconLayout);
		//GFアイコンに依存性を注入
		icon2.addLoader(gfAppController);
		addView(icon2);

		//真ん中(外側)のアイコン
		icon3 = new GameFeatIconView(mContext);
		icon3.setLayoutParams(iconLayout);
		//GFアイコンに依存性を注入
		icon3.addLoader(gfAppController);
		addView(icon3);

		//右のアイコン
		icon4 = new GameFeatIconView(mContext);
		icon4.setLayoutParams(iconLayout);
		//GFアイコンに依存性を注入
		icon4.addLoader(gfAppController);
		addView(icon4);
	}

	public void resume() {
		gfAppController.startIconAd();
	}

	public void stop() {
		gfAppController.stopIconAd();
	}
}
