/*
 * Shows four Nend icon ads side by side in a horizontal strip that fills its parent's width. init
 * creates one loader, registers four views with it left to right, adds each view to the strip and
 * then calls loadAd, so resume and stop pause or resume all four through that loader. The
 * constructor takes only a size and a top margin.
 */
package com.cq.fatninjya;

import android.content.Context;
import android.widget.LinearLayout;

import net.nend.android.NendAdIconLoader;
import net.nend.android.NendAdIconView;

public class NendIcons3 extends LinearLayout {
	
	private NendAdIconView icon1;
	private NendAdIconView icon2;
	private NendAdIconView icon3;
	private NendAdIconView icon4;	
	private NendAdIconLoader _IconLoader; 
	
	static final int NEND_ICON_SPOT_ID = 0;
    static final String NEND_ICON_API_KEY = "YOUR_NEND_ICON3_API_KEY";
	
	/** Context */
	private Context mContext = null;
	private int _nWH; 
	private int _nVMargin;
	
	/** Constructor */
	public NendIcons3(Context context, int wh, int VMargin) {
		super(context);
		this.mContext = context;
		_nWH = wh;
		_nVMargin = VMargin;	
		init();
	}

	protected void init() {
		//Nendローダーの取得
        _IconLoader = new NendAdIconLoader(mContext, NEND_ICON_SPOT_ID, NEND_ICON_API_KEY);
		
		//LayoutParamsをセット
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		setLayoutParams(layoutParams);
		//アイコンを４つ横並びに設定
		setOrientation(LinearLayout.HORIZONTAL);
		
		// One params object for all four icons; for wh 80 the row needs 320 pixels of width.
		LinearLayout.LayoutParams iconLayout = new LinearLayout.LayoutParams(_nWH,
				_nWH);
		iconLayout.topMargin = _nVMargin;


		//左のアイコン
		icon1 = new NendAdIconView(mContext);
		// No setTitleVisible call is made here, so each view keeps its default title setting.
		icon1.setLayoutParams(iconLayout);
		//ローダーにアイコンを登録
        _IconLoader.addIconView(icon1);
		addView(icon1);

		//真ん中(内側)のアイコン
		icon2 = new NendAdIconView(mContext);
		icon2.setLayoutParams(iconLayout);
		//ローダーにアイコンを登録
        _IconLoader.addIconView(icon2);
		addView(icon2);

		//真ん中(外側)のアイコン
		icon3 = new NendAdIconView(mContext);
		icon3.setLayoutParams(iconLayout);
		//ローダーにアイコンを登録
        _IconLoader.addIconView(icon3);
		addView(icon3);

		//右のアイコン
		icon4 = new NendAdIconView(mContext);
		icon4.setLayoutParams(iconLayout);
		//ローダーにアイコンを登録
        _IconLoader.addIconView(icon4);
		addView(icon4);
		
        // Comes last, after all four views are registered.
        _IconLoader.loadAd();
	}

	public void resume() {

        _IconLoader.resume(); 
	}

	public void stop() {

        _IconLoader.pause();
	}
}
