/*
 * Checks the day-151 check forced through Setter. With 49 blanks the game ends with "checking" as
 * the cause. With cheat_cancel set, 87 blanks pass the check, the day count restarts and the
 * blanks move into the lifetime total.
 */
package ru.zalmelia.gaisimulator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.zalmelia.gaisimulator.tools.Data;
import ru.zalmelia.gaisimulator.tools.Load;
import ru.zalmelia.gaisimulator.tools.Save;
import ru.zalmelia.gaisimulator.tools.Setter;

@RunWith(RobolectricTestRunner.class)
public class CheckRulesTest {

    @Test
    public void underFiftyBlanksTheCheckIsLostAndCheatCancelPassesIt() throws Exception {
        MainActivity main = Launcher.launch();
        shadowOf(main).clearNextStartedActivities();
        Data.save_all_days(10);

        Data.save_day(151);
        // 49 is one below the fifty-blank limit the test is named after.
        Data.save_blanks(49);
        Setter.values(true);
        assertEquals(".DeathActivity", Play.started(main));
        assertEquals("checking", new Load().text("why_dead"));

        new Save().boolVal("cheat_cancel", true);
        Data.save_day(151);
        Data.save_blanks(87);
        Setter.values(true);
        assertEquals(1, Data.day());
        assertEquals(6, Data.prestige());
        assertEquals(0, Data.blanks());
        // The 87 blanks held at the check move to all_blanks, while blanks returns to 0.
        assertEquals(87, Data.all_blanks());
        assertEquals(1500, Data.money());
    }
}
