package com.jallevo.free.videoeditor;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
