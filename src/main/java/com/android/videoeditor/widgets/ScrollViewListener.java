package com.android.videoeditor.widgets;

import android.view.View;

/**
 * Told when a scroll view's scroll begins, goes on and ends.
 */
public interface ScrollViewListener {
    /**
     * The scroll has begun
     */
    void onScrollBegin(View view, int scrollX, int scrollY, boolean appScroll);

    /**
     * The scroll position has changed
     */
    void onScrollProgress(View view, int scrollX, int scrollY, boolean appScroll);

    /**
     * The scroll has ended
     */
    void onScrollEnd(View view, int scrollX, int scrollY, boolean appScroll);
}
