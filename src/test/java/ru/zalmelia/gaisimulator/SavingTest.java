/*
 * Checks that Data, the state held in memory, reaches the store only when MainActivity pauses and
 * is read back from the store on resume. It also checks that a new MainActivity shows the stored
 * money and not an unsaved value still in memory.
 */
package ru.zalmelia.gaisimulator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ru.zalmelia.gaisimulator.tools.Data;
import ru.zalmelia.gaisimulator.tools.Load;
import ru.zalmelia.gaisimulator.tools.Save;

@RunWith(RobolectricTestRunner.class)
public class SavingTest {

    @Test
    public void dataIsSavedOnPauseAndLoadedOnResumeAndOnTheNextStart() throws Exception {
        Launcher.launch();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Load load = new Load();
        Data.save_money(777);
        assertEquals(500, load.money());

        main.pause();
        // Polls for up to 100 × 50 ms, five seconds in all, so the test still passes if the store
        // write lands after pause returns.
        for (int i = 0; i < 100 && load.money() != 777; i++) {
            Thread.sleep(50);
        }
        assertEquals(777, load.money());

        new Save().money(888);
        main.resume();
        assertEquals(888, Data.money());

        Data.save_money(999);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("888p", MainActivity.money_now.getText().toString());
    }
}
