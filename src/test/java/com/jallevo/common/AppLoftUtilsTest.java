/*
 * Tests AppLoftUtils with Robolectric. go2GooglePlay is checked with a store link, with another
 * link, and on a device that has a browser but no store app. setAdView must make its container
 * visible and must accept null. showBackAds must show an interstitial only when the activity is
 * finishing and the ad is ready. RecordingAd lets a test set readiness and counts the shows.
 */
package com.jallevo.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import com.google.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class AppLoftUtilsTest {

	private static final String PLAY_LINK = "https://play.google.com/store/apps/details?id=com.example.clipcutter";

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	/** An ad whose readiness the test sets, and that counts its shows. */
	private static class RecordingAd extends InterstitialAd {
		/**
		 * Both methods are overridden, so no ad network is involved and show only counts.
		 */
		boolean ready;
		int shown;

		@Override
		public boolean isReady() {
			return ready;
		}

		@Override
		public void show() {
			shown++;
		}
	}

	@Test
	public void linksOpenInThePlayStoreOrAnyHandler() {
		AppLoftUtils.go2GooglePlay(activity, PLAY_LINK);
		// getNextStartedActivity removes the intent it returns, so each check reads only the call
		// just before it.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(PLAY_LINK, intent.getDataString());
		assertEquals("com.android.vending", intent.getPackage());

		AppLoftUtils.go2GooglePlay(activity, "https://example.com/page");
		intent = shadowOf(activity).getNextStartedActivity();
		assertEquals("https://example.com/page", intent.getDataString());
		assertNull(intent.getPackage());

		// No Play Store app: a browser that handles the link takes it.
		shadowOf(activity.getApplication()).checkActivities(true);
		ShadowPackageManager pm = shadowOf(activity.getPackageManager());
		ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Main");
		pm.addActivityIfNotPresent(browser);
		IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		filter.addDataScheme("https");
		pm.addIntentFilterForActivity(browser, filter);
		AppLoftUtils.go2GooglePlay(activity, PLAY_LINK);
		intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(PLAY_LINK, intent.getDataString());
		assertNull(intent.getPackage());
	}

	@Test
	public void theAdAreaShows() {
		View container = new View(activity);
		container.setVisibility(View.GONE);
		AppLoftUtils.setAdView(activity, container);
		assertEquals(View.VISIBLE, container.getVisibility());
		// Passing null must not throw.
		AppLoftUtils.setAdView(activity, null);
	}

	@Test
	public void theInterstitialShowsOnlyOnTheWayOutWhenReady() {
		RecordingAd ad = new RecordingAd();
		// finish() makes isFinishing true, which every show needs; the first two calls, with an ad
		// that is not ready and with null, show nothing.
		activity.finish();
		AppLoftUtils.showBackAds(activity, ad);
		AppLoftUtils.showBackAds(activity, null);
		assertEquals(0, ad.shown);

		ad.ready = true;
		AppLoftUtils.showBackAds(activity, ad);
		assertEquals(1, ad.shown);

		Activity staying = Robolectric.buildActivity(Activity.class).setup().get();
		// A ready ad shown from an activity that is not finishing stays unshown, so the count
		// stays at 1.
		AppLoftUtils.showBackAds(staying, ad);
		assertEquals(1, ad.shown);
	}
}
