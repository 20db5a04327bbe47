/*
 * Checks promotion. With prestige 10 and housing 1 the sergeant post is open but the patrol post
 * is not. Taking it sets post 1 and a wage of 1500, disables its own button and updates the
 * current-post label.
 */
package ru.zalmelia.gaisimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.zalmelia.gaisimulator.tools.Data;

@RunWith(RobolectricTestRunner.class)
public class CareerTest {

    @Test
    public void theNextPostUnlocksWithPrestigeAndHousingAndPromotionSetsTheWage() throws Exception {
        MainActivity main = Launcher.launch();
        // Both values are saved before the tap, so the career screen built afterward reads them
        // when it decides which buttons to enable.
        Data.save_prestige(10);
        Data.save_accomodation(1);
        Play.tap(main.getWindow().getDecorView(), "Карьера");
        assertEquals(".PostActivity", Play.started(main));

        PostActivity career = Robolectric.buildActivity(PostActivity.class).setup().get();
        Button serjant = (Button) career.findViewById(R.id.button_career_serjant);
        assertTrue(serjant.isEnabled());
        assertFalse(career.findViewById(R.id.button_career_patrol).isEnabled());

        Play.click(serjant);

        assertEquals(1, Data.post());
        assertEquals(1500, Data.wage());
        assertFalse(serjant.isEnabled());
        assertEquals(main.getString(R.string.text_now_serjant),
                ((TextView) career.findViewById(R.id.post_now)).getText().toString());
    }
}
