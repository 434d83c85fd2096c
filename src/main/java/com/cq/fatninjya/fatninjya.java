/*
 * Hosts the native cocos2d-x game and links it to Android services: in-app billing, the share
 * activities, several ad SDK views, alarm-based local notifications, an overlay WebView and
 * analytics. onCreate stores the instance in the static me and stacks each ad layer over the game
 * view with addContentView. It also starts IabHelper setup; when setup succeeds, an inventory
 * query consumes any owned item. Most public static methods reach the activity through me and post
 * view work with runOnUiThread, so they need onCreate to have run. Purchase results return to
 * native code through inAppPurchaseCallback on the GL thread, and share results through
 * snsCallback.
 */
package com.cq.fatninjya;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ad_stir.webview.AdstirMraidView;
import com.amoad.amoadsdk.AMoAdSdk;
import com.amoad.amoadsdk.AMoAdSdkWallActivity;
import com.cq.InAppPurchase.util.IabHelper;
import com.cq.InAppPurchase.util.IabResult;
import com.cq.InAppPurchase.util.Inventory;
import com.cq.InAppPurchase.util.Purchase;
import com.cq.fatninjya.faceBook.FaceBookActivity;
import com.cq.fatninjya.twitter.TwitterActivity;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.unicon_ltd.konect.sdk.KonectNotificationsAPI;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Calendar;

import jp.basicinc.gamefeat.android.sdk.controller.GameFeatAppController;
import jp.co.imobile.sdkads.android.ImobileSdkAd;
import jp.co.imobile.sdkads.android.ImobileSdkAdListener;
import jp.live_aid.aid.AdController;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class fatninjya extends Cocos2dxActivity{
	
	/**
	 * Holds the most recently created activity. Every static entry point dereferences it, so a
	 * call made before onCreate assigns it throws NullPointerException.
	 */
	private static fatninjya me = null;
	private static Handler _mHandler = new Handler();
	
	static{
		// The static initializer runs when the class is first loaded, before any instance exists,
		// so the native library is in place when inAppPurchaseCallback and snsCallback are first
		// called.
		System.loadLibrary("cocos2dcpp");
	}
	
	@Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Must be assigned before the init calls below, because initAdstir, initAdmob,
        // initGameFeat and the others call me.addContentView and build views with me as their
        // context.
        me=this;
        // While this activity has focus, the hardware volume keys change the music stream rather
        // than the ringer.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
		
		// AdstirとiMobile初期化
		initAdstir();
		// Registers and starts the two full-screen spots that showIMobile, showIMobile02 and the
		// back-key handler later refer to by spot ID.
		initIMobile();
		
		// imobileアイコン初期化
		initIMobileIcon();
		// Each init that calls addContentView adds a full-screen layer above the ones added before
		// it. This call order therefore sets the stacking: the Adstir layer, the three iMobile
		// icon layers, the AdMob layer, then GameFeat and Nend on top.
		initAdmob();
		initAid();
		initGameFeat();
		// Must follow initGameFeat, which creates the three controllers this calls activateGF on;
		// in the other order the controllers are still null.
		initGameFeat2();
		// Only adds three empty full-screen layers; the icon views inside them are built on the
		// first showIconNendN call.
		initNendIcon();
		
		// ライブラリーキー取得
		String base64EncodedPublicKey = INAPPPURCHACE_PIBLIC_KEY;
			
		// in app billing
		_iapmHelper = new IabHelper (this, base64EncodedPublicKey);
		// Keeps IabHelper's own debug logging off; the listeners below still write their own log
		// lines.
		_iapmHelper.enableDebugLogging(false);
		
		// Setup finishes asynchronously, so the listener can run after onDestroy has disposed the
		// helper and set it to null, which the null check below handles.
		_iapmHelper.startSetup(new IabHelper.OnIabSetupFinishedListener(){

			@Override
			public void onIabSetupFinished(IabResult result){
				if( _iapmHelper == null )
					return;
				
				// On setup failure nothing further happens here: there is no inventory query and
				// no callback to native code.
				if( result.isFailure()){
					return;
				}
				
				// Queries owned items at startup so that purchases left unconsumed by an earlier
				// run are consumed by mGotInventoryListener.
				_iapmHelper.queryInventoryAsync( mGotInventoryListener );
			}
			
		});
		
		// Facebook初期化
	    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		createFBAsyncTaskObject();
    }
	
	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		// Replaces the default view only to change the EGL configuration that the surface is
		// created with.
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// fatninjya should create stencil buffer
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return glSurfaceView;
	}
	
	@Override
    public void onStart(){
        super.onStart();
	}
	
	@Override
	public void onStop(){
	     super.onStop();
		
	}

	@Override
	public void onResume(){
		super.onResume();

	   // Runs on every resume against getIntent(). Because onNewIntent calls setIntent, this sees
	   // the latest intent delivered to the activity, not only the one it was started with.
	   KonectNotificationsAPI.processIntent(getIntent());
	   // AdMob ライフサイクル制御
	   if (_admobView != null){
		  // Keeps the AdMob view's own refresh in step with the activity lifecycle, matching the
		  // pause in onPause.
		  _admobView.resume();
	   }
	   
	}

	
	@Override
    public void onPause(){
	    super.onPause();
		// AdMob ライフサイクル制御
		if (_admobView != null){
			_admobView.pause();
		}
	}
    
	@Override
	public void onNewIntent(Intent intent){
	    super.onNewIntent(intent);
	    // Replaces the stored intent so that the following onResume passes this new intent to
	    // KonectNotificationsAPI.processIntent.
	    this.setIntent(intent);
	}

	@Override
    protected void onDestroy(){
        super.onDestroy();
		// Tells the ImobileSdkAd static SDK that this activity is being destroyed.
		ImobileSdkAd.activityDestory();
		
		// in app billing
		if( _iapmHelper != null ){
			_iapmHelper.dispose();
			// Set to null after dispose because every billing listener returns early when the
			// helper is null, so late asynchronous callbacks are dropped.
			_iapmHelper = null;
		}
		
		// プロセスを強制的に終了
		// This also ends the native engine and clears every static field, so the next launch
		// starts with me and all views unset.
		android.os.Process.killProcess(android.os.Process.myPid());
        
		// Admob ライフサイクル制御
		if (_admobView != null){
			_admobView.destroy();
		}
    }
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event){
		Log.d("Main", "dispatchKeyEvent...............................");
		boolean ret = false;
		// Only the ACTION_DOWN of the back key is consumed. Its ACTION_UP, like every other key
		// event, reaches super.dispatchKeyEvent because ret stays false.
		if( event.getAction() == KeyEvent.ACTION_DOWN){
			switch( event.getKeyCode() ){
				case KeyEvent.KEYCODE_BACK:
					Log.d("Main", "SHOW_IMOBILE_EXIT...............................");
					// Shows the full-screen spot registered in initIMobile. finish() runs only in
					// onAdCloseCompleted, so pressing back leaves the activity after that ad is
					// closed, not right away.
					ImobileSdkAd.showAdForce(this, IMOBILE_SPOT_ID, new ImobileSdkAdListener() {
					public void onAdCloseCompleted() {
					    finish();
					    }
					});
					ret = true;
				break;
			}
		}
		
		// Any event not handled above goes to the cocos2d-x base class unchanged.
		if( ret == false ){
			ret = super.dispatchKeyEvent(event);
		}
		return ret;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data){
		Log.d("Main", "ON_ACTIVITY_RESULT...............................");
		Log.d("Main", "onActivityResult["+requestCode+"]["+resultCode+"]");

		// Facebook,Twitterのコールバック
		if(requestCode == REQUEST_CODE_TWITTER || requestCode == REQUEST_CODE_FACEBOOK){
			Log.d("Main", "onActivityResult："+resultCode);
			if (resultCode == RESULT_OK) {
				snsCallback(0);
			}else {
				snsCallback(-1);
				}
	    // インアップ情報の処理
		}else{
			if(_iapmHelper != null){
				// handleActivityResult returns false for request codes it did not start, such as
				// anything other than RC_REQUEST; those go on to the base class.
				if (!_iapmHelper.handleActivityResult(requestCode, resultCode, data)) {
					super.onActivityResult(requestCode, resultCode, data);
				}
			}
		}
		
	}
	
	/**
	 * An nItemType of 1 selects IAP_ITEM_ID01; any other value (0, 2, -1) selects IAP_ITEM_ID02.
	 * The choice is kept in _IAP_ProductID so that mPurchaseFinishedListener can check the
	 * returned SKU against it.
	 */
	public static void requestPurchasing(int nItemType){
		Log.d("inAppPurchase", "requestPurchasing...............................");
		if( nItemType == 1)
			_IAP_ProductID = IAP_ITEM_ID01;
		else
			_IAP_ProductID = IAP_ITEM_ID02;
		me.requestBilling(_IAP_ProductID);
	}

    protected void requestBilling(final String productID) {
		Log.d("inAppPurchase", "requestBilling...............................");
		// RC_REQUEST must stay different from REQUEST_CODE_TWITTER and REQUEST_CODE_FACEBOOK.
		// Otherwise onActivityResult would route the purchase result into the share branch.
		_iapmHelper.launchPurchaseFlow(this, productID, RC_REQUEST, mPurchaseFinishedListener);
	}

	public static void launchUrl( String path ){
		// Leading and trailing whitespace is removed before parsing. If no installed app handles
		// the URI, startActivity throws ActivityNotFoundException, which is not caught here.
		path = path.trim();
		
		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(path));
		me.startActivity(i);
	}
	
	// URLを起動
	public static void launchUrlEncording( String path, String strKeyword ){
		Log.d("Main", "launchUrlEncording...............................");
		
		try {
		    // Form-encodes the keyword with UTF-8 and appends it to path, which is not trimmed.
		    // For example, the keyword "a b&c" becomes "a+b%26c". UTF-8 is always supported, so
		    // the catch branch, which would leave path without the keyword, does not run in
		    // practice.
		    strKeyword = URLEncoder.encode(strKeyword, "UTF-8");
			path += strKeyword;
		} catch (UnsupportedEncodingException e) {
			    e.printStackTrace();
	    }
		
		
		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(path));
		me.startActivity(i);
	}
	
	// Twitter起動
	public static void launchTwitter(String tweet, String image, boolean bCallBack){
		// The message and image path travel as the shareMessage and shareImage extras. When
		// bCallBack is false the activity starts without a request code, so no result reaches
		// snsCallback.
		Log.d("sns", "launchTwitter:" + image);
		Intent TwitterIntent = new Intent(me,TwitterActivity.class);
		TwitterIntent.putExtra("shareMessage", tweet);
		TwitterIntent.putExtra("shareImage", image);
		if(bCallBack){
			me.startActivityForResult(TwitterIntent, REQUEST_CODE_TWITTER);
		}else{
			me.startActivity(TwitterIntent);
		}
	}
	
	// Facebook起動
	public static void launchFacebook(String fb, String image, boolean bCallBack){
		Log.d("sns", "launchFacebook");
		// Same as launchTwitter but opens FaceBookActivity and uses REQUEST_CODE_FACEBOOK, so
		// onActivityResult sends the outcome to snsCallback.
		Intent FaceBookIntent = new Intent(me,FaceBookActivity.class);
		FaceBookIntent.putExtra("shareMessage", fb);
		FaceBookIntent.putExtra("shareImage", image);
		if(bCallBack){
			me.startActivityForResult(FaceBookIntent, REQUEST_CODE_FACEBOOK);
		}else{
			me.startActivity(FaceBookIntent);
		}
	}

	// ------------------------------------------------------------------
	// ★課金用の公開鍵とアイテムID（In App Billing）
	static final String INAPPPURCHACE_PIBLIC_KEY = "YOUR_BASE64_PUBLIC_KEY";
	/**
	 * These two SKUs are the only ones requestPurchasing can select and the only ones the startup
	 * inventory query checks for consumption.
	 */
	static final String IAP_ITEM_ID01 = "jp.cqapp.fatninja.pid01";
	static final String IAP_ITEM_ID02 = "jp.cqapp.fatninja.pid02";
	static final int RC_REQUEST = 10000;
	
	// ★課金ヘルパー（In App Billing）
	IabHelper _iapmHelper;
	
	
	// ★購入アイテムIDを格納（In App Billing）
	static private String _IAP_ProductID = null;
	
	
	// ★購入結果
	private static native void inAppPurchaseCallback( int nPurchaseResult );
	
	
	// ★在庫返答（In App Billing）
	private IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
        // Runs once after startup setup succeeds. Each of the two SKUs is checked separately, so
        // if both are owned, two consumeAsync calls are issued with the same consume listener.
        public void onQueryInventoryFinished(IabResult result, Inventory inventory)
        {
        	Log.d("inAppPurchase", "onQueryInventoryFinished...............................");
        	// The query is asynchronous; a null helper means onDestroy has already disposed it, so
        	// the result is ignored.
        	if( _iapmHelper == null )
        		return;
        	
        	// On a failed query nothing is consumed; owned items stay owned until a later launch's
        	// query succeeds.
        	if( result.isFailure())
        		return;
        	
        	// Records only whether anything was consumed, for the log line below.
        	boolean bConsume = false;
        	// 最新の未消費アイテムを取得
            if( inventory.hasPurchase(IAP_ITEM_ID01)){
            	Log.v("inAppPurchase", "[アイテムが所有状態になっている アイテム01]");
            	_iapmHelper.consumeAsync(inventory.getPurchase(IAP_ITEM_ID01), mConsumeFinishedListener);
            	bConsume = true;
            }

            if( inventory.hasPurchase(IAP_ITEM_ID02)){
            	Log.v("inAppPurchase", "[アイテムが所有状態になっている アイテム02]");
            	_iapmHelper.consumeAsync(inventory.getPurchase(IAP_ITEM_ID02), mConsumeFinishedListener);
            	bConsume = true;
            }
            
            if( !bConsume ){
            	Log.v("inAppPurchase", "[所有状態のアイテムはありません]");
            }
            
        }
    };
    
    
	
	// ★購入返答(In App Billing）
	private IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener()
	{
	
	    // Checks in order: a failed result reports -1; a missing purchase or a SKU other than
	    // _IAP_ProductID reports -1; otherwise the item is consumed and 0 is reported. Each native
	    // call is posted with runOnGLThread so the game receives it on its GL thread.
	    public void onIabPurchaseFinished(IabResult result, Purchase purchase)
	    {
	    	// After dispose, a late result reaches native code neither as success nor as failure.
	    	if( _iapmHelper == null )
	    		return;
	    	
	    	Log.v("inAppPurchase", "購入処理失敗:" + result.isFailure());
	    	
	        if (result.isFailure()) {
	        	me.runOnGLThread(new Runnable(){
	        		@Override
	        		public void run(){
	        			inAppPurchaseCallback(-1);
	        		}
	        	});
				return;
	        }
	        
	        // The null test must come first so that getSku is never called on null. For example,
	        // after requestPurchasing(1) sets ID01, a purchase returned for ID02 reports -1.
	        if (purchase == null || !purchase.getSku().equals(_IAP_ProductID)) {
	        	me.runOnGLThread(new Runnable(){
	        		@Override
	        		public void run(){
	        			inAppPurchaseCallback(-1);
	        		}
	        	});
				return;
	        }
	        
	        Log.v("inAppPurchase", "購入処理成功................................");
	        
	        // 購入処理成功したら消費し
	        _iapmHelper.consumeAsync(purchase, mConsumeFinishedListener);
	        
	        me.runOnGLThread(new Runnable(){
        		@Override
        		public void run(){
        			inAppPurchaseCallback(0);
        		}
        	});
	    }
	};
	
	
	
	// ★アイテムを消費（In App Billing）
	IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
	    // The consume result is only logged. An item whose consume fails stays owned, and the next
	    // launch's inventory query in onCreate tries to consume it again.
	    public void onConsumeFinished(Purchase purchase, IabResult result) {
	    	Log.v("inAppPurchase", "OnConsumeFinishedListener...............................");
	    	
	    	if( _iapmHelper == null )
	    		return;
	    	
	        if (result.isSuccess()) {
	        	Log.v("inAppPurchase", "[アイテムの消費に成功]");
	           
	        } else {
	        	Log.v("inAppPurchase", "[アイテムの消費に失敗]");
	        }
	    }
	};
	// ------------------------------------------------------------------


	// ------------------------------------
	static private String _strUrl = null;
	
	
	// ------------------------------------------------------------------
	static final int REQUEST_CODE_TWITTER = 101;
	/**
	 * 101 and 102 must stay distinct from each other and from RC_REQUEST (10000), because
	 * onActivityResult uses the request code to choose between the share branch and the billing
	 * helper.
	 */
	static final int REQUEST_CODE_FACEBOOK = 102; 
	
	/**
	 * Receives 0 when a share activity returned RESULT_OK and -1 for any other result code.
	 */
	private static native void snsCallback( int nResult );
	protected void createFBAsyncTaskObject(){
		AsyncTask<Void, Void, Void> initFbTask = new AsyncTask<Void, Void, Void>() {
	        @Override
	        protected Void doInBackground(Void... params) {
				return null;
	        }
	    };
	}
	// ------------------------------------------------------------------


	// ------------- 以下、広告関連処理 ------------------//
	
	// GameFeat関連変数定義
	GameFeatAppController _gfAppController1;
	GameFeatAppController _gfAppController2;
	GameFeatAppController _gfAppController3;
	static private LinearLayout _lineaGFAdView1;
	static private LinearLayout _lineaGFAdView2;
	static private LinearLayout _lineaGFAdView3;
	/**
	 * These stay null until the first showIconGameFeatN call builds them on the UI thread. Null is
	 * the marker the show and hide methods test to choose between building, toggling or doing
	 * nothing.
	 */
	GFIcons1 gfIcons1 = null;
	GFIcons2 gfIcons2 = null;
	GFIcons3 gfIcons3 = null;
	
	// Nend関連変数定義
	static private LinearLayout _linearNendAdView1;
	static private LinearLayout _linearNendAdView2;
	static private LinearLayout _linearNendAdView3;
	/**
	 * Same lazy pattern as the GameFeat icons: built on the first showIconNendN call and added to
	 * the matching _linearNendAdView layer.
	 */
	NendIcons1 nendIcons1 = null;
	NendIcons2 nendIcons2 = null;
	NendIcons3 nendIcons3 = null;
	
	// Imobile関連変数定義
	static final String IMOBILE_ICON1_MEDIA_ID = "YOUR_IMOBILE_ICON_MEDIA_ID";
	static final String IMOBILE_ICON2_MEDIA_ID = "YOUR_IMOBILE_ICON_MEDIA_ID";
	static final String IMOBILE_ICON3_MEDIA_ID = "YOUR_IMOBILE_ICON_MEDIA_ID";
	static final String IMOBILE_ICON1_SPOT_ID = "YOUR_IMOBILE_ICON1_SPOT_ID";
	static final String IMOBILE_ICON2_SPOT_ID = "YOUR_IMOBILE_ICON2_SPOT_ID";
	static final String IMOBILE_ICON3_SPOT_ID = "YOUR_IMOBILE_ICON3_SPOT_ID";
	static private LinearLayout _lineaIMIConAdView1;
	static private LinearLayout _lineaIMIConAdView2;
	static private LinearLayout _lineaIMIConAdView3;
	/**
	 * Built on the first showIconImobileN call. Unlike the GameFeat and Nend icons, they receive
	 * the activity itself as context, not the application context.
	 */
	ImobileIcons1 imIcons1 = null;
	ImobileIcons2 imIcons2 = null;
	ImobileIcons3 imIcons3 = null;
	
	// Aid関連変数定義
	private static final String AID_MEDIA_CODE = "YOUR_AID_MEDIA_CODE";
	/**
	 * Created in initAid; showAid shows its dialog on demand.
	 */
	private static AdController _mAidAdController;
	
	// Adstir関連変数定義
	private static final String ADSTIR_MEDIA_ID = "YOUR_ADSTIR_MEDIA_ID";
	private static final int    ADSTIR_FRAME_ID = 1; 
	/**
	 * Static so that showAdStir and hideAdStir can reach it; it is created hidden in initAdstir.
	 */
	static AdstirMraidView _adstirView;
	private static LinearLayout _lineaADSTIR_AdView1;
	
	// Admob関連変数定義
	static final String ADMOB_UNIT_ID = "YOUR_ADMOB_AD_UNIT_ID";
	/**
	 * Shared between the lifecycle callbacks (onResume, onPause) and showAdmob/hideAdmob, which
	 * all resume or pause it.
	 */
	private static AdView _admobView;
	private static LinearLayout _lineaADMOB_AdView1;
	
	// Imobile関連変数定義
	static final String IMOBILE_PUBLISHER_ID = "YOUR_IMOBILE_PUBLISHER_ID";
	static final String IMOBILE_MEDIA_ID = "YOUR_IMOBILE_MEDIA_ID";
	static final String IMOBILE_MEDIA_ID2 = "YOUR_IMOBILE_MEDIA_ID";
	static final String IMOBILE_SPOT_ID = "YOUR_IMOBILE_SPOT_ID";
	static final String IMOBILE_SPOT_ID2 = "YOUR_IMOBILE_SPOT_ID2";
	
	// AmoAd関連変数定義
	static final String AMOAD_LEADFRAME_ID1 = "YOUR_AMOAD_LEADFRAME_ID1";
	static final String AMOAD_LEADFRAME_ID2 = "YOUR_AMOAD_LEADFRAME_ID2";
	static final String AMOAD_LEADFRAME_ID3 = "YOUR_AMOAD_LEADFRAME_ID3";
	static final String AMOAD_LEADFRAME_ID4 = "YOUR_AMOAD_LEADFRAME_ID4";
	private static LinearLayout _lineaAMoAdFrame1;
	private static LinearLayout _lineaAMoAdFrame2;
	private static LinearLayout _lineaAMoAdFrame3;
	private static LinearLayout _lineaAMoAdFrame4;
	/**
	 * Each stays null until its initAppliPromotionLeadButtonN runs. The matching show method calls
	 * that init when it finds null, and the hide method does nothing until then.
	 */
	private static WebView _WebViewFrame1 = null;
	private static WebView _WebViewFrame2 = null;
	private static WebView _WebViewFrame3 = null;
	private static WebView _WebViewFrame4 = null;
	/**
	 * The one overlay WebView, built on the first showWebView call and then reused: later calls
	 * only load a new URL and make it visible.
	 */
	private static WebView _WebView = null;
	
	// WebView種類判定
	private static int _nWebType;
	
	// 初期化処理
	private void initAdstir() {
		// ADSTir初期化
		_adstirView = new AdstirMraidView(this, ADSTIR_MEDIA_ID, ADSTIR_FRAME_ID, AdstirMraidView.AdSize.Size320x50, 30L); 	 
		// ADSTirアイコンを表示
		_lineaADSTIR_AdView1 = new LinearLayout(me);
		me.addContentView(_lineaADSTIR_AdView1, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));	
		// The layer fills the screen, and BOTTOM | CENTER_HORIZONTAL puts the 320x50 banner at the
		// bottom center above the game view.
		_lineaADSTIR_AdView1.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		_lineaADSTIR_AdView1.addView(_adstirView);
		// Starts hidden, so nothing shows until showAdStir is called.
		_adstirView.setVisibility(View.GONE);
	}
	
	// ADStirを表示
	public static void showAdStir(){
		// The null test only matters before initAdstir has run. The visibility change is posted
		// with runOnUiThread so that callers on other threads, such as the GL thread, do not touch
		// the view directly.
		if(_adstirView != null){
			Log.d("nend", "SHOW_ADSTIR...............................");
			me.runOnUiThread(
				new Runnable() {
					public void run() {
						_adstirView.setVisibility(View.VISIBLE);
					}
				}
			);
		}
	}
	
	// ADStirを隠す
	public static void hideAdStir(){
        if (_adstirView != null){
        	Log.d("nend", "HIDE_ADSTIR...............................");
        	me.runOnUiThread(
                new Runnable() {
                    public void run() {
                    	_adstirView.setVisibility(View.GONE);
                    }
                }
            );
        }
	}
	
	// 初期化処理
	private void initAdmob() {
		_admobView = new AdView(this);
		_admobView.setAdUnitId(ADMOB_UNIT_ID);
		_admobView.setAdSize(AdSize.BANNER);
		_lineaADMOB_AdView1 = new LinearLayout(me);
		me.addContentView(_lineaADMOB_AdView1, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));	
		// Same bottom-center placement as the Adstir banner, on its own full-screen layer added
		// later and so drawn above it.
		_lineaADMOB_AdView1.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		_lineaADMOB_AdView1.addView(_admobView);
		
		AdRequest adRequest = new AdRequest.Builder().build();
		_admobView.loadAd(adRequest);
		// The ad is requested right away but the view stays hidden until showAdmob, so a loaded
		// banner can appear without waiting for a new request.
		_admobView.setVisibility(View.GONE);
	}
	
	// AdMobバナーを表示
	public static void showAdmob(){
		if(_admobView != null){
			Log.d("admob", "SHOW_ADMOB...............................");
			me.runOnUiThread(
				new Runnable() {
					public void run() {
						// Resumed before being made visible, matching hideAdmob, which pauses the
						// view before hiding it.
						_admobView.resume();
						_admobView.setVisibility(View.VISIBLE);
					}
				}
			);
		}
	}
	
	// AdMobバナーを隠す
	public static void hideAdmob(){
		if(_admobView != null){
			Log.d("admob", "HIDE_ADMOB...............................");
			me.runOnUiThread(
				new Runnable() {
					public void run() {
						_admobView.pause();
						_admobView.setVisibility(View.GONE);
					}
				}
			);
		}
	}
	
	// 初期化処理
	private void initAid() {
		_mAidAdController = new AdController(AID_MEDIA_CODE, this);
		// Selects the pop-up image style for the dialog that showAid opens.
		_mAidAdController.setCreativeStyle(AdController.CreativeStyle.POPUP_IMAGE);
	}
	
	// Aidを表示
	public static void showAid(){
		if(_mAidAdController != null){
			Log.d("nend", "SHOW_AID...............................");
			me.runOnUiThread(
				new Runnable() {
					public void run() {
						// Posted to the UI thread because it opens a dialog attached to the
						// activity.
						_mAidAdController.showDialog(AdController.DialogType.ON_DEMAND);
					}
				}
			);
		}
	}
	
	// 初期化処理
	private void initIMobile() {
        ImobileSdkAd.registerSpotFullScreen(this, IMOBILE_PUBLISHER_ID, IMOBILE_MEDIA_ID, IMOBILE_SPOT_ID);
        ImobileSdkAd.start(IMOBILE_SPOT_ID);
        
        // The second spot shares the publisher ID but uses its own media and spot IDs; only
        // showIMobile02 uses it.
        ImobileSdkAd.registerSpotFullScreen(this, IMOBILE_PUBLISHER_ID, IMOBILE_MEDIA_ID2, IMOBILE_SPOT_ID2);
        ImobileSdkAd.start(IMOBILE_SPOT_ID2);
	}
	
	// IMobileを表示
	public static void showIMobile(){
		Log.d("imobile", "SHOW_IMOBILE...............................");
		// There is no null test here because the spots are registered with the ImobileSdkAd static
		// SDK by spot ID. Only me must be set.
		me.runOnUiThread(
			new Runnable() {
				public void run() {
					ImobileSdkAd.showAd(me, IMOBILE_SPOT_ID);
				}
			}
		);
	}
	
	// IMobileを表示02
	public static void showIMobile02(){
		Log.d("imobile", "SHOW_IMOBILE02...............................");
		me.runOnUiThread(
			new Runnable() {
				public void run() {
					ImobileSdkAd.showAd(me, IMOBILE_SPOT_ID2);
				}
			}
		);
	}
	
	// 広告初期化処理
	private void initAMoAdButton() {
		// Builds all four lead buttons in a fixed order. Each adds its own full-screen layer, so
		// button 04 ends up on top of the others.
		initAppliPromotionLeadButton01();	// AppliPromotionリードボタン01
		initAppliPromotionLeadButton02();	// AppliPromotionリードボタン02
		initAppliPromotionLeadButton03();	// AppliPromotionリードボタン03
		initAppliPromotionLeadButton04();	// AppliPromotionリードボタン04
	}
	
	// AppliPromotion表示
	public static void showAppliPromotionWall(){
		Log.d("Applipromotion", "SHOW_APPLIPROMOTION_WALL...............................");
		me.runOnUiThread(
			new Runnable() {
				public void run() {
					// Starts the SDK's wall activity over the game, which is paused while the wall
					// is shown.
					Intent intent = new Intent(me, AMoAdSdkWallActivity.class);
					me.startActivity(intent);
				}
			}
		);
	}
	
	// AppliPromotionリードボタン０１初期化
	private static void initAppliPromotionLeadButton01(){
		float density = me.getResources().getDisplayMetrics().density;
		// Converts dp to pixels with rounding: pixels = dp × density + 0.5, truncated. At density
		// 2.0 this gives a 120 px icon, a 28 px top margin and a 200 px left margin; at density
		// 1.5 it gives 90, 21 and 150.
		int IconSize = (int)(60.f * density + 0.5f);
		int VMargin = (int)(14.f * density + 0.5f);
		int HMargin = (int)(100.f * density + 0.5f);
		
		// WebView配置ベース処理
		LinearLayout layoutBase1 = new LinearLayout(me);
		// In a centered LinearLayout the left margin counts toward the width being centered, so
		// the icon sits half the margin right of center: 100 px at density 2.0.
		layoutBase1.setGravity(Gravity.CENTER_HORIZONTAL);							// WebView中央処理
		
		// リードボタン用WebViewの生成
		_WebViewFrame1  = new WebView(me); 
		LinearLayout.LayoutParams webviewParam1 = 
			 new LinearLayout.LayoutParams(
					 IconSize,														// 広告枠幅
					 IconSize														// 広告枠高さ
				);
		webviewParam1.topMargin = VMargin;											// 広告枠用上マージン
		webviewParam1.leftMargin = HMargin;											// 広告枠用左マージン
		_WebViewFrame1.setLayoutParams(webviewParam1);								// WebView個別のParam配置
		layoutBase1.addView(_WebViewFrame1);
		_lineaAMoAdFrame1 = new LinearLayout(me);
		// The base spans the full width but only as tall as the icon plus its margin, so the
		// button sits at the top of the screen inside its full-screen layer.
		_lineaAMoAdFrame1.addView(layoutBase1,										// WebView個別のBaseを配置
			new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, 							// 広告枠幅
				LinearLayout.LayoutParams.WRAP_CONTENT)								// 広告枠高さ
			);
		me.addContentView(														// addContentViewで配置
				_lineaAMoAdFrame1,
				new ViewGroup.LayoutParams(
					LayoutParams.MATCH_PARENT,
					LayoutParams.MATCH_PARENT)
			);
		// Binds lead frame 1 to this WebView; the frame content is loaded into the view the code
		// created and sized above.
		AMoAdSdk.showTrigger(me, AMOAD_LEADFRAME_ID1, _WebViewFrame1);
    }
	
	// AppliPromotionリードボタン０２初期化
	private static void initAppliPromotionLeadButton02(){
		float density = me.getResources().getDisplayMetrics().density;
		int IconSize = (int)(60.f * density + 0.5f);
		int VMargin = (int)(14.f * density + 0.5f);
		// Same 60 dp icon and 14 dp top margin as button 01, but only a 30 dp left margin: 60 px
		// from the left edge at density 2.0.
		int HMargin = (int)(30.f * density + 0.5f);
		
		// WebView配置ベース処理
		LinearLayout layoutBase = new LinearLayout(me);
		// LEFT gravity pins the icon to the left edge, so only the 30 dp margin offsets it.
		layoutBase.setGravity(Gravity.LEFT);										// WebView左端に張り付き
		
		// リードボタン用WebViewの生成
		_WebViewFrame2  = new WebView(me); 
		LinearLayout.LayoutParams webviewParam = 
			 new LinearLayout.LayoutParams(
					 IconSize,														// 広告枠幅
					 IconSize														// 広告枠高さ
				);
		webviewParam.topMargin = VMargin;											// 広告枠用上マージン
		webviewParam.leftMargin = HMargin;												// 広告枠用左マージン
		_WebViewFrame2.setLayoutParams(webviewParam);								// WebView個別のParam配置
		layoutBase.addView(_WebViewFrame2);
		_lineaAMoAdFrame2 = new LinearLayout(me);
		_lineaAMoAdFrame2.addView(layoutBase,										// WebView個別のBaseを配置
			new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, 							// 広告枠幅
				LinearLayout.LayoutParams.WRAP_CONTENT)								// 広告枠高さ
			);
		me.addContentView(														// addContentViewで配置
				_lineaAMoAdFrame2,
				new ViewGroup.LayoutParams(
					LayoutParams.MATCH_PARENT,
					LayoutParams.MATCH_PARENT)
			);
		AMoAdSdk.showTrigger(me, AMOAD_LEADFRAME_ID2, _WebViewFrame2);
    }

	// AppliPromotionリードボタン03初期化
	private static void initAppliPromotionLeadButton03(){
		float density = me.getResources().getDisplayMetrics().density;
		// A 295 x 55 dp banner with a 135 dp margin: 590 x 110 px and 270 px at density 2.0.
		int BtnSizeW = (int)(295.f * density + 0.5f);
		int BtnSizeH = (int)(55.f * density + 0.5f);
		int VMargin = (int)(135.f * density + 0.5f);
		
		// WebView配置ベース処理
		LinearLayout layoutBase = new LinearLayout(me);
		layoutBase.setGravity(Gravity.CENTER_HORIZONTAL);							// WebView中央処理
		
		// リードボタン用WebViewの生成
		_WebViewFrame3  = new WebView(me); 
		LinearLayout.LayoutParams webviewParam = 
			 new LinearLayout.LayoutParams(
					 BtnSizeW,														// バナー枠幅
					 BtnSizeH														// バナー枠高さ
				);
		_WebViewFrame3.setLayoutParams(webviewParam);								// WebView個別のParam配置
		layoutBase.addView(_WebViewFrame3);
		_lineaAMoAdFrame3 = new LinearLayout(me);
		LinearLayout.LayoutParams amoadFrameParam = 
			 new LinearLayout.LayoutParams(
					 LinearLayout.LayoutParams.MATCH_PARENT, 						// 広告枠幅
					 LinearLayout.LayoutParams.WRAP_CONTENT							// 広告枠高さ
				);
		amoadFrameParam.topMargin = VMargin;										// ボタン全体の上マージン指定
		// The outer layout fills the screen with CENTER gravity, so the base is centered
		// vertically and the top margin pushes it down from center by 135 dp: 270 px at density
		// 2.0.
		_lineaAMoAdFrame3.setGravity(Gravity.CENTER);								// ボタン全体中央処理		
		_lineaAMoAdFrame3.addView(layoutBase, amoadFrameParam);						// WebView個別のBaseを配置
		
		me.addContentView(														// addContentViewで配置
				_lineaAMoAdFrame3,
				new ViewGroup.LayoutParams(
					LayoutParams.MATCH_PARENT,
					LayoutParams.MATCH_PARENT)
			);
		
		AMoAdSdk.showTrigger(me, AMOAD_LEADFRAME_ID3, _WebViewFrame3);
    }

	// AppliPromotionリードボタン04初期化
	private static void initAppliPromotionLeadButton04(){

		float density = me.getResources().getDisplayMetrics().density;
		int BtnSizeW = (int)(295.f * density + 0.5f);
		int BtnSizeH = (int)(55.f * density + 0.5f);
		// Same banner size as button 03, with a 197 dp margin: 394 px at density 2.0.
		int VMargin = (int)(197.f * density + 0.5f);
		
		// WebView配置ベース処理
		LinearLayout layoutBase = new LinearLayout(me);
		layoutBase.setGravity(Gravity.CENTER_HORIZONTAL);							// WebView中央処理
		
		// リードボタン用WebViewの生成
		_WebViewFrame4  = new WebView(me); 
		LinearLayout.LayoutParams webviewParam = 
			 new LinearLayout.LayoutParams(
					 BtnSizeW,														// バナー枠幅
					 BtnSizeH														// バナー枠高さ
				);
		_WebViewFrame4.setLayoutParams(webviewParam);								// WebView個別のParam配置
		layoutBase.addView(_WebViewFrame4);
		_lineaAMoAdFrame4 = new LinearLayout(me);
		LinearLayout.LayoutParams amoadFrameParam = 
			 new LinearLayout.LayoutParams(
					 LinearLayout.LayoutParams.MATCH_PARENT, 						// 広告枠幅
					 LinearLayout.LayoutParams.WRAP_CONTENT							// 広告枠高さ
				);
		// With CENTER gravity, a bottom margin moves the banner up from the vertical center by 197
		// dp, placing it above button 03, which sits below center.
		amoadFrameParam.bottomMargin = VMargin;										// ボタン全体の下マージン指定
		_lineaAMoAdFrame4.setGravity(Gravity.CENTER);								// ボタン全体中央処理		
		_lineaAMoAdFrame4.addView(layoutBase, amoadFrameParam);						// WebView個別のBaseを配置
		
		me.addContentView(														// addContentViewで配置
				_lineaAMoAdFrame4,
					new ViewGroup.LayoutParams(
					LayoutParams.MATCH_PARENT,
					LayoutParams.MATCH_PARENT)
			);
		
		AMoAdSdk.showTrigger(me, AMOAD_LEADFRAME_ID4, _WebViewFrame4);
	}
	
	// AppliPromotionリードボタン01 Native画像表示・隠す
	public static void showAppliPromotionLeadButton01(){
		Log.d("Applipromotion", "SHOW_APPLIPROMOTION_LEAD_BUTTON01...............................");
		// The null test runs on the calling thread. If the button is not built yet, the first call
		// builds it, and a new WebView starts visible, so no separate show step is needed.
		if( _WebViewFrame1 != null ){
			Log.d("Applipromotion", "SHOW_APPLIPROMOTION_LEAD_BUTTON01...............................");
			me.runOnUiThread(
				new Runnable() {
					public void run() {
						_WebViewFrame1.setVisibility(View.VISIBLE);
					}
				}
			);
		} else {
			Log.d("Applipromotion", "INIT_APPLIPROMOTION_LEAD_BUTTON01...............................");
			me.runOnUiThread(
				new Runnable() {
					public void run() {
						initAppliPromotionLeadButton01();
					}
				}
			);
		}
	}
	
	public static void hideAppliPromotionLeadButton01(){
		Log.d("Applipromotion", "HIDE_APPLIPROMOTION_LEAD_BUTTON01...............................");
		// Before the button is built, hiding does nothing; a later show builds it already visible.
		if( _WebViewFrame1 != null ){
			me.runOnUiThread(
				new Runnable() {
					public void run() {
						_WebViewFrame1.setVisibility(View.GONE);
					}
				}
			);
		}
	}

	// AppliPromotionリードボタン02 Native画像表示・隠す
	public static void showAppliPromotionLeadButton02(){
		Log.d("Applipromotion", "SHOW_APPLIPROMOTION_LEAD_BUTTON02...............................");
		// Same build-or-show logic as button 01, for button 02 and its WebView.
		if( _WebViewFrame2 != null ){
			me.runOnUiThread(
					new Runnable() {
						public void run() {
							_WebViewFrame2.setVisibility(View.VISIBLE);
						}
					}
				);
		} else {
			me.runOnUiThread(
					new Runnable() {
						public void run() {
							initAppliPromotionLeadButton02();
						}
					}
				);
		}
	}
		
	public static void hideAppliPromotionLeadButton02(){
		Log.d("Applipromotion", "HIDE_APPLIPROMOTION_LEAD_BUTTON02...............................");
		if( _WebViewFrame2 != null ){
			me.runOnUiThread(
					new Runnable() {
						public void run() {
							_WebViewFrame2.setVisibility(View.GONE);
						}
					}
				);
		}
	}

	// AppliPromotionリードボタン03 Native画像表示・隠す
	public static void showAppliPromotionLeadButton03(){
		Log.d("Applipromotion", "SHOW_APPLIPROMOTION_LEAD_BUTTON03...............................");
		// Same build-or-show logic as button 01, for the centered banner below the middle of the
		// screen.
		if( _WebViewFrame3 != null ){
			me.runOnUiThread(
					new Runnable() {
						public void run() {
							_WebViewFrame3.setVisibility(View.VISIBLE);
						}
					}
				);
		} else {
			me.runOnUiThread(
					new Runnable() {
						public void run() {
							initAppliPromotionLeadButton03();
						}
					}
				);
		}
	}
			
	public static void hideAppliPromotionLeadButton03(){
		Log.d("Applipromotion", "HIDE_APPLIPROMOTION_LEAD_BUTTON03...............................");
		if( _WebViewFrame3 != null ){
			me.runOnUiThread(
					new Runnable() {
						public void run() {
							_WebViewFrame3.setVisibility(View.GONE);
						}
					}
				);
		}
	}	

	// AppliPromotionリードボタン04 Native画像表示・隠す
	public static void showAppliPromotionLeadButton04(){
		Log.d("Applipromotion", "SHOW_APPLIPROMOTION_LEAD_BUTTON04...............................");
		// Same build-or-show logic as button 01, for the centered banner above the middle of the
		// screen.
		if( _WebViewFrame4 != null ){
			me.runOnUiThread(
					new Runnable() {
						public void run() {
							_WebViewFrame4.setVisibility(View.VISIBLE);
						}
					}
				);
		} else {
			me.runOnUiThread(
					new Runnable() {
						public void run() {
							initAppliPromotionLeadButton04();
						}
					}
				);
		}
	}
				
	public static void hideAppliPromotionLeadButton04(){
		Log.d("Applipromotion", "HIDE_APPLIPROMOTION_LEAD_BUTTON04...............................");
		if( _WebViewFrame4 != null ){
			me.runOnUiThread(
					new Runnable() {
						public void run() {
							_WebViewFrame4.setVisibility(View.GONE);
						}
					}
				);
		}
	}
	
	// GameFeat表示・隠す
	private void initGameFeat() {
		// GF Adアイコンを表示
		_lineaGFAdView1 = new LinearLayout(me);
		// Adds three empty full-screen layers now so that the show methods later only have to add
		// icon views into them.
		me.addContentView(_lineaGFAdView1, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
		_lineaGFAdView2 = new LinearLayout(me);
		me.addContentView(_lineaGFAdView2, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
		_lineaGFAdView3 = new LinearLayout(me);
		me.addContentView(_lineaGFAdView3, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
		
		// GameFeat初期化
		_gfAppController1 = new GameFeatAppController();
		_gfAppController2 = new GameFeatAppController();
		_gfAppController3 = new GameFeatAppController();
	}
	
	private void initGameFeat2() {
		// GameFeatアイコンを起動
		_gfAppController1.activateGF(this, false, true, false);
		_gfAppController2.activateGF(this, false, true, false);
		_gfAppController3.activateGF(this, false, true, false);
	}

	public static void showIconGameFeat1(){
		// The null test runs on the calling thread; the icon is built or shown in the posted
		// runnable. Either path ends with resume(), so the icon is active after any show call.
		if(me.gfIcons1 != null){
			Log.d("gamefeat", "SHOW_GAMEFEAT_ICONS1...............................");
			me.runOnUiThread(
				new Runnable() {
					public void run() {
						me.gfIcons1.setVisibility(View.VISIBLE);
						me.gfIcons1.resume();
					}
				}
			);
		}else{
			Log.d("gamefeat", "SHOW_GAMEFEAT_ICONS_INIT1...............................");
			me.runOnUiThread(
				new Runnable() {
					public void run() {
						float density = me.getResources().getDisplayMetrics().density;
						// Sizes use the same dp-to-pixel rounding as the lead buttons: an 80 dp
						// icon with 12 dp and 50 dp margins is 160, 24 and 100 px at density 2.0.
						int IconSize = (int)(80.f * density + 0.5f);
						int VMargin = (int)(12.f * density + 0.5f);
						int HMargin = (int)(50.f * density + 0.5f);
						me.gfIcons1 = new GFIcons1(me.getApplicationContext(), IconSize, VMargin, HMargin);
						me.gfIcons1.setGravity(Gravity.CENTER_HORIZONTAL);
						// TOP gravity on the layer keeps the icon row at the top of the screen;
						// the row's own CENTER_HORIZONTAL centers it across the width.
						_lineaGFAdView1.setGravity(Gravity.TOP);
						_lineaGFAdView1.addView(me.gfIcons1);
						me.gfIcons1.resume();
					}
				}
			);
		}
	}
	
	public static void hideIconGameFeat1(){
		Log.d("GameFeat", "HIDE_GAMEFEAT_ICONS1...............................");
		if( me.gfIcons1 != null ) {
			me.runOnUiThread(
					new Runnable() {
						public void run() {
							// Stopped before hiding; showIconGameFeat1 reverses this with VISIBLE
							// then resume.
							me.gfIcons1.stop();
							me.gfIcons1.setVisibility(View.GONE);
						}
					}
				);
		}
	}
	
	public static void showIconGameFeat2(){
		if(me.gfIcons2 != null){
			Log.d("GameFeat", "SHOW_GAMEFEAT_ICONS2...............................");
			me.runOnUiThread(
				new Runnable() {
					public void run() {
						me.gfIcons2.setVisibility(View.VISIBLE);
						me.gfIcons2.resume();
					}
				}
			);
		}else{
			Log.d("GameFeat", "SHOW_GAMEFEAT_ICONS_INIT2...............................");
			me.runOnUiThread(
				new Runnable() {
					public void run() {
						float density = me.getResources().getDisplayMetrics().density;
						int IconSize = (int)(80.f * density + 0.5f);
						int VMargin = (int)(12.f * density + 0.5f);
						int HMargin = (int)(50.f * density + 0.5f);
						me.gfIcons2 = new GFIcons2(me.getApplicationContext(), IconSize, VMargin, HMargin);
						// Same sizes as icon set 1, but RIGHT gravity moves the row to the right
						// side of the top of the screen.
						me.gfIcons2.setGravity(Gravity.RIGHT);
						_lineaGFAdView2.setGravity(Gravity.TOP);
						_lineaGFAdView2.addView(me.gfIcons2);
						me.gfIcons2.resume();
					}
				}
			);
		}
	}
	
	public static void hideIconGameFeat2(){
		Log.d("GameFeat", "HIDE_GAMEFEAT_ICONS2...............................");
		if( me.gfIcons2 != null ) {
			me.runOnUiThread(
					new Runnable() {
						public void run() {
							me.gfIcons2.stop();
							me.gfIcons2.setVisibility(View.GONE);
						}
					}
				);
		}
	}
	
	public static void showIconGameFeat3(){
		if(me.gfIcons3 != null){
			Log.d("GameFeat", "SHOW_GAMEFEAT_ICONS3...............................");
			me.runOnUiThread(
				new Runnable() {
					public void run() {
						me.gfIcons3.setVisibility(View.VISIBLE);
						me.gfIcons3.resume();
					}
				}
			);
		}else{
			Log.d("GameFeat", "SHOW_GAMEFEAT_ICONS_INIT3...............................");
			me.runOnUiThread(
				new Runnable() {
					public void run() {
						float density = me.getResources().getDisplayMetrics().density;
						int IconSize = (int)(80.f * density + 0.5f);
						// Set 3 takes no horizontal margin. It sits in a layer with CENTER
						// gravity, 100 dp below... offset by a 100 dp vertical margin (200 px at
						// density 2.0) passed to the GFIcons3 constructor.
						int VMargin = (int)(100.f * density + 0.5f);
						me.gfIcons3 = new GFIcons3(me.getApplicationContext(), IconSize, VMargin);
						me.gfIcons3.setGravity(Gravity.CENTER_HORIZONTAL);
						_lineaGFAdView3.setGravity(Gravity.CENTER);
						_lineaGFAdView3.addView(me.gfIcons3);
						me.gfIcons3.resume();
					}
				}
			);
		}
	}
	
	public static void hideIconGameFeat3(){
		Log.d("GameFeat", "HIDE_GAMEFEAT_ICONS3...............................");
		if( me.gfIcons3 != null ) {
			me.runOnUiThread(
					new Runnable() {
						public void run() {
							me.gfIcons3.stop();
							me.gfIcons3.setVisibility(View.GONE);
						}
					}
				);
		}
	}
	
	// Nend表示・隠す
	private void initNendIcon() {
		_linearNendAdView1 = new LinearLayout(me);
		me.addContentView(_linearNendAdView1, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));	
		_linearNendAdView2 = new LinearLayout(me);
		me.addContentView(_linearNendAdView2, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));	
		_linearNendAdView3 = new LinearLayout(me);
		me.addContentView(_linearNendAdView3, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));	
	}
	
	public static void showIconNend1(){
		// Same build-or-show logic as the GameFeat icons. On the build path the row is only added
		// to the layer; resume() runs on later show calls.
		if(me.nendIcons1 != null){
			Log.d("nend", "SHOW_NEND_ICONS1...............................");
			me.runOnUiThread(
				new Runnable() {
					public void run() {
						me.nendIcons1.setVisibility(View.VISIBLE);
						me.nendIcons1.resume();
					}
				}
			);
		}else{
			Log.d("nend", "SHOW_NEND_ICONS_INIT1...............................");
			me.runOnUiThread(
				new Runnable() {
					public void run() {
						float density = me.getResources().getDisplayMetrics().density;
						int IconSize = (int)(80.f * density + 0.5f);
						int VMargin = (int)(12.f * density + 0.5f);
						// 80 dp icons with 12 dp and 50 dp margins, as for GameFeat set 1, placed
						// at the top center through the row and layer gravities.
						int HMargin = (int)(50.f * density + 0.5f);
						me.nendIcons1 = new NendIcons1(me.getApplicationContext(), IconSize, VMargin ,HMargin);
						me.nendIcons1.setGravity(Gravity.CENTER_HORIZONTAL);
						_linearNendAdView1.setGravity(Gravity.TOP);
						_linearNendAdView1.addView(me.nendIcons1);
					}
				}
			);
		}
	}
		
	public static void hideIconNend1(){
		Log.d("nend", "HIDE_NEND_ICONS1...............................");
		if( me.nendIcons1 != null ) {
			me.runOnUiThread(
					new Runnable() {
						public void run() {
							me.nendIcons1.stop();
							me.nendIcons1.setVisibility(View.GONE);
						}
					}
				);
		}
	}
		
	public static void showIconNend2(){
		if(me.nendIcons2 != null){
			Log.d("nend", "SHOW_NEND_ICONS2...............................");
			me.runOnUiThread(
				new Runnable() {
					public void run() {
						me.nendIcons2.setVisibility(View.VISIBLE);
						me.nendIcons2.resume();
					}
				}
			);
		}else{
			Log.d("nend", "SHOW_NEND_ICONS_INIT2...............................");
			me.runOnUiThread(
				new Runnable() {
					public void run() {
						float density = me.getResources().getDisplayMetrics().density;
						int IconSize = (int)(80.f * density + 0.5f);
						int VMargin = (int)(12.f * density + 0.5f);
						int HMargin = (int)(50.f * density + 0.5f);
						me.nendIcons2 = new NendIcons2(me.getApplicationContext(), IconSize, VMargin, HMargin);
						// RIGHT gravity places this row at the right side of the top of the
						// screen.
						me.nendIcons2.setGravity(Gravity.RIGHT);
						_linearNendAdView2.setGravity(Gravity.TOP);
						_linearNendAdView2.addView(me.nendIcons2);
					}
				}
			);
		}
	}
			
	public static void hideIconNend2(){
		Log.d("nend", "HIDE_NEND_ICONS2...............................");
		if( me.nendIcons2 != null ) {
			me.runOnUiThread(
					new Runnable() {
						public void run() {
							me.nendIcons2.stop();
							me.nendIcons2.setVisibility(View.GONE);
						}
					}
				);
		}
	}
		
	public static void showIconNend3(){
		if(me.nendIcons3 != null){
			Log.d("nend", "SHOW_NEND_ICONS3...............................");
			me.runOnUiThread(
				new Runnable() {
					public void run() {
						me.nendIcons3.setVisibility(View.VISIBLE);
						me.nendIcons3.resume();
					}
				}
			);
		}else{
			Log.d("nend", "SHOW_NEND_ICONS_INIT3...............................");
			me.runOnUiThread(
				new Runnable() {
					public void run() {
						float density = me.getResources().getDisplayMetrics().density;
						int IconSize = (int)(80.f * density + 0.5f);
						// Set 3 takes only a vertical margin (100 dp) and sits in a layer with
						// CENTER gravity, like GameFeat set 3.
						int VMargin = (int)(100.f * density + 0.5f);
						me.nendIcons3 = new NendIcons3(me.getApplicationContext(), IconSize, VMargin);
						me.nendIcons3.setGravity(Gravity.CENTER_HORIZONTAL);
						_linearNendAdView3.setGravity(Gravity.CENTER);
						_linearNendAdView3.addView(me.nendIcons3);
					}
				}
			);
		}
	}
			
	public static void hideIconNend3(){
		Log.d("nend", "HIDE_NEND_ICONS3...............................");
		if( me.nendIcons3 != null ) {
			me.runOnUiThread(
					new Runnable() {
						public void run() {
							me.nendIcons3.stop();
							me.nendIcons3.setVisibility(View.GONE);
						}
					}
				);
		}
	}
	
	// Imobile表示・隠す
	private void initIMobileIcon() {
		//- IMobileアイコンを登録
		ImobileSdkAd.registerSpotInline(this, IMOBILE_PUBLISHER_ID, IMOBILE_ICON1_MEDIA_ID, IMOBILE_ICON1_SPOT_ID);
		// Each inline spot is registered and then started before the next one, and the three icon
		// layers are added after all three spots.
		ImobileSdkAd.start(IMOBILE_ICON1_SPOT_ID);
		ImobileSdkAd.registerSpotInline(this, IMOBILE_PUBLISHER_ID, IMOBILE_ICON2_MEDIA_ID, IMOBILE_ICON2_SPOT_ID);
		ImobileSdkAd.start(IMOBILE_ICON2_SPOT_ID);
		ImobileSdkAd.registerSpotInline(this, IMOBILE_PUBLISHER_ID, IMOBILE_ICON3_MEDIA_ID, IMOBILE_ICON3_SPOT_ID);
		ImobileSdkAd.start(IMOBILE_ICON3_SPOT_ID);
		
		// IMobileアイコンを表示
		_lineaIMIConAdView1 = new LinearLayout(me);
		me.addContentView(_lineaIMIConAdView1, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));	
		_lineaIMIConAdView2 = new LinearLayout(me);
		me.addContentView(_lineaIMIConAdView2, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));	
		_lineaIMIConAdView3 = new LinearLayout(me);
		me.addContentView(_lineaIMIConAdView3, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));	
	}
	
	public static void showIconImobile1(){
		// Same build-or-show pattern as the other icon sets, but the icon views are built with the
		// activity as their context.
		if(me.imIcons1 != null){
			Log.d("Imobile Icon", "SHOW_IMOBILE_ICONS1...............................");
			me.runOnUiThread(
				new Runnable() {
					public void run() {
						me.imIcons1.setVisibility(View.VISIBLE);
						me.imIcons1.resume();
					}
				}
			);
		}else{
			Log.d("Imobile Icon", "SHOW_IMOBILE_ICONS_INIT1...............................");
			me.runOnUiThread(
				new Runnable() {
					public void run() {
						float density = me.getResources().getDisplayMetrics().density;
						int IconSize = (int)(80.f * density + 0.5f);
						int VMargin = (int)(12.f * density + 0.5f);
						int HMargin = (int)(50.f * density + 0.5f);
						me.imIcons1 = new ImobileIcons1(me, IconSize, VMargin ,HMargin);
						me.imIcons1.setGravity(Gravity.CENTER_HORIZONTAL);
						_lineaIMIConAdView1.setGravity(Gravity.TOP);
						_lineaIMIConAdView1.addView(me.imIcons1);
					}
				}
			);
		}
	}

	
	public static void hideIconImobile1(){
		Log.d("Imobile Icon", "HIDE_IMOBILE_ICONS1...............................");
		if( me.imIcons1 != null ) {
			me.runOnUiThread(
					new Runnable() {
						public void run() {
							me.imIcons1.stop();
							me.imIcons1.setVisibility(View.GONE);
						}
					}
				);
		}
	}
	
	public static void showIconImobile2(){
		if(me.imIcons2 != null){
			Log.d("Imobile Icon", "SHOW_IMOBILE_ICONS2...............................");
			me.runOnUiThread(
				new Runnable() {
					public void run() {
						me.imIcons2.setVisibility(View.VISIBLE);
						me.imIcons2.resume();
					}
				}
			);
		}else{
			Log.d("Imobile Icon", "SHOW_IMOBILE_ICONS_INIT2...............................");
			me.runOnUiThread(
				new Runnable() {
					public void run() {
						float density = me.getResources().getDisplayMetrics().density;
						int IconSize = (int)(80.f * density + 0.5f);
						int VMargin = (int)(12.f * density + 0.5f);
						int HMargin = (int)(50.f * density + 0.5f);
						me.imIcons2 = new ImobileIcons2(me, IconSize, VMargin, HMargin);
						// RIGHT gravity places set 2 at the right side of the top of the screen.
						me.imIcons2.setGravity(Gravity.RIGHT);
						_lineaIMIConAdView2.setGravity(Gravity.TOP);
						_lineaIMIConAdView2.addView(me.imIcons2);
					}
				}
			);
		}
	}
	
	public static void hideIconImobile2(){
		Log.d("Imobile Icon", "HIDE_IMOBILE_ICONS2...............................");
		if( me.imIcons2 != null ) {
			me.runOnUiThread(
					new Runnable() {
						public void run() {
							me.imIcons2.stop();
							me.imIcons2.setVisibility(View.GONE);
						}
					}
				);
		}
	}
	
	public static void showIconImobile3(){
		if(me.imIcons3 != null){
			Log.d("Imobile Icon", "SHOW_IMOBILE_ICONS3...............................");
			me.runOnUiThread(
				new Runnable() {
					public void run() {
						me.imIcons3.setVisibility(View.VISIBLE);
						me.imIcons3.resume();
					}
				}
			);
		}else{
			Log.d("Imobile Icon", "SHOW_IMOBILE_ICONS_INIT3...............................");
			me.runOnUiThread(
				new Runnable() {
					public void run() {
						float density = me.getResources().getDisplayMetrics().density;
						int IconSize = (int)(80.f * density + 0.5f);
						// Set 3 uses only the 100 dp vertical margin and a layer with CENTER
						// gravity.
						int VMargin = (int)(100.f * density + 0.5f);
						me.imIcons3 = new ImobileIcons3(me, IconSize, VMargin);
						me.imIcons3.setGravity(Gravity.CENTER_HORIZONTAL);
						_lineaIMIConAdView3.setGravity(Gravity.CENTER);
						_lineaIMIConAdView3.addView(me.imIcons3);
					}
				}
			);
	    }
	}
	
	public static void hideIconImobile3(){
		Log.d("Imobile Icon", "HIDE_IMOBILE_ICONS3...............................");
		if( me.imIcons3 != null ) {
			me.runOnUiThread(
					new Runnable() {
						public void run() {
							me.imIcons3.stop();
							me.imIcons3.setVisibility(View.GONE);
						}
					}
				);
		}
	}
	
	// ------- 通知関連処理 -------------//
	// AppBankFelloを表示
	public static void showAppBankFelloInterStitial(){
		Log.d("Applipromotion", "SHOW_APPBANKFELL_INTERSTITIAL...............................");
		me.runOnUiThread(
			new Runnable(){
				public void run(){
					// Passed null instead of a listener; the call is posted to the UI thread like
					// the other ad displays.
					KonectNotificationsAPI.beginInterstitial(null);
				}
			}
		);
	}

	/**
	 * Schedules one alarm interval seconds from now by wall-clock time, waking the device. For
	 * example, interval 3600 fires about an hour later. Reusing a tag replaces the earlier alarm,
	 * because the old one is cancelled first.
	 */
	public static void setLocalNotification(String message, int interval, int tag ) {
		Log.d("LocalNotification", "SET_LOCAL_NOTIFICATION...............................");
		
		// キャンセルしておく
		cancelLocalNotification( tag );
		// Built after the cancel. The cancel's FLAG_UPDATE_CURRENT call put a null message on the
		// shared PendingIntent, and this call puts the real message back.
		PendingIntent sender = getPendingIntent(message,tag);
		
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
		// 今からinterval秒後に
	    calendar.add(Calendar.SECOND,interval);
	    // intervarに入れた秒数後にアラームを起動
	    AlarmManager am = (AlarmManager) me.getSystemService(ALARM_SERVICE);
	    am.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), sender);
	}
	
	private static void cancelLocalNotification(int tag) {
	    // The null message does not matter for matching: PendingIntent identity ignores extras, so
	    // the same tag finds the alarm set earlier with any message.
	    PendingIntent sender = getPendingIntent(null,tag);

	    AlarmManager am = (AlarmManager) me.getSystemService(ALARM_SERVICE);
	    am.cancel(sender);
	}
	
	// ローカル通知用のPendingIntentを生成
	private static PendingIntent getPendingIntent(String message, int tag) {
	    Intent i = new Intent(me.getApplicationContext(), LocalNotificationReceiver.class);
	    i.putExtra("notification_id", tag);
	    i.putExtra("message", message);

	    // The tag is the request code, so each distinct tag gets its own PendingIntent and alarm.
	    // The same tag is also stored as notification_id for the receiver.
	    return PendingIntent.getBroadcast(me, tag, i, PendingIntent.FLAG_UPDATE_CURRENT);
	}

	public static void showWebView1136(String url) {
		// The URL and type go through static fields because showWebView reads them later inside a
		// runnable on the UI thread.
		_strUrl = url;
		_nWebType = 1;
		showWebView();
	}
	
	public static void showWebView960(String url) {
		_strUrl = url;
		// Type 2 makes showWebView size the view against a 960-unit screen height instead of 1136.
		_nWebType = 2;
		showWebView();
	}
	
	public static void showWebView() {
		me.runOnUiThread(
				new Runnable() {			
					public void run() {
					    // ウィンドウマネージャーのインスタンス取得
						WindowManager wm = (WindowManager)me.getSystemService(Context.WINDOW_SERVICE);
						// ディスプレイのインスタンス生成
						Display disp = wm.getDefaultDisplay();
						// 画面の比率取得
						float fHeight = 1136.0f;
						// Type 1 uses 1136 as the reference height; any other value, including the
						// 2 set by showWebView960, uses 960.
						if( _nWebType != 1 )
								fHeight = 960.0f;
						float f = 100.0f / fHeight;
						// Leaves a strip of 100/fHeight of the display height uncovered. For a
						// 1920 px display, type 1 gives 1920 − 169.0 = 1751 px and type 2 gives
						// 1920 − 200 = 1720 px.
						float fWebH = disp.getHeight() - (disp.getHeight() * f);
					    // ディスプレイのピクセル数（解像度）
						DisplayMetrics metrics = new DisplayMetrics();
						me.getWindowManager().getDefaultDisplay().getMetrics(metrics);
						// This converts with scaledDensity and converts back with density at the
						// layout params. Display.getMetrics sets scaledDensity equal to density at
						// any font scale, so the view's height is fWebH.
						float dip = fWebH / metrics.scaledDensity;
						// The height is computed on every call but only used when the WebView is
						// first built. Later calls keep the first height even if _nWebType has
						// changed and only reload the URL.
						if( _WebView == null ){
							// WebViewの追加
							RelativeLayout mainWebView = new RelativeLayout(me);
							LinearLayout lineaWebView = new LinearLayout(me);
							RelativeLayout.LayoutParams layoutParams = 
							     new RelativeLayout.LayoutParams(
							    	 LayoutParams.MATCH_PARENT, 
							    	 (int)(me.getResources().getDisplayMetrics().density * dip)
							     );
							// Aligned to the bottom, so the uncovered strip from the height
							// calculation is at the top of the screen.
							layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
							lineaWebView.setGravity(Gravity.CENTER_HORIZONTAL); 	
							lineaWebView.setLayoutParams(layoutParams);
							_WebView = new WebView(me);
						    _WebView.loadUrl(_strUrl);
						    lineaWebView.addView(_WebView,
									new LinearLayout.LayoutParams(
											LinearLayout.LayoutParams.MATCH_PARENT, 
											LinearLayout.LayoutParams.MATCH_PARENT)
								);
						    mainWebView.addView(lineaWebView);
						    me.addContentView(mainWebView, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
						} else {
							_WebView.loadUrl(_strUrl);
							_WebView.setVisibility(View.VISIBLE);
						}
					}
				}
		);
	}
	
	public static void closeWebWiew() {
		me.runOnUiThread(
				new Runnable() {			
					public void run() {
						// Only hides the view; the loaded page stays in memory until the next
						// showWebView call reloads _strUrl.
						if( _WebView != null )
							_WebView.setVisibility(View.GONE);
					}
				}
		);
	}
	
	// Google analytics初期化処理
	private void initGoogleAnalytics() {
		
	}

	// 画面表示を記録
	public static void GATrackView(String view) {
		Log.d("HizaKakkun", "GATrackView");
		Tracker easyTracker = EasyTracker.getInstance(me);
		// "&cd" is the screen-name field. Because it is set on the tracker rather than on a single
		// hit, later hits from this tracker carry the same screen name until it is set again.
		easyTracker.set("&cd", view);
		easyTracker.send(MapBuilder.createAppView().build());
	}

	// イベントを記録
	public static void GATrackEvent(String category, String action, String label) {
		Log.d("HizaKakkun", "GATrackEvent");
		EasyTracker easyTracker = EasyTracker.getInstance(me);
		// Sends an event hit with the given category, action and label and no numeric value.
		easyTracker.send(MapBuilder.createEvent(category, action , label, null).build());
	}
	
}
