/*
 * Drives Setter.values directly to check the day-start warnings and losses. Food 15 warns once,
 * not every day, and day 100 warns of the coming check. Zero food with all_days 1 ends the game
 * only on the second call. After the death screen resets the progress, both warnings appear again.
 */
package ru.zalmelia.gaisimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import ru.zalmelia.gaisimulator.tools.Data;
import ru.zalmelia.gaisimulator.tools.Load;
import ru.zalmelia.gaisimulator.tools.Setter;

@RunWith(RobolectricTestRunner.class)
public class DayRulesTest {

    /**
     * Returns the message of the most recent dialog Robolectric recorded.
     */
    String latestMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void hungerWarnsOnceTheCheckWarnsAtDay100AndLossWaitsPastDay2() throws Exception {
        MainActivity main = Launcher.launch();
        shadowOf(main).clearNextStartedActivities();

        Data.save_food(15);
        Data.save_day(5);
        Setter.values(true);
        AlertDialog hungry = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.MESSAGE_HUNGRY), latestMessage());
        Data.save_day(6);
        Setter.values(true);
        // The same dialog object means no new hunger dialog appeared on day 6 while food stayed at
        // 15.
        assertSame(hungry, ShadowAlertDialog.getLatestAlertDialog());

        Data.save_food(50);
        Data.save_day(100);
        Setter.values(true);
        assertEquals(main.getString(R.string.MESSAGE_CHECKING_SOON), latestMessage());

        Data.save_food(0);
        Data.save_all_days(1);
        Setter.values(true);
        // The first call with food 0 must start no activity, so the loss needs one more day-start.
        assertNull(Play.started(main));
        Setter.values(true);
        assertEquals(".DeathActivity", Play.started(main));
        assertEquals("food", new Load().text("why_dead"));

        // Back on the death screen clears the stored progress, which is why the one-time hunger
        // warning can show again below.
        Robolectric.buildActivity(DeathActivity.class).setup().get().onBackPressed();
        Data.save_day(100);
        Setter.values(true);
        assertEquals(main.getString(R.string.MESSAGE_CHECKING_SOON), latestMessage());
        Data.save_food(15);
        Setter.values(true);
        assertEquals(main.getString(R.string.MESSAGE_HUNGRY), latestMessage());
    }
}
