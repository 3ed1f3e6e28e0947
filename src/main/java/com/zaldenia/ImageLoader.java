/*
 * Fetches images on three worker threads and sets them through a Handler on the main looper.
 * DisplayImage records each view's latest URL in a shared map before queuing the fetch. The
 * main-thread step sets a bitmap only while that URL is still the view's latest, so a reused row
 * never shows an older request's image.
 */
package com.zaldenia;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Fetches icons off the UI thread and shows each in its ImageView, unless the view has since been
 * given another URL (a reused list row).
 */
public class ImageLoader {

	/**
	 * Weak keys, so an entry goes once its view is no longer referenced elsewhere.
	 */
	private final Map<ImageView, String> imageViews = Collections
			.synchronizedMap(new WeakHashMap<ImageView, String>());
	private final ExecutorService executorService = Executors
			.newFixedThreadPool(3);
	private final Handler handler;

	public ImageLoader(Context context) {

		handler = new Handler(context.getMainLooper());
	}

	public void DisplayImage(final String url, final ImageView imageView) {

		imageViews.put(imageView, url);
		imageView.setImageBitmap(null);
		executorService.submit(new Runnable() {
			@Override
			public void run() {

				final Bitmap bitmap = getBitmap(url);
				handler.post(new Runnable() {
					@Override
					public void run() {

						if (bitmap != null && url.equals(imageViews.get(imageView)))
							imageView.setImageBitmap(bitmap);
					}
				});
			}
		});
	}

	private Bitmap getBitmap(String url) {

		try {
			InputStream is = new URL(url).openStream();
			try {
				return BitmapFactory.decodeStream(is);
			} finally {
				is.close();
			}
		} catch (Exception e) {
			// Any failure, such as an unreachable URL, gives null and leaves the view cleared;
			// BitmapFactory also gives null for data it cannot decode.
			return null;
		}
	}
}
