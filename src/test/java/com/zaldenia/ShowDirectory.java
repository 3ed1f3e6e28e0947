/*
 * Opens the app directory as a host app would, then prints its tabs and rows; ZaldeNiaActivityTest
 * reuses the helpers. load() starts a plain host activity, lets ZaldeNiaUtils start the directory
 * screen, builds that screen from the started intent and waits for its progress dialog to close.
 * rows() taps a tab and waits for that page's rows and their icons, which ImageLoader posts to the
 * main looper. describe() turns a row into a single line of text.
 */
package com.zaldenia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import appdirectory.DirectoryServer;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The README's start: opens the app directory as a user meets it, from a host activity, on the
 * sample directory that the stand-in server serves, and prints each tab and each row.
 * mvn test -Dtest=ShowDirectory [-Dfeed=tg]
 */
@RunWith(RobolectricTestRunner.class)
public class ShowDirectory {

	@Test
	public void show() throws Exception {

		// The server answers from the sample folder while the try block runs, and closing it
		// clears the proxy settings it set.
		try (DirectoryServer server = new DirectoryServer(Paths.get("stubs/directory"))) {
			ZaldeNiaActivity activity = open("tg".equals(System.getProperty("feed")));
			// A failed feed load shows a toast and finishes the screen, so the toast text is
			// printed instead of the tabs.
			if (activity.isFinishing()) {
				System.out.println("Closed: " + ShadowToast.getTextOfLatestToast());
				return;
			}
			List<String> tabs = tabs(activity);
			for (int i = 0; i < tabs.size(); i++) {
				System.out.println("Tab: " + tabs.get(i));
				for (View row : rows(activity, i))
					System.out.println("  " + describe(row));
			}
		}
	}

	static ZaldeNiaActivity open(boolean tg) {
		return load(tg).get();
	}

	/** Opens the directory through the host's call, and waits until loading ends. */
	static ActivityController<ZaldeNiaActivity> load(boolean tg) {

		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		if (tg)
			ZaldeNiaUtils.intent2TG(host);
		else
			ZaldeNiaUtils.intent2ZQ(host);
		ActivityController<ZaldeNiaActivity> screen = Robolectric.buildActivity(ZaldeNiaActivity.class,
				shadowOf(host).getNextStartedActivity()).setup();
		// Counts loading as done once the progress dialog no longer shows; after five seconds the
		// helper returns in any case.
		idleUntil(() -> !screen.get().mProgressDialog.isShowing());
		return screen;
	}

	/** The tab strip's row of tabs. */
	static ViewGroup strip(ZaldeNiaActivity activity) {
		// The strip's only child is its tab container, which holds one TextView per tab.
		return (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(0);
	}

	static List<String> tabs(ZaldeNiaActivity activity) {

		ViewGroup strip = strip(activity);
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < strip.getChildCount(); i++)
			titles.add(((TextView) strip.getChildAt(i)).getText().toString());
		return titles;
	}

	/** Taps the tab of a page, and returns that page's rows once their icons have come. */
	static List<View> rows(ZaldeNiaActivity activity, int page) {

		// The click moves the pager to that page, so the page's fragment exists; the check below
		// reruns until the list has rows and every row's icon is set.
		strip(activity).getChildAt(page).performClick();
		List<View> rows = new ArrayList<View>();
		idleUntil(() -> {
			rows.clear();
			// The tag follows the format FragmentPagerAdapter gives its fragments: the pager id
			// and the position.
			View wrapper = activity.getSupportFragmentManager()
					.findFragmentByTag("android:switcher:" + R.id.pager + ":" + page).getView();
			// getView gives a wrapper here, and the ListView that onCreateView returned is its
			// first child.
			ViewGroup list = (ViewGroup) ((ViewGroup) wrapper).getChildAt(0);
			// Only the rows the ListView has laid out are its children, so rows below the screen
			// are not returned.
			for (int i = 0; i < list.getChildCount(); i++)
				rows.add(list.getChildAt(i));
			return !rows.isEmpty() && rows.stream().allMatch(row -> ((ImageView) row
					.findViewById(R.id.appImage)).getDrawable() != null);
		});
		return rows;
	}

	static String describe(View row) {

		// The install button's tag holds the row's package, for example com.example.clipcutter.
		return text(row, R.id.appName) + " | " + text(row, R.id.appDescription) + " | "
				+ text(row, R.id.appPrice) + " | " + row.findViewById(R.id.appInstall).getTag()
				+ " | icon: " + (((ImageView) row.findViewById(R.id.appImage)).getDrawable() != null
						? "yes" : "no");
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** Runs the main looper until the condition holds, for five seconds at most. */
	static void idleUntil(BooleanSupplier done) {

		long deadline = System.currentTimeMillis() + 5000;
		while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
