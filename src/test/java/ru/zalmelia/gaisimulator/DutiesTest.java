/*
 * Checks duties. A new game has the alcotest locked with its hint shown. After post 2, the penalty
 * duty gives 1 blank, passes a day and lowers food and mood. The alcotest then opens and hides its
 * hint while lying stays locked, and it gives 2 blanks.
 */
package ru.zalmelia.gaisimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.zalmelia.gaisimulator.tools.Data;

@RunWith(RobolectricTestRunner.class)
public class DutiesTest {

    @Test
    public void aDutyGivesBlanksAndPassesADayAndThePostUnlocksTheNext() throws Exception {
        MainActivity main = Launcher.launch();
        Play.tab(main, 1);
        assertFalse(PageOfficial.button_alcotest.isEnabled());
        assertEquals(View.VISIBLE, PageOfficial.text_about_alcotest.getVisibility());

        Data.save_post(2);
        Play.click(PageOfficial.button_penalty);

        assertEquals(1, Data.blanks());
        assertEquals("День 2", MainActivity.day_now.getText().toString());
        // Starting from 75, one day lowers food and mood by 1 to 5 each, so both land between 70
        // and 74.
        assertTrue(Data.food() <= 74 && Data.food() >= 70);
        assertTrue(Data.mood() <= 74 && Data.mood() >= 70);
        assertEquals("+1 бланк", MainActivity.message.getText().toString());
        assertTrue(PageOfficial.button_alcotest.isEnabled());
        assertEquals(View.GONE, PageOfficial.text_about_alcotest.getVisibility());
        assertFalse(PageOfficial.button_lying.isEnabled());

        Play.click(PageOfficial.button_alcotest);
        // Blanks add up: 1 from the penalty plus 2 from the alcotest make 3.
        assertEquals(3, Data.blanks());
        assertEquals("+2 бланкa", MainActivity.message.getText().toString());
    }
}
