// Stand-in for the Yodo1 MAS ad SDK (see README): there is no ad network on this host.
package com.yodo1.mas;

import android.app.Activity;

import com.yodo1.mas.error.Yodo1MasError;
import com.yodo1.mas.event.Yodo1MasAdEvent;

/**
 * Stand-in for the ad SDK. There is no ad network on this host: init reports that through
 * onMasInitFailed, no interstitial is ever loaded, and showing one does nothing.
 */
public class Yodo1Mas {

	private static final Yodo1Mas INSTANCE = new Yodo1Mas();

	private InterstitialListener interstitialListener;

	public static Yodo1Mas getInstance() {
		return INSTANCE;
	}

	public void init(Activity activity, String appKey, InitListener listener) {
		listener.onMasInitFailed(new Yodo1MasError("No ad network on this host"));
	}

	public void setInterstitialListener(InterstitialListener listener) {
		this.interstitialListener = listener;
	}

	public boolean isInterstitialAdLoaded() {
		return false;
	}

	public void showInterstitialAd(Activity activity) {
	}

	public interface InitListener {

		void onMasInitSuccessful();

		void onMasInitFailed(Yodo1MasError error);
	}

	public interface InterstitialListener {

		void onAdOpened(Yodo1MasAdEvent event);

		void onAdError(Yodo1MasAdEvent event, Yodo1MasError error);

		void onAdClosed(Yodo1MasAdEvent event);
	}
}
