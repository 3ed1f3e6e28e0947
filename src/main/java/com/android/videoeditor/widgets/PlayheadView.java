/*
 * Draws time labels and tick marks under the timeline, and redraws whenever the enclosing timeline
 * scroll view reports a scroll. The constructor prepares the paints and reads the screen width.
 * Attaching to the window registers a listener that copies the scroll offset into mScrollX and
 * invalidates the view. onDraw combines that offset with the project duration to place evenly
 * spaced ticks across the visible screen only. Nothing is drawn until setProject supplies a
 * project.
 */
package com.android.videoeditor.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.android.videoeditor.service.VideoEditorProject;
import com.android.videoeditor.util.StringUtils;
import com.jallevo.free.videoeditor.R;

/**
 * This class displays the time ticks under the timeline. The interval between
 * time ticks is chosen from the number of pixels per second of the timeline.
 * The time ticks X positions shift as you scroll so the first visible time
 * tick is a round number.
 */
public class PlayheadView extends View {

    private final Paint mLinePaint;
    private final Paint mTextPaint;
    private final int mTicksHeight;

    /**
     * Full display width in pixels; getWidth() minus this value is the span that maps to the
     * project duration, and time zero sits at half this width.
     */
    private final int mScreenWidth;

    private VideoEditorProject mProject;
    /**
     * Horizontal offset of the enclosing scroll view, written by mScrollListener and read in
     * onDraw to find the visible ticks.
     */
    private int mScrollX;
    private final ScrollViewListener mScrollListener;

    private final float mTimeTextSize;

    public PlayheadView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        final Resources resources = context.getResources();

        mLinePaint = new Paint();
        mLinePaint.setColor(resources.getColor(R.color.playhead_tick_color));
        mLinePaint.setStrokeWidth(2);
        mLinePaint.setStyle(Paint.Style.STROKE);

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(resources.getColor(R.color.playhead_tick_color));

        mTimeTextSize = resources.getDimension(R.dimen.playhead_layout_text_size);
        mTextPaint.setTextSize(mTimeTextSize);

        mTicksHeight = (int) resources.getDimension(R.dimen.playhead_tick_height);

        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        mScreenWidth = metrics.widthPixels;

        mScrollListener = new ScrollViewListener() {
            @Override
            public void onScrollBegin(View v, int scrollX, int scrollY, boolean isAppInitiated) {
            }

            @Override
            public void onScrollProgress(View v, int scrollX, int scrollY, boolean isAppInitiated) {
                mScrollX = scrollX;
                invalidate();
            }

            @Override
            public void onScrollEnd(View v, int scrollX, int scrollY, boolean isAppInitiated) {
                mScrollX = scrollX;
                invalidate();
            }
        };
    }

    public PlayheadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayheadView(Context context) {
        this(context, null, 0);
    }

    @Override
    protected void onAttachedToWindow() {
        // The grandparent is cast to TimelineHorizontalScrollView, so this view must sit in a
        // container placed directly inside that scroll view; the offset is copied now so the first
        // draw matches the current position.
        final TimelineHorizontalScrollView scrollView
                = (TimelineHorizontalScrollView)((View)getParent()).getParent();

        mScrollX = scrollView.getScrollX();
        scrollView.addScrollListener(mScrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        final TimelineHorizontalScrollView scrollView
                = (TimelineHorizontalScrollView)((View)getParent()).getParent();

        // Unregisters the listener so the scroll view stops invalidating this view after it is
        // detached.
        scrollView.removeScrollListener(mScrollListener);
    }

    /**
     * Set the project that is used to know what time to draw
     *
     * @param project The project
     */
    public void setProject(VideoEditorProject project) {
        mProject = project;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mProject == null)
            return;

        long projectDuration = mProject.computeDuration();
        long projectDurationSeconds = projectDuration / 1000;
        // Using the font's top metric as the baseline puts the top of the labels at y = 0.
        final int timeOffsetY = (int)-mTextPaint.getFontMetrics().top;

        // A duration under one second makes projectDurationSeconds zero, which the division below
        // cannot use, so a single zero timestamp is centred instead.
        if (projectDuration == 0 || projectDurationSeconds == 0) {
            final String labelText = StringUtils.getSimpleTimestampAsString(getContext(), 0);
            final int xOffset = (int) ((getWidth() - mTextPaint.measureText(labelText)) / 2f);
            canvas.drawText(labelText, xOffset, timeOffsetY, mTextPaint);
        } else {
            // Pixels per second of timeline. For example, width 11000, screen 1000 and a 100 s
            // project give 10000 / 100 = 100, which falls in the 50 to 200 band and picks 5000
            // between ticks. The values are milliseconds, like projectDuration, and denser
            // timelines get coarser spacing.
            final int timeInterval = (int)((getWidth() - mScreenWidth)/ projectDurationSeconds);
            final long secondsBetweenTicks;
            if (timeInterval < 4) {
                secondsBetweenTicks = 240000;   // 240 seconds or 4 min
            } else if (timeInterval < 6) {
                secondsBetweenTicks = 120000;   // 120 seconds or 2 min
            } else if (timeInterval < 10) {
                secondsBetweenTicks = 60000;   // 60 seconds or 1 min
            } else if (timeInterval < 50) {
                secondsBetweenTicks = 10000;   // 10 seconds
            } else if (timeInterval < 200) {
                secondsBetweenTicks = 5000;   // 5 seconds
            } else {
                secondsBetweenTicks = 1000;     // 1 second
            }

            final int timelineWidth = getWidth() - mScreenWidth;
            // Continuing the example, 10000 * 5000 / 100000 gives 500 pixels per tick.
            final float pixelsBetweenTicks = (float) (timelineWidth * secondsBetweenTicks) / projectDuration;
            // Snaps to the grid point at or left of mScrollX, with the grid starting at
            // mScreenWidth/2. With mScrollX 1200, (1200 - 500) % 500 = 200, so startX is 1000. The
            // max keeps the first tick at or after time zero.
            final float startX = Math.max(
                mScrollX - (mScrollX - mScreenWidth/2) % pixelsBetweenTicks,
                mScreenWidth/2
            );

            // Converts startX back to a time: 5000 * (1000 - 500) / 500 = 5000 ms.
            float currentSeconds= secondsBetweenTicks * (
                    startX-mScreenWidth/2) / pixelsBetweenTicks;

            // Logic for rounding off seconds.
            currentSeconds = Math.round(currentSeconds);
            // Drops float drift so labels fall exactly on multiples of the spacing.
            currentSeconds = currentSeconds - currentSeconds%secondsBetweenTicks;

            Context context = getContext();

            // Stops once x passes the right edge of the visible screen; each label is centred on
            // its tick.
            for (float x = startX; x <= mScrollX + mScreenWidth; x += pixelsBetweenTicks) {
                final String labelText = StringUtils.getSimpleTimestampAsString(
                        context,
                        (long) currentSeconds);
                final int xOffset = (int) (x - mTextPaint.measureText(labelText) / 2);

                canvas.drawText(labelText, xOffset, timeOffsetY, mTextPaint);
                canvas.drawLine(x, 0, x, mTicksHeight, mLinePaint);
                currentSeconds += secondsBetweenTicks;
            }
        }
    }
}
