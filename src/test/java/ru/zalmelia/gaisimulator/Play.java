package ru.zalmelia.gaisimulator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.ArrayList;

/**
 * Plays the game as a player does, for the tests.
 */
final class Play {

    /** Shows the main screen's tab at this position (0 about, 1 duties, 2 halts, 3 life, 4 shop). */
    static void tab(MainActivity main, int position) {
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(position);
        idle();
    }

    /** Taps the first view under root that shows this text. */
    static void tap(View root, String text) {
        ArrayList<View> found = new ArrayList<View>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        idle();
    }

    /** The short class name of the activity this one started last (then the one before), or null. */
    static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getShortClassName();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
