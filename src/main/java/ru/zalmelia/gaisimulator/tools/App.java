package ru.zalmelia.gaisimulator.tools;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context, so Load, Save and the pages can reach the stores without an
 * Activity.
 */
public class App extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
