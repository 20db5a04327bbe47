/*
 * Checks Play Games sign-in through the about tab's connect button. Signing in turns the button
 * text into the sign-out string and lets the achievements and leaderboard screens open. Each later
 * MainActivity starts signed in or out, as the last tap left it.
 */
package ru.zalmelia.gaisimulator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.zalmelia.gaisimulator.tools.Data;

@RunWith(RobolectricTestRunner.class)
public class PlayGamesTest {

    @Test
    public void signInFromTheAboutTabUnlocksSubmitsAndTheNextStartKeepsTheSignInOrSignOut() throws Exception {
        MainActivity main = Launcher.launch();
        // Drops the intents recorded during the launch, so getNextStartedActivity below returns
        // only the achievements and leaderboard screens.
        shadowOf(main).clearNextStartedActivities();

        Play.click(PageAbout.button_connect);
        assertTrue(main.isSignedIn());
        assertEquals(main.getString(R.string.out), PageAbout.sign.getText().toString());

        Data.save_accomodation(1);
        // The Games stub records unlocked ids, so the achievements intent's "unlocked" extra
        // should list exactly the achieve_ac_palatka string.
        MainActivity.openAchieveAcc(1);
        main.onAchievementsClick(null);
        Intent shown = shadowOf(main).getNextStartedActivity();
        assertArrayEquals(new String[]{main.getString(R.string.achieve_ac_palatka)},
                shown.getStringArrayExtra("unlocked"));
        main.onTopClick(null);
        shown = shadowOf(main).getNextStartedActivity();
        // The stub's leaderboard intent puts each board's best score as a long extra under the
        // board id. 500 is the money other tests see after a launch, and -1 would mean no score
        // reached the top_money board.
        assertEquals(500L, shown.getLongExtra(main.getString(R.string.top_money), -1));

        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(next.isSignedIn());

        Play.click(PageAbout.button_connect);
        assertFalse(next.isSignedIn());
        assertEquals(main.getString(R.string.in), PageAbout.sign.getText().toString());

        next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(next.isSignedIn());
        assertEquals(main.getString(R.string.in), PageAbout.sign.getText().toString());
        Play.click(PageAbout.button_connect);
        next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(next.isSignedIn());
        assertEquals(main.getString(R.string.out), PageAbout.sign.getText().toString());
    }
}
