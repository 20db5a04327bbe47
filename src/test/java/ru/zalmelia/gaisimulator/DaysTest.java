/*
 * Checks that the duty taking day 29 to day 30 pays the wage. The day label reads 30, money and
 * its label become 1500, and the latest dialog carries the wage title.
 */
package ru.zalmelia.gaisimulator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import ru.zalmelia.gaisimulator.tools.Data;

@RunWith(RobolectricTestRunner.class)
public class DaysTest {

    @Test
    public void theThirtiethDayPaysTheWageWithItsDialog() throws Exception {
        MainActivity main = Launcher.launch();
        Data.save_day(29);

        // Any action that passes a day would do; the penalty duty is enabled on a new game.
        Play.click(PageOfficial.button_penalty);

        assertEquals("День 30", MainActivity.day_now.getText().toString());
        assertEquals(1500, Data.money());
        assertEquals("1500p", MainActivity.money_now.getText().toString());
        assertEquals(main.getString(R.string.MESSAGE_WAGE),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }
}
