/*
 * Static activity helpers: revealing an ad container, opening links with the Play Store app
 * preferred, a first-use timer kept in default shared preferences, and showing a ready
 * interstitial as an activity finishes.
 */
package com.jallevo.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;

import com.google.ads.InterstitialAd;

public class AppLoftUtils {

	/**
	 * Milliseconds added to the stored first-use time in isNotTimed.
	 */
	private final static int ONE_DAY = 318000;

	public static void setAdView(final Context context,
			final View adContainer) {
		if (adContainer != null) {
			adContainer.setVisibility(View.VISIBLE);
		}
	}

	public static void go2GooglePlay(Activity context, String url) {
		// Play links are aimed at the Play Store package first; if that launch throws, the same
		// URL goes to any handler, and a second failure is silently ignored.
		if (url.contains("play.google.com")) {
			try {
				Intent intent = new Intent(Intent.ACTION_VIEW,
						Uri.parse(url));
				intent.setPackage("com.android.vending");
				context.startActivity(intent);
			} catch (Exception e) {
				// Google Play app is not installed, open the link with any
				// app that can handle it
				Uri uri = Uri.parse(url);

				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				try {
					context.startActivity(intent);
				} catch (Exception e2) {

				}
			}
		} else {
			Uri uri = Uri.parse(url);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			try {
				context.startActivity(intent);
			} catch (Exception e) {

			}
		}
	}

	/**
	 * True on the first call, which stores the current time, and until ONE_DAY ms have passed;
	 * e.g. stored 1,000,000 and now 1,318,000 gives false.
	 */
	private static boolean isNotTimed(final Context mContext) {
		boolean notTimed = true;
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(mContext);
		long fristTime = sp.getLong("fisrt_store_time", -1);
		if (fristTime == -1) {
			sp.edit().putLong("fisrt_store_time", System.currentTimeMillis())
					.commit();
		} else {
			if (fristTime + ONE_DAY <= System.currentTimeMillis()) {
				notTimed = false;
			}
		}
		return notTimed;
	}

	/**
	 * Shows nothing unless the activity is already finishing and the ad reports ready, so call it
	 * after finish().
	 */
	public static void showBackAds(final Activity context, InterstitialAd ad) {

		if (context.isFinishing()) {
			if (ad != null && ad.isReady()) {
				ad.show();
			}
		}
	}
}
