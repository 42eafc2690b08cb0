package net.renvonia.haoyixue.ecp.android;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context for the helpers that have no activity at hand.
 */
public class MyApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    public static Context getContext() {
        return context;
    }
}
