/*
 * Holds the index feed address read by ZaldeNiaParser and chooses which of two feeds it points to
 * before launching ZaldeNiaActivity. Also opens store pages for app packages.
 */
package com.zaldenia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

public class ZaldeNiaUtils {

	private static final String ZALDENIA_ZQ_URL = "http://appdirectory.example/zaldenia/zq/applifts";

	private static final String APPLIFTS_TG_URL = "http://appdirectory.example/zaldenia/tg/applifts";

	/**
	 * Shared mutable state: intent2TG and intent2ZQ set it before starting the activity, and the
	 * activity's worker thread reads it later, so the last choice made wins.
	 */
	private static String ZALDENIA_URL = ZALDENIA_ZQ_URL;

	public static String getZaldeNiaURL() {

		return ZALDENIA_URL;
	}

	private static void setZaldeNiaURL(String url) {

		// Empty values are ignored, which keeps the previous address.
		if (!TextUtils.isEmpty(url))
			ZALDENIA_URL = url;
	}

	public static void intent2TG(Activity activity) {

		setZaldeNiaURL(APPLIFTS_TG_URL);
		intent2(activity);
	}

	public static void intent2ZQ(Activity activity) {

		setZaldeNiaURL(ZALDENIA_ZQ_URL);
		intent2(activity);

	}

	private static void intent2(Activity activity) {

		// Launch failures are swallowed silently.
		try {
			Intent intent = new Intent(activity, ZaldeNiaActivity.class);
			activity.startActivity(intent);
		} catch (Exception e) {
		}
	}

	public static void showError(Context c) {

		Toast.makeText(c, R.string.zaldenia_net_error, Toast.LENGTH_SHORT)
				.show();
	}

	public static void goPlayByPackage(Activity context, String apppackage) {

		// Nothing happens for an empty package; otherwise a store details link is built from it.
		if (!TextUtils.isEmpty(apppackage)) {
			String str = "https://play.google.com/store/apps/details?id="
					+ apppackage;
			go2GooglePlay(context, str);
		}
	}

	private static void go2GooglePlay(Activity activity, String link) {

		Intent intent = null;
		// Store links first target the Play Store app package. If that cannot start, the same link
		// goes to any handler, and a second failure is ignored.
		if (link.contains("play.google.com")) {
			// Prefer the Play Store app, fall back to any handler of the link
			try {
				intent = new Intent(Intent.ACTION_VIEW,
						Uri.parse(link));
				intent.setPackage("com.android.vending");
				activity.startActivity(intent);
			} catch (Exception e1) {
				intent = new Intent(Intent.ACTION_VIEW,
						Uri.parse(link));
				try {

					activity.startActivity(intent);

				} catch (Exception e) {
				}
			}
		} else {
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
			try {

				activity.startActivity(intent);

			} catch (Exception e) {

			}
		}
	}
}
