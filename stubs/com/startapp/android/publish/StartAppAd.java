// Stand-in for StartApp's ad SDK: no ad network is reached here, each call is logged.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.startapp.android.publish.splash.SplashConfig;

public class StartAppAd {

	public static void showAd(Context context) {
		Log.i("StartApp", "showAd");
	}

	public static void onBackPressed(Context context) {
		Log.i("StartApp", "onBackPressed");
	}

	public static void disableSplash() {
		Log.i("StartApp", "disableSplash");
	}

	public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config) {
		Log.i("StartApp", "showSplash");
	}
}
