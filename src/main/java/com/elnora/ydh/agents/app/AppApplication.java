package com.elnora.ydh.agents.app;

import android.app.Application;

import com.elnora.cache.impl.CacheManager;

/**
 * The app's entry, named in AndroidManifest.xml: Android creates it before anything else runs.
 */
public class AppApplication extends Application {

    private static AppApplication instance;

    public static AppApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        CacheManager.init(this);
    }
}
