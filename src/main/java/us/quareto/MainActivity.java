/*
 * Runs a game's launch screen: on creation it sets up three ad SDKs, alternates between a rating
 * prompt and a splash ad across launches using a flag in private preferences, and wires two image
 * buttons. The start button opens the Unity player activity, and the other button calls ads(),
 * which picks one ad network by SDK level and ad availability. The lifecycle overrides pass pause,
 * resume and back events on to the ad SDKs.
 */
package us.quareto;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.appnext.ads.interstitial.Interstitial;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.splash.SplashConfig;
import com.vungle.publisher.VunglePub;

public class MainActivity extends Activity {

	ImageView start, more;
	SharedPreferences prefs;
	private static String appnext = "YOUR_APPNEXT_PLACEMENT_ID";
	private Interstitial interstitial_Ad;
	private static String vungle = "YOUR_VUNGLE_APP_ID";
	private static String startapp = "YOUR_STARTAPP_APP_ID";
	final VunglePub vunglePub = VunglePub.getInstance();
	Context c = this;

	/**
	 * Prefers a loaded Appnext interstitial, then a playable Vungle ad, and falls back to
	 * StartApp. After either Appnext branch it requests the next interstitial, so a later call may
	 * find one loaded. The outer SDK check matches the one in onCreate, because interstitial_Ad is
	 * only created at that level and stays null below it.
	 */
	private void ads() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			if (interstitial_Ad.isAdLoaded()) {
				interstitial_Ad.showAd();
				interstitial_Ad.loadAd();
			} else {

				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
					if (vunglePub.isAdPlayable())
						vunglePub.playAd();
					else
						StartAppAd.showAd(this);
				} else {
					StartAppAd.showAd(this);
				}
				interstitial_Ad.loadAd();
			}
		} else {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				if (vunglePub.isAdPlayable())
					vunglePub.playAd();
				else
					StartAppAd.showAd(this);
			} else {
				StartAppAd.showAd(this);
			}
		}

	}

	@Override
	public void onBackPressed() {
		StartAppAd.onBackPressed(this);
		super.onBackPressed();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
			vunglePub.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
			vunglePub.onResume();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		StartAppSDK.init(this, startapp, true);

		prefs = getSharedPreferences(this.getPackageName(), Context.MODE_PRIVATE);
		// The "random" flag flips on every launch, so the paths alternate. On the first launch it
		// reads false, may show the splash and stores true. The next launch reads true, takes the
		// rating path and stores false.
		if (prefs.getBoolean("random", false)) {

			// "rr" is set once the user presses OK, so the prompt stops appearing after that. "Not
			// now" leaves it unset, so the prompt returns on a later rating-path launch.
			if (!prefs.getBoolean("rr", false)) {

				new AlertDialog.Builder(c)
						.setTitle("Can you help?")
						.setCancelable(false)
						.setMessage("Please rate the game if you like it")
						.setNegativeButton("Not now",
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										ads();
									}
								})
						.setPositiveButton("OK",
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										try {
											Intent i = new Intent(
													Intent.ACTION_VIEW);
											i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
											i.setData(Uri
													.parse("market://details?id="
															+ c.getPackageName()));
											c.startActivity(i);

										} catch (Exception error) {
											// If starting the market link throws, an ad is shown
											// instead. "rr" is still set below, so the prompt
											// won't return.
											ads();
										}
										SharedPreferences.Editor e = prefs.edit();
										e.putBoolean("rr", true);
										e.commit();

									}
								}).show();
			}
			// On rating-path launches the StartApp splash is turned off.
			StartAppAd.disableSplash();
		} else {

			// The splash is shown only once the current time is past this fixed cutoff.
			long startDate = 1486180800000L; // Unix timestamp for Feb 4, 2017
			// 04:00 UTC
			if (startDate < System.currentTimeMillis())
				StartAppAd.showSplash(this, savedInstanceState,
						new SplashConfig().setTheme(SplashConfig.Theme.SKY)

				);
		}
		// The toggle is written after the branch, so each launch's path depends on the value the
		// previous launch stored.
		prefs.edit().putBoolean("random", !prefs.getBoolean("random", false))
				.commit();

		setContentView(R.layout.main);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			// Created only at this SDK level, and ads() checks the same level before using it.
			interstitial_Ad = new Interstitial(this, appnext);
			interstitial_Ad.loadAd();
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {

			// Init the sdk
			vunglePub.init(this, vungle);
		}
		start = findViewById(R.id.imageView1);
		more = findViewById(R.id.imageView2);
		start.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent i = new Intent(getApplicationContext(),
						UnityPlayerNativeActivity.class);

				startActivity(i);

			}
		});
		more.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				long startDate = 1486180800000L;

				// Uses the same cutoff as the splash, so before it passes this button does
				// nothing.
				if (startDate < System.currentTimeMillis()) {

					ads();

				}
			}
		});

	}
}
