/*
 * Checks the main screen of a new game: the figures and progress bars, the countdown message, and
 * five pager pages with the buy page last. The leaderboard menu fails without a connection. Of two
 * back presses, the first only shows an ad and the second closes the screen.
 */
package ru.zalmelia.gaisimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void theFiguresTabsMenuAndBackTwice() throws Exception {
        MainActivity main = Launcher.launch();

        assertEquals("500p", MainActivity.money_now.getText().toString());
        assertEquals("0п", MainActivity.prestige_now.getText().toString());
        assertEquals("0", MainActivity.blanks_now.getText().toString());
        assertEquals(75, MainActivity.progress_food_now.getProgress());
        assertEquals(75, MainActivity.progress_mood_now.getProgress());
        // The countdown is 150 minus the day: 149 on day 1, just as day 20 gives 130 in
        // OldSavesTest.
        assertEquals("До проверки 149д.", MainActivity.message.getText().toString());
        ViewPager pager = (ViewPager) main.findViewById(R.id.pager);
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(main.getString(R.string.tab_name_buy), pager.getAdapter().getPageTitle(4));

        main.onOptionsItemSelected(new RoboMenuItem(R.id.action_top));
        assertEquals(main.getString(R.string.connection_error),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        View panel = (View) MainActivity.message.getParent();
        Play.click(panel);
        Play.click(panel);
        // The count is a baseline, so the check below sees exactly one new AdBuddiz log from the
        // first back press.
        int ads = ShadowLog.getLogsForTag("AdBuddiz").size(); // onResume shows one at random
        main.onBackPressed();
        // The first press leaves the activity open; the second press, below, finishes it.
        assertFalse(main.isFinishing());
        assertEquals(ads + 1, ShadowLog.getLogsForTag("AdBuddiz").size());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
