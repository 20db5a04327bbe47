/*
 * Checks a fresh install. The main screen opens the start screen and then the greeting, and shows
 * 500 money, 75% food and mood, and day 1. Three one-time cheat codes are stored as nine-digit
 * numbers with no leading zero. The achievements dialog is shown, and the greeting's button closes
 * the greeting.
 */
package ru.zalmelia.gaisimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import ru.zalmelia.gaisimulator.tools.Load;

@RunWith(RobolectricTestRunner.class)
public class FirstLaunchTest {

    @Test
    public void aFreshInstallStartsANewGameGreetsAndMakesTheCheatCodes() throws Exception {
        MainActivity main = Launcher.launch();

        // Started activities are read in the order they were started: the start screen first, then
        // the greeting.
        assertEquals(".StartActivity", Play.started(main));
        assertEquals(".HelloActivity", Play.started(main));
        assertEquals("500p", MainActivity.money_now.getText().toString());
        assertEquals("75%", MainActivity.food_now.getText().toString());
        assertEquals("75%", MainActivity.mood_now.getText().toString());
        assertEquals("День 1", MainActivity.day_now.getText().toString());
        Load load = new Load();
        for (String code : new String[]{"cheat_alone_money", "cheat_alone_prestige", "cheat_alone_blanks"}) {
            // The pattern allows 100000000 to 999999999: a first digit from 1 to 9 followed by
            // eight digits.
            assertTrue(load.text(code).matches("[1-9][0-9]{8}"));
        }
        assertEquals(main.getString(R.string.dialog_about_achievements),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        HelloActivity hello = Robolectric.buildActivity(HelloActivity.class).setup().get();
        Play.tap(hello.getWindow().getDecorView(), "Приступить");
        assertTrue(hello.isFinishing());
    }
}
