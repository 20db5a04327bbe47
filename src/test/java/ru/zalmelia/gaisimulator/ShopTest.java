/*
 * Spends exactly 21,000 on the palatka, then the room, then a wand upgrade. It checks the
 * accomodation level, the success and rating dialogs, and that the money runs out.
 */
package ru.zalmelia.gaisimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import ru.zalmelia.gaisimulator.tools.Data;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    @Test
    public void buyingHousingCongratulatesAndAnUpgradeRaisesItsPrice() throws Exception {
        MainActivity main = Launcher.launch();
        Data.save_money(21_000);
        Play.tab(main, 4);

        Play.click(PageBuy.button_buy_palatka);
        assertEquals(1, Data.accomodation());
        assertEquals(main.getString(R.string.text_success_palatka),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(View.VISIBLE, PageBuy.image_ok_palatka.getVisibility());
        assertFalse(PageBuy.button_buy_palatka.isEnabled());

        Play.click(PageBuy.button_buy_room);
        assertEquals(2, Data.accomodation());
        // After both buys 500 is left, so the palatka and the room cost 20,500 together.
        assertEquals(500, Data.money());
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        // The latest dialog after the room buy holds the cheat_25k string, not a success text.
        assertEquals(main.getString(R.string.cheat_25k), shadowOf(rate).getMessage().toString());

        Play.click(PageBuy.button_up_wand);
        // The wand upgrade takes the last 500 and gives 1 prestige. Its price rises to 600, shown
        // as "-600р", and with 0 money left the button turns off.
        assertEquals(0, Data.money());
        assertEquals(1, Data.prestige());
        assertEquals(600, Data.up_wand_cost());
        assertEquals("-600р", PageBuy.text_wand_cost.getText().toString());
        assertEquals("x1", PageBuy.text_wand_x.getText().toString());
        assertFalse(PageBuy.button_up_wand.isEnabled());
    }
}
