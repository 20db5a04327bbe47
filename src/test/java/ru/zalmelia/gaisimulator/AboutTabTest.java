/*
 * Checks the About page on a new game and after one coin-flip turn. The labels first show the
 * starting career, housing and car and zero counters. A disqualification turn then moves the day
 * on and changes money by either a win or a loss.
 */
package ru.zalmelia.gaisimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.zalmelia.gaisimulator.tools.Data;

@RunWith(RobolectricTestRunner.class)
public class AboutTabTest {

    @Test
    public void theAboutTabShowsTheCareerAndTheCoinFlipWinsOrLoses() throws Exception {
        MainActivity main = Launcher.launch();
        assertEquals(main.getString(R.string.text_button_career_stager), PageAbout.post_now.getText().toString());
        assertEquals(main.getString(R.string.text_button_buy_null), PageAbout.accomodation_now.getText().toString());
        assertEquals(main.getString(R.string.text_now_no), PageAbout.auto_now.getText().toString());
        assertEquals("0", PageAbout.passed.getText().toString());
        assertEquals("0 д.", PageAbout.all_days.getText().toString());

        Play.click(main.findViewById(R.id.button_add_disq));

        // From the starting 500, a win adds 35 to give 535 and a loss takes 50 to give 450; no
        // other result passes.
        assertTrue(Data.money() == 535 || Data.money() == 450);
        assertEquals(2, Data.day());
        assertEquals(1, Data.disq_amount());
        assertEquals("1 д.", PageAbout.all_days.getText().toString());
    }
}
