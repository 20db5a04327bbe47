/*
 * Checks halting a motorbike on a new game, where the tractor halt is still locked. With the bribe
 * bonus "add" set to 15 the bribe is 56. The halt passes a day and counts in the halt tally and
 * lifetime earnings.
 */
package ru.zalmelia.gaisimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.zalmelia.gaisimulator.tools.Data;
import ru.zalmelia.gaisimulator.tools.Save;

@RunWith(RobolectricTestRunner.class)
public class HaltsTest {

    @Test
    public void haltingAMotorbikeTakesABribeScaledByTheCarsBonus() throws Exception {
        MainActivity main = Launcher.launch();
        new Save().floatVal("add", 15);
        Play.tab(main, 2);
        assertTrue(PageAction.button_halt_moto.isEnabled());
        assertFalse(PageAction.button_halt_tractor.isEnabled());

        Play.click(PageAction.button_halt_moto);

        // 500 + 56 = 556, shown in both the money label and the message.
        assertEquals(556, Data.money());
        assertEquals("556p", MainActivity.money_now.getText().toString());
        assertEquals("Вам дали взятку 56р", MainActivity.message.getText().toString());
        assertEquals(2, Data.day());
        assertEquals(1, Data.halt_amount());
        assertEquals(56, Data.all_money());
    }
}
