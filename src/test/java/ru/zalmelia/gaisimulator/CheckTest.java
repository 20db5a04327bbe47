/*
 * Checks the check dialog reached by one duty from day 150. It carries the check title and offers
 * a bribe of 70% of the money, here 700p of 1000, and the day resets to 1. Its negative button
 * leaves 1300 money, 0 blanks and last_check_passed true.
 */
package ru.zalmelia.gaisimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import ru.zalmelia.gaisimulator.tools.Data;
import ru.zalmelia.gaisimulator.tools.Load;

@RunWith(RobolectricTestRunner.class)
public class CheckTest {

    @Test
    public void atDay151TheCheckOffersTheQuizOrABribeOfSeventyPercent() throws Exception {
        MainActivity main = Launcher.launch();
        Data.save_day(150);
        Data.save_blanks(60);
        Data.save_money(1000);

        // The duty moves the day from 150 to 151, the day the check takes place.
        Play.click(PageOfficial.button_penalty);

        AlertDialog check = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.MESSAGE_CHECKING_TITLE), shadowOf(check).getTitle().toString());
        assertTrue(shadowOf(check).getMessage().toString().endsWith(" 700p."));
        assertEquals(1, Data.day());

        Play.click(check.getButton(DialogInterface.BUTTON_NEGATIVE));

        assertEquals(1300, Data.money());
        assertEquals(0, Data.blanks());
        assertTrue(new Load().boolVal("last_check_passed"));
    }
}
