/*
 * Checks the conversion of the oldest save layout. Progress and old texts written to the "data"
 * store appear on the main screen on two launches in a row, without the greeting. Afterward the
 * "data" store no longer has the texts or the progress keys, and the default store holds the
 * converted values.
 */
package ru.zalmelia.gaisimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.zalmelia.gaisimulator.tools.Load;
import ru.zalmelia.gaisimulator.tools.Save;

@RunWith(RobolectricTestRunner.class)
public class OldSavesTest {

    @Test
    public void theOldestSaveAndOldTextsAreMovedConvertedAndPlayedOnEveryStart() throws Exception {
        // The old layout keeps progress through intValue and longValue on the "data" store, which
        // is what the conversion reads.
        Save data = new Save("data");
        data.text("TITLE_1", "old question");
        data.text("frase_up_wand_1", "old phrase");
        data.longValue("money", 7000L);
        data.intValue("prestige", 30);
        data.intValue("blanks", 12);
        data.intValue("food", 60);
        data.intValue("mood", 40);
        data.intValue("day", 20);
        data.intValue("wand", 7);
        data.intValue("up_wand_cost", 900);
        data.longValue("all_money", 123456L);

        // The second launch checks that an already converted save shows the same figures and still
        // opens the start screen.
        for (int start = 1; start <= 2; start++) {
            MainActivity main = Launcher.launch();
            assertEquals(".StartActivity", Play.started(main));
            // Unlike a fresh install, no greeting follows the start screen.
            assertNull(Play.started(main));
            assertEquals("7000p", MainActivity.money_now.getText().toString());
            assertEquals("День 20", MainActivity.day_now.getText().toString());
            assertEquals("30п", MainActivity.prestige_now.getText().toString());
            assertEquals("60%", MainActivity.food_now.getText().toString());
            assertEquals("40%", MainActivity.mood_now.getText().toString());
            assertEquals("12", MainActivity.blanks_now.getText().toString());
            // 150 minus day 20 gives 130 days left.
            assertEquals("До проверки 130д.", MainActivity.message.getText().toString());
        }

        Load old = new Load("data");
        assertFalse(old.exist("TITLE_1"));
        assertFalse(old.exist("frase_up_wand_1"));
        assertFalse(old.exist("wand"));
        Load save = new Load();
        assertEquals(7, save.intVal("wand"));
        assertEquals(900, save.intVal("up_wand_cost"));
        assertEquals(123456L, save.longVal("all_money"));
    }
}
