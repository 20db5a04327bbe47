package ru.zalmelia.gaisimulator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Plays the game as a player does, for the tests.
 */
final class Play {

    /** Shows the main screen's tab at this position (0 about, 1 duties, 2 halts, 3 life, 4 shop). */
    static void tab(MainActivity main, int position) {
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(position);
        idle();
    }

    /** Taps the first view under root whose text is exactly this one. */
    static void tap(View root, String text) {
        click(find(root, text));
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view and lets the main thread run what the tap posted. */
    static void click(View view) {
        view.performClick();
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
