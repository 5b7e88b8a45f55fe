/*
 * Reads and writes the stored access token in a private SharedPreferences file; each getSpUtils
 * call wraps a new instance around the same file.
 */
package com.elnora.ydh.agents.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SharedPreferences.
 */
public class SpUtils {

    private static final String SP_NAME = "ydh_agents";
    private static final String KEY_JIAXIN_USER = "jiaxin_user";

    private final SharedPreferences sp;

    private SpUtils(Context context) {
        sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static SpUtils getSpUtils(Context context) {
        return new SpUtils(context);
    }

    /**
     * The stored access token, or null when none is stored.
     */
    public String getJiaxinUser() {
        return sp.getString(KEY_JIAXIN_USER, null);
    }

    public void setJiaxinUser(String accessToken) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following getJiaxinUser already sees the new token.
        sp.edit().putString(KEY_JIAXIN_USER, accessToken).apply();
    }
}
