package com.elnora.ydh.agents.utils.simple;

import android.util.Log;

public class FeatureFlags {

    public static final String TAG = "FeatureFlags";

    public static void log(String message) {
        Log.i(TAG, message);
    }
}
