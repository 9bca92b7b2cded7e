// Stand-in for Appnext's interstitial ad: no ad network is reached here, so no ad ever loads.
package com.appnext.ads.interstitial;

import android.content.Context;
import android.util.Log;

public class Interstitial {

	public Interstitial(Context context, String placementId) {
	}

	public void loadAd() {
		Log.i("Appnext", "loadAd");
	}

	public boolean isAdLoaded() {
		return false;
	}

	public void showAd() {
		Log.i("Appnext", "showAd");
	}
}
