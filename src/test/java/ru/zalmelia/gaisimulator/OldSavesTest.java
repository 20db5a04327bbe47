package ru.zalmelia.gaisimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.zalmelia.gaisimulator.tools.Load;
import ru.zalmelia.gaisimulator.tools.Save;

@RunWith(RobolectricTestRunner.class)
public class OldSavesTest {

    @Test
    public void theSplashMovesTheDataStoresKeysIntoSaveAndClearsTheOldTexts() throws Exception {
        Save data = new Save("data");
        data.text("TITLE_1", "old question");
        data.text("frase_up_wand_1", "old phrase");
        data.intValue("wand", 7);
        data.intValue("up_wand_cost", 900);
        data.longValue("all_money", 123456L);

        Launcher.splash();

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
