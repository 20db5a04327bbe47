/*
 * Checks the uniform upgrade in the shop tab. The button is disabled at accomodation 10 and
 * enabled at 11. One buy costs 1,000,000 and sets the price to 2,000,000. Refresh then costs
 * 50,000,000, resets the price to 1,000,000 and disables itself.
 */
package ru.zalmelia.gaisimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.zalmelia.gaisimulator.tools.Data;

@RunWith(RobolectricTestRunner.class)
public class ShopRulesTest {

    @Test
    public void theUniformNeedsTheFazendaAndDoublesAndARefreshResetsThePrices() throws Exception {
        MainActivity main = Launcher.launch();
        Data.save_money(100_000_000L);
        Data.save_accomodation(10);
        Play.tab(main, 4);
        assertFalse(PageBuy.button_up_uniform.isEnabled());

        Data.save_accomodation(11);
        // Saving Data does not redraw the tab, so page 4 is updated by hand before the tap.
        Updater.update(4);
        Play.click(PageBuy.button_up_uniform);
        assertEquals(2_000_000, Data.up_uniform_cost());
        assertEquals(250, Data.prestige());
        assertEquals(99_000_000L, Data.money());

        assertTrue(PageBuy.button_up_refresh.isEnabled());
        Play.click(PageBuy.button_up_refresh);
        assertEquals(49_000_000L, Data.money());
        assertEquals(1_000_000, Data.up_uniform_cost());
        assertFalse(PageBuy.button_up_refresh.isEnabled());
    }
}
