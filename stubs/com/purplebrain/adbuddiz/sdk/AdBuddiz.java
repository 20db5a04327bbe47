package com.purplebrain.adbuddiz.sdk;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the AdBuddiz ad network, which no registry serves: it shows no ad and only logs
 * where one would show.
 */
public final class AdBuddiz {

    private static String publisherKey;

    public static void setPublisherKey(String key) {
        publisherKey = key;
    }

    public static void cacheAds(Activity activity) {
    }

    public static void showAd(Activity activity) {
        Log.i("AdBuddiz", "An ad of " + publisherKey + " would show over " + activity.getLocalClassName());
    }
}
