/*
 * Migrates two old save layouts with Transfer.toText(42) and reads the results back through Load.
 * In the first layout, plain numbers come back through the hashed getters, the plain money key is
 * gone, and the login moves from the "data" store into the main one. In the second, hashed strings
 * are read back and the wand price doubles.
 */
package ru.zalmelia.gaisimulator.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TransferTest {

    Save save = new Save();
    Save data = new Save("data");
    Load load = new Load();

    @Test
    public void aVersion38SaveOfPlainNumbersIsHashedAndKeepsTheCheatLogin() {
        save.longValue("money", 7000L);
        save.intValue("prestige", 30);
        save.intValue("blanks", 12);
        save.intValue("food", 60);
        save.intValue("up_wand_cost", 700);
        save.longValue("all_money", 88L);
        data.text("login", "inspector");

        Transfer.toText(42);

        assertEquals(7000L, load.money());
        assertEquals(30, load.prestige());
        assertEquals(12, load.blanks());
        assertEquals(60, load.food());
        assertEquals(700, load.intVal("up_wand_cost"));
        assertEquals(88L, load.longVal("all_money"));
        assertFalse(load.exist("money"));
        assertEquals("inspector", load.text("login"));
        assertTrue(load.boolVal("hasVisited"));
        assertFalse(new Load("data").exist("login"));
    }

    @Test
    public void aVersion39SaveDecodesTheOldHashesAndDoublesTheUpgradePrices() {
        data.intValue("up_form_prestige", 500);
        save.text("prestige_hash", "5150");
        save.text("money_hash", "555348");
        save.text("blanks_hash", "4953");
        save.intVal("up_wand_cost", 150);
        save.intVal("food", 60);

        Transfer.toText(42);

        assertEquals(32, load.prestige());
        assertEquals(750L, load.money());
        assertEquals(15, load.blanks());
        // The wand price of 150 doubles to 300, while food 60 is left as it was.
        assertEquals(300, load.intVal("up_wand_cost"));
        assertEquals(60, load.food());
    }
}
