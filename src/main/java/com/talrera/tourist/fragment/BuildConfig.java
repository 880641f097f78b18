package com.talrera.tourist.fragment;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
