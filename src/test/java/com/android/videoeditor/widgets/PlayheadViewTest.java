/*
 * Checks through Robolectric what PlayheadView draws. It checks which time labels and tick
 * positions appear as the scroll view scrolls, and that the ruler stops following the scroll view
 * once that view is detached. It also checks that an empty project draws a single centred zero.
 * The layout and the recording canvas come from PlayheadViewExample.
 */
package com.android.videoeditor.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.android.videoeditor.service.VideoEditorProject;
import com.android.videoeditor.util.StringUtils;
import com.android.videoeditor.widgets.PlayheadViewExample.Recorder;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayheadViewTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * JUnit builds a new instance for each test, so every test gets a fresh activity and ruler.
     */
    private final PlayheadView ruler = new PlayheadView(activity);

    @Test
    public void ticksFollowTheProjectAndTheScroll() {
        // 60 s on a 600 px timeline: a tick each 10 s, 100 px apart, from half a screen (160 px) on
        ruler.setProject(new VideoEditorProject(20000, 40000));
        TimelineHorizontalScrollView scrollView = PlayheadViewExample.timeline(activity, ruler, 600);

        Recorder drawn = PlayheadViewExample.draw(ruler);
        assertEquals(Arrays.asList("0:00", "0:10"), drawn.labels);
        assertEquals(Arrays.asList(160f, 260f), drawn.ticks);

        // Tick x stays in the ruler's own coordinates: 0:20 sits at 160 + 2 × 100 = 360 whatever
        // the scroll; the scroll only changes which labels are drawn.
        scrollView.scrollTo(400, 0);
        drawn = PlayheadViewExample.draw(ruler);
        assertEquals(Arrays.asList("0:20", "0:30", "0:40", "0:50"), drawn.labels);
        assertEquals(Arrays.asList(360f, 460f, 560f, 660f), drawn.ticks);

        // Once detached, the ruler no longer follows the scroll view.
        ((ViewGroup) scrollView.getParent()).removeView(scrollView);
        scrollView.scrollTo(0, 0);
        // The labels drawn at scroll 400 still come back after scrolling the detached view to 0.
        assertEquals(drawn.labels, PlayheadViewExample.draw(ruler).labels);

        assertEquals("1:15", StringUtils.getSimpleTimestampAsString(activity, 75000));
    }

    @Test
    public void anEmptyProjectDrawsOneCentredZero() {
        ruler.setProject(new VideoEditorProject());
        PlayheadViewExample.timeline(activity, ruler, 600);

        Recorder drawn = PlayheadViewExample.draw(ruler);
        assertEquals(Arrays.asList("0:00"), drawn.labels);
        // Centring gives (width − label width) / 2, truncated to an int; for example, a 920 px
        // ruler and a 30 px label give 445.
        assertEquals((int) ((ruler.getWidth() - drawn.textPaint.measureText("0:00")) / 2),
                drawn.labelX.get(0), 0f);
        assertTrue(drawn.ticks.isEmpty());
    }
}
