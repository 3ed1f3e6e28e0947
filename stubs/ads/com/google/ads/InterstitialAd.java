package com.google.ads;

/**
 * Stand-in for the ad SDK's interstitial ad, which no registry here serves. There is no ad
 * network, so no ad ever loads: it is never ready and showing it does nothing.
 */
public class InterstitialAd {

	/**
	 * Always false here, unlike the SDK, where an ad is ready once it has loaded.
	 */
	public boolean isReady() {
		return false;
	}

	public void show() {
	}
}
