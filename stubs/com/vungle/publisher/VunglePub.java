// Stand-in for Vungle's ad SDK: no ad network is reached here, so no ad is ever playable.
package com.vungle.publisher;

import android.content.Context;
import android.util.Log;

public class VunglePub {

	private static final VunglePub instance = new VunglePub();

	public static VunglePub getInstance() {
		return instance;
	}

	public void init(Context context, String appId) {
	}

	public boolean isAdPlayable() {
		return false;
	}

	public void playAd() {
		Log.i("Vungle", "playAd");
	}

	public void onPause() {
		Log.i("Vungle", "onPause");
	}

	public void onResume() {
		Log.i("Vungle", "onResume");
	}
}
