/*
 * Reports the scrolling of a horizontal scroll view to registered ScrollViewListener objects.
 * Touch down fires begin, and touch up or cancel fires end, both with appScroll false. Every
 * change of the scroll position fires progress, whether it comes from a drag, a fling or a call
 * such as scrollTo. A flag kept between those touch events tells progress listeners who moved the
 * view.
 */
package com.android.videoeditor.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * The timeline's horizontal scroll view. It tells its listeners when a touch scroll begins and
 * ends, and each change of the scroll position.
 */
public class TimelineHorizontalScrollView extends HorizontalScrollView {

    private final List<ScrollViewListener> mScrollListenerList =
            new ArrayList<ScrollViewListener>();
    /**
     * Set from touch down until touch up or cancel, so a fling that runs on after touch up, or a
     * scrollTo while no finger is down, reports appScroll true.
     */
    private boolean mIsUserScrolling;

    public TimelineHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TimelineHorizontalScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimelineHorizontalScrollView(Context context) {
        this(context, null, 0);
    }

    /**
     * Listeners are called in the order they were added, and one added twice is called twice.
     */
    public void addScrollListener(ScrollViewListener listener) {
        mScrollListenerList.add(listener);
    }

    public void removeScrollListener(ScrollViewListener listener) {
        mScrollListenerList.remove(listener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        final boolean handled = super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mIsUserScrolling = true;
                for (ScrollViewListener listener : mScrollListenerList) {
                    listener.onScrollBegin(this, getScrollX(), getScrollY(), false);
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsUserScrolling = false;
                for (ScrollViewListener listener : mScrollListenerList) {
                    listener.onScrollEnd(this, getScrollX(), getScrollY(), false);
                }
                break;

            default:
                break;
        }
        return handled;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (ScrollViewListener listener : mScrollListenerList) {
            listener.onScrollProgress(this, l, t, !mIsUserScrolling);
        }
    }
}
