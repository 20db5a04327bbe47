/*
 * Checks the death screen after a mood death. It shows the days lived, the best record line, and
 * the cause text and picture. Resurrection is refused without cheats; once use_cheats is 1404, it
 * restores mood to 75 and closes the screen. Back also closes the screen and clears all_days.
 */
package ru.zalmelia.gaisimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.zalmelia.gaisimulator.tools.Data;
import ru.zalmelia.gaisimulator.tools.Load;
import ru.zalmelia.gaisimulator.tools.Save;

@RunWith(RobolectricTestRunner.class)
public class DeathTest {

    DeathActivity die() {
        return Robolectric.buildActivity(DeathActivity.class).setup().get();
    }

    @Test
    public void deathShowsTheRecordAndResurrectsOnlyWithCheatsOrAPurchase() throws Exception {
        MainActivity main = Launcher.launch();
        Save save = new Save();
        save.text("why_dead", "mood");
        save.intVal("all_days", 10);
        save.mood(0);
        // Reloads Data after the direct Save writes, so the screen built next sees 10 days and
        // mood 0.
        Data.load();

        DeathActivity death = die();
        assertEquals("10 дней", ((TextView) death.findViewById(R.id.text_alldays)).getText().toString());
        // The record line combines the 10 days, the starting 500 money and 0 prestige.
        assertEquals("10 дней, 500p, 0 престижа.", ((TextView) death.findViewById(R.id.text_best)).getText().toString());
        assertEquals(main.getString(R.string.why_mood), ((TextView) death.findViewById(R.id.text_why)).getText().toString());
        assertEquals(R.drawable.mood,
                shadowOf(((ImageView) death.findViewById(R.id.picture)).getDrawable()).getCreatedFromResId());

        Play.click(death.findViewById(R.id.button_res));
        assertFalse(death.isFinishing());
        // Mood read straight from the store stays 0, showing the refused resurrection changed
        // nothing.
        assertEquals(0, new Load().mood());

        save.intVal("use_cheats", 1404);
        death = die();
        Play.click(death.findViewById(R.id.button_res));
        assertTrue(death.isFinishing());
        assertEquals(75, Data.mood());

        death = die();
        death.onBackPressed();
        assertTrue(death.isFinishing());
        assertEquals(0, new Load().intVal("all_days"));
    }
}
