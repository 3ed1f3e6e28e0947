/*
 * Drives the directory screen end to end with Robolectric. Each test runs against a
 * DirectoryServer that serves the sample folder, or a copy of it with chosen files missing. Every
 * test starts its own server, and stopServer closes it so that its proxy settings do not reach the
 * next test. Opening the screen, waiting for it and reading rows go through ShowDirectory's
 * helpers.
 */
package com.zaldenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import appdirectory.DirectoryServer;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ZaldeNiaActivityTest {

	private static final Path SAMPLE = Paths.get("stubs/directory");

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private DirectoryServer server;

	@After
	public void stopServer() {
		// Every test must assign server, or this throws NullPointerException.
		server.close();
	}

	/** The sample directory with the given files left out. */
	private Path sampleWithout(String... missing) throws Exception {
		// The copy holds the feed file and the two tab lists. Each name given in missing is
		// skipped, so the server answers 404 for it.
		Path copy = folder.getRoot().toPath();
		for (String file : new String[] { "zaldenia/zq/applifts", "zaldenia/zq/video",
				"zaldenia/zq/photo" }) {
			if (!Arrays.asList(missing).contains(file)) {
				Files.createDirectories(copy.resolve(file).getParent());
				Files.copy(SAMPLE.resolve(file), copy.resolve(file));
			}
		}
		return copy;
	}

	@Test
	public void browseShowsEachTabsAppsWithIcons() throws Exception {
		server = new DirectoryServer(SAMPLE);
		ZaldeNiaActivity activity = ShowDirectory.open(false);

		// The latest dialog is the loading dialog; it was shown, and it is dismissed by now,
		// because open waited for that.
		ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertTrue(ShadowDialog.getShownDialogs().contains(loading));
		assertEquals(activity.getString(R.string.zaldenia_loading), shadowOf(loading).getMessage().toString());
		assertFalse(loading.isShowing());

		assertEquals(Arrays.asList("Video", "Photo"), ShowDirectory.tabs(activity));
		assertEquals(Arrays.asList(
				"Clip Cutter | Trim and join video clips | Free | com.example.clipcutter | icon: yes",
				"Slow Motion | Slow down any part of a video | $1.99 | com.example.slowmotion | icon: yes"),
				describe(ShowDirectory.rows(activity, 0)));
		List<String> photo = describe(ShowDirectory.rows(activity, 1));
		assertEquals(3, photo.size());
		assertEquals("Color Fix | Correct the colours of a photo | $0.99 | com.example.colorfix | icon: yes",
				photo.get(2));

		// The tapped tab's page shows and its tab is marked; the mark follows paging.
		ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
		ViewGroup strip = ShowDirectory.strip(activity);
		// rows(activity, 1) tapped the second tab last, so page 1 is current.
		assertEquals(1, pager.getCurrentItem());
		assertTrue(strip.getChildAt(1).isSelected());
		assertFalse(strip.getChildAt(0).isSelected());
		pager.setCurrentItem(0);
		assertTrue(strip.getChildAt(0).isSelected());
		assertFalse(strip.getChildAt(1).isSelected());
	}

	private static List<String> describe(List<View> rows) {
		return rows.stream().map(ShowDirectory::describe).collect(Collectors.toList());
	}

	@Test
	public void turningTheScreenKeepsItsTabsAndApps() throws Exception {
		server = new DirectoryServer(SAMPLE);
		ActivityController<ZaldeNiaActivity> screen = ShowDirectory.load(false);

		// Rebuilds the activity as a configuration change does, restoring its pages before the new
		// screen has loaded, which is the case ZaldeNiaFragment detaches pages for.
		screen.recreate();
		ShowDirectory.idleUntil(() -> !screen.get().mProgressDialog.isShowing());

		assertEquals(Arrays.asList("Video", "Photo"), ShowDirectory.tabs(screen.get()));
		assertEquals(3, ShowDirectory.rows(screen.get(), 1).size());
	}

	@Test
	public void installOpensThePlayStoreForThatRowsPackage() throws Exception {
		server = new DirectoryServer(SAMPLE);
		ZaldeNiaActivity activity = ShowDirectory.open(false);

		// Row 1 of the first tab is Slow Motion, so its package goes into the details link.
		ShowDirectory.rows(activity, 0).get(1).findViewById(R.id.appInstall).performClick();

		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.example.slowmotion",
				intent.getDataString());
		assertEquals("com.android.vending", intent.getPackage());
	}

	@Test
	public void aTabWhoseListIsNotServedIsLeftOut() throws Exception {
		// Without the video list, that tab is dropped and Photo becomes page 0.
		server = new DirectoryServer(sampleWithout("zaldenia/zq/video"));
		ZaldeNiaActivity activity = ShowDirectory.open(false);

		assertEquals(Arrays.asList("Photo"), ShowDirectory.tabs(activity));
		assertEquals(3, ShowDirectory.rows(activity, 0).size());
	}

	@Test
	public void noFeedShowsTheErrorAndCloses() throws Exception {
		// Without the feed file the server answers 404, and the screen reports this with a toast
		// and closes.
		server = new DirectoryServer(sampleWithout("zaldenia/zq/applifts"));
		ZaldeNiaActivity activity = ShowDirectory.open(false);

		assertEquals(activity.getString(R.string.zaldenia_net_error),
				ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aLoadThatEndsAfterTheScreenIsGoneLeavesItAlone() throws Exception {
		server = new DirectoryServer(SAMPLE);
		ShadowLooper main = shadowOf(Looper.getMainLooper());
		ZaldeNiaActivity activity;
		try (ServerSocket feed = new ServerSocket(0)) {
			// Replaces the port the server set with a socket that accepts the connection but never
			// answers, so the feed request waits until that connection closes below.
			System.setProperty("http.proxyPort", String.valueOf(feed.getLocalPort()));
			// Destroyed before the main looper has run, so the load is still pending once the
			// screen is gone.
			activity = Robolectric.buildActivity(ZaldeNiaActivity.class).setup().destroy().get();
			main.idle();
			feed.accept().close(); // the feed fails only once the screen is gone
		}
		// Waits up to five seconds for the failed load to post its result to the main looper, then
		// runs that result.
		for (long end = System.currentTimeMillis() + 5000; main.isIdle()
				&& System.currentTimeMillis() < end;)
			Thread.sleep(10);
		main.idle();

		// No toast and no finish: a load that fails after destroy leaves the destroyed screen
		// untouched.
		assertNull(ShadowToast.getLatestToast());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void aHostOpensEitherFeed() throws Exception {
		server = new DirectoryServer(SAMPLE);
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();

		ZaldeNiaUtils.intent2TG(host);
		assertEquals(ZaldeNiaActivity.class.getName(),
				shadowOf(host).getNextStartedActivity().getComponent().getClassName());
		// Each call selects its feed's URL, which getZaldeNiaURL then returns.
		assertEquals("http://appdirectory.example/zaldenia/tg/applifts", ZaldeNiaUtils.getZaldeNiaURL());
		ZaldeNiaUtils.intent2ZQ(host);
		assertEquals("http://appdirectory.example/zaldenia/zq/applifts", ZaldeNiaUtils.getZaldeNiaURL());

		// The tg sample feed has a single tab, Tools.
		assertEquals(Arrays.asList("Tools"), ShowDirectory.tabs(ShowDirectory.open(true)));
	}
}
