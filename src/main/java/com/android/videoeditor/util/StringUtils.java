/*
 * Formats times in ms as m:ss text for the timeline's labels.
 */
package com.android.videoeditor.util;

import android.content.Context;

/**
 * Text formats of the video editor.
 */
public class StringUtils {

    /**
     * @param context The context
     * @param timestampMs A time in ms
     * @return The time as minutes and seconds, m:ss
     */
    public static String getSimpleTimestampAsString(Context context, long timestampMs) {
        final long seconds = timestampMs / 1000;
        // 75000 ms is 75 s, giving 1:15; the remainder under a second is dropped, so 999 ms gives
        // 0:00.
        return String.format("%d:%02d", seconds / 60, seconds % 60);
    }
}
