/*
 * Checks the Life page. Buying stew costs 100 without passing a day and raises food and mood. The
 * evacuate fun passes a day, raises mood and lets food fall. A new game has the jam fun locked.
 */
package ru.zalmelia.gaisimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.zalmelia.gaisimulator.tools.Data;
import ru.zalmelia.gaisimulator.tools.Load;

@RunWith(RobolectricTestRunner.class)
public class FoodAndFunTest {

    @Test
    public void foodCostsMoneyWithoutADayAndFunPassesADay() throws Exception {
        MainActivity main = Launcher.launch();
        Play.tab(main, 3);
        assertFalse(PageLife.button_mood_jam.isEnabled());
        Load textes = new Load("textes");

        // Money goes 500 − 100 = 400, food 75 + 10 = 85 and mood 75 + 2 = 77.
        Play.click(PageLife.button_food_stew);
        assertEquals(400, Data.money());
        assertEquals(85, Data.food());
        assertEquals(77, Data.mood());
        assertEquals(1, Data.day());
        String said = MainActivity.message.getText().toString();
        assertTrue(said.startsWith("-100р "));
        assertTrue(said.endsWith(textes.text("frase_life_stew_1")) || said.endsWith(textes.text("frase_life_stew_2"))
                || said.endsWith(textes.text("frase_life_stew_3")));

        Play.click(PageLife.button_mood_evacuate);
        assertEquals(82, Data.mood());
        assertEquals(2, Data.day());
        // Food starts at 85 and the passed day lowers it by 1 to 5, giving 80–84, while mood goes
        // 77 + 5 = 82.
        assertTrue(Data.food() >= 80 && Data.food() <= 84);
        assertEquals(400, Data.money());
    }
}
