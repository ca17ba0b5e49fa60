package com.melribex.psst;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
