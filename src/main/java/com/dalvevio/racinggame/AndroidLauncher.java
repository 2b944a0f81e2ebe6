/*
 * Hosts the libGDX game inside an Android activity and overlays a Google Mobile Ads banner and
 * interstitial on it. onCreate stacks the game view and a top-centred banner in one
 * RelativeLayout. The game calls the AdHandler methods, which turn a boolean into a SHOW_AD or
 * HIDE_AD message for one of two Handlers; those then change banner visibility or show or preload
 * the interstitial. The interstitial is reloaded after each close and whenever a show finds
 * nothing cached. The lifecycle overrides forward pause, resume and destroy to the banner.
 */
package com.dalvevio.racinggame;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class AndroidLauncher extends AndroidApplication implements AdHandler{
	private static final String TAG = AndroidLauncher.class.getSimpleName();
	private AdView mAdView;
	private InterstitialAd mInterstitialAd;
	/**
	 * The message codes that both handlers switch on.
	 */
	private final int SHOW_AD = 1;
	private final int HIDE_AD = 0;
	private Handler bannerHandler;
	private Handler interstitialHandler;

	/**
	 * Handler() binds each handler to the looper of the thread that constructs the activity, so
	 * messages the game sends are processed there rather than on the sender's thread.
	 */
	public AndroidLauncher(){
		bannerHandler = new BannerHandler();
		interstitialHandler = new InterstitialHandler();
	}
	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RelativeLayout layout = new RelativeLayout(this);
		// Window features must be requested before setContentView, which is why setContentView
		// comes last in this method.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Remove notification bar
		this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		//Initialize the Mobile Ads SDK
		MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
		// Initialize Libgdx
		AndroidApplicationConfiguration androidApplicationConfiguration = new AndroidApplicationConfiguration();
		// Passing this gives the game its AdHandler.
		View gameView = initializeForView(new Racing(this), androidApplicationConfiguration);
		mAdView = new AdView(this);
		mAdView.setAdSize(AdSize.SMART_BANNER);
		mAdView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.setAdListener(new BannerAddListener());
		mAdView.loadAd(adRequest);
		layout.addView(gameView);
		RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		bannerParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		bannerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		// Pushes the banner 120 pixels down from the top edge.
		bannerParams.setMargins(0,120,0,0);
		// gameView was added first, so the banner draws above it.
		layout.addView(mAdView,bannerParams);

		//initialize interstitial Ad
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getString(R.string.interestitial_ad_unit_id));
		// No load is requested here; loadAd runs only when a HIDE_AD message, a failed show or a
		// close triggers it.
		mInterstitialAd.setAdListener(new InterstitialAddListener());

		setContentView(layout);

	}

	//InterstitialAdListener
	class InterstitialAddListener extends AdListener{
		@Override
		public void onAdLoaded() {
		}

		@Override
		public void onAdClosed() {
			// Fetches the next interstitial so a later show has one ready.
			loadAd();
		}
	}
	//Banner Ad Listener
	class BannerAddListener extends AdListener{
		@Override
		public void onAdLoaded() {
		}
		@Override
		public void onAdClosed() {
			mAdView.setVisibility(View.GONE);
			mAdView.setVisibility(View.VISIBLE);
			Log.i(TAG,"Ad Loaded... ");
		}
	}
	class InterstitialHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case SHOW_AD:
					Log.i(TAG,"what called"+msg.what);
					showInterstitial();
					break;
				case HIDE_AD:
					Log.i(TAG,"what called"+msg.what);
					// HIDE_AD hides nothing here; it preloads the next interstitial.
					loadAd();
					break;
			}
		}
	}
	class BannerHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case SHOW_AD:
					Log.i(TAG,"banner what called"+msg.what);
					mAdView.setVisibility(View.VISIBLE);
					break;
				case HIDE_AD:
					Log.i(TAG,"banner what called"+msg.what);
					mAdView.setVisibility(View.GONE);
					break;
			}
		}
	}

	//load Interstitial Ad
	private void loadAd(){
		Log.i(TAG,"loadAd");
		// Skips the request while one is pending or an ad is already cached, so repeated calls
		// lead to at most one outstanding request.
		if(!mInterstitialAd.isLoading() && !mInterstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().build();
			mInterstitialAd.loadAd(adRequest);
		}
	}
	//Interstitial add show
	private void showInterstitial(){
		if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		} else {
			Log.i(TAG,"Ad did not load");
			// A show with nothing cached turns into a load request, so a later call can succeed.
			loadAd();
		}
	}

	@Override
	public void showBannerAd(boolean b) {
		Log.i(TAG,"showBannerAd called");
		// true maps to SHOW_AD (1), false to HIDE_AD (0).
		bannerHandler.sendEmptyMessage(b ? SHOW_AD : HIDE_AD);
	}

	@Override
	public void showInterstitialAd(boolean b) {
		Log.i(TAG,"showInterstitialAd called");
		interstitialHandler.sendEmptyMessage(b ? SHOW_AD : HIDE_AD);
	}

	@Override
	public void onBackPress() {
		Log.i(TAG,"onBackPress called");
		// Unlike the other two AdHandler methods, this one goes through runOnUiThread instead of a
		// handler message.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				showInterstitial();
			}
		});
	}

	@Override
	public void onPause() {
		// The banner is paused before super.onPause and resumed after super.onResume, so it runs
		// only while the activity is active.
		if (mAdView != null) {
			mAdView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (mAdView != null) {
			mAdView.resume();
		}
	}

	@Override
	public void onDestroy() {
		if (mAdView != null) {
			mAdView.destroy();
		}
		super.onDestroy();
	}
}
