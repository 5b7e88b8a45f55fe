/*
 * Writes info-level log lines under one fixed tag, which tests read back.
 */
package com.elnora.ydh.agents.utils.simple;

import android.util.Log;

public class LogUtils {

    public static final String TAG = "LogUtils";

    public static void log(String message) {
        Log.i(TAG, message);
    }
}
