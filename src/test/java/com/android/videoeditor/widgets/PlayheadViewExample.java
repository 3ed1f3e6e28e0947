/*
 * Prints what PlayheadView draws for a 60 s, three-clip project on a 600 px timeline, first at
 * scroll 0 and then at scroll 400. timeline() lays the ruler out in a TimelineHorizontalScrollView
 * and runs the main looper so that layout is done. draw() paints the ruler onto a Recorder, a
 * Canvas that keeps each drawText string and x and each drawLine start x instead of drawing them.
 * PlayheadViewTest reuses all three.
 */
package com.android.videoeditor.widgets;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.widget.LinearLayout;

import com.android.videoeditor.service.VideoEditorProject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's example of the time ruler: a PlayheadView under a 60 s timeline of three clips,
 * placed as a timeline does, and the labels it draws before and after a scroll.
 * mvn test -Dtest=PlayheadViewExample
 */
@RunWith(RobolectricTestRunner.class)
public class PlayheadViewExample {

    @Test
    public void show() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PlayheadView ruler = new PlayheadView(activity);
        ruler.setProject(new VideoEditorProject(15000, 20000, 25000));
        TimelineHorizontalScrollView scrollView = timeline(activity, ruler, 600);

        System.out.println("At scroll 0:\n" + draw(ruler));
        scrollView.scrollTo(400, 0);
        System.out.println("At scroll 400:\n" + draw(ruler));
    }

    /**
     * Places the ruler as a timeline does: in a LinearLayout in a TimelineHorizontalScrollView,
     * one screen wider than the timeline.
     */
    static TimelineHorizontalScrollView timeline(Activity activity, PlayheadView ruler,
            int timelineWidth) {
        TimelineHorizontalScrollView scrollView = new TimelineHorizontalScrollView(activity);
        LinearLayout timeline = new LinearLayout(activity);
        // With the 600 px timeline and the 320 px test screen, the ruler is 920 px wide and 40 px
        // high.
        timeline.addView(ruler, new LinearLayout.LayoutParams(
                timelineWidth + activity.getResources().getDisplayMetrics().widthPixels, 40));
        scrollView.addView(timeline);
        activity.setContentView(scrollView);
        // Runs the pending layout passes, so the ruler's width and the scroll range are set before
        // anything is drawn or scrolled.
        shadowOf(Looper.getMainLooper()).idle();
        return scrollView;
    }

    static Recorder draw(PlayheadView ruler) {
        Recorder canvas = new Recorder();
        // Calls draw rather than onDraw, so the view's full draw sequence runs and reaches onDraw
        // with the recorder.
        ruler.draw(canvas);
        return canvas;
    }

    /** A canvas that records the labels and ticks drawn on it. */
    static class Recorder extends Canvas {
        /**
         * Labels and their x positions are kept in drawing order, one entry per drawText call.
         */
        final List<String> labels = new ArrayList<String>();
        final List<Float> labelX = new ArrayList<Float>();
        final List<Float> ticks = new ArrayList<Float>();
        Paint textPaint;

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            labels.add(text);
            labelX.add(x);
            // Kept so a test can measure a label's width with the paint that drew it, as the
            // centring test does.
            textPaint = paint;
        }

        @Override
        public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
            // Only the start x is kept; the y values, the end point and the paint are ignored.
            ticks.add(startX);
        }

        @Override
        public String toString() {
            StringBuilder out = new StringBuilder();
            for (int i = 0; i < labels.size(); i++) {
                // Ticks are paired with labels by index only, so a label with no tick at its index
                // prints alone.
                out.append("  ").append(labels.get(i)).append(" at x=").append(labelX.get(i))
                        .append(i < ticks.size() ? ", tick at x=" + ticks.get(i) : "").append('\n');
            }
            return out.toString();
        }
    }
}
