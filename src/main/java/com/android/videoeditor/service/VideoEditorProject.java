/*
 * Keeps its own copy of the clip durations in ms and sums them on each call, giving the timeline
 * the project's total length.
 */
package com.android.videoeditor.service;

/**
 * A video editor project, as far as the timeline needs it: the durations of its clips.
 */
public class VideoEditorProject {

    private final long[] mClipDurationsMs;

    /**
     * @param clipDurationsMs The duration of each clip in ms, in timeline order
     */
    public VideoEditorProject(long... clipDurationsMs) {
        mClipDurationsMs = clipDurationsMs.clone();
    }

    /**
     * @return The duration of the whole project in ms
     */
    public long computeDuration() {
        // An empty project gives 0; clips of 15000, 20000 and 25000 ms give 60000.
        long duration = 0;
        for (long clipDuration : mClipDurationsMs) {
            duration += clipDuration;
        }
        return duration;
    }
}
