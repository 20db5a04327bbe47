/*
 * Each block sets Data just below a threshold and checks a button, then crosses the threshold and
 * checks again. Career patrol needs accomodation 2, the vaz10 car needs 20 passed checks, and the
 * cortege halt needs 1,000,000 money. The walk needs a wage after each use, and the kick needs 100
 * money at prestige 1000.
 */
package ru.zalmelia.gaisimulator;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.zalmelia.gaisimulator.tools.Data;
import ru.zalmelia.gaisimulator.tools.Setter;

@RunWith(RobolectricTestRunner.class)
public class UnlockRulesTest {

    boolean enabled(Class<? extends Activity> screen, int button) {
        // Builds a fresh activity on each call, so it reads Data exactly as the test set it just
        // before.
        return Robolectric.buildActivity(screen).setup().get().findViewById(button).isEnabled();
    }

    @Test
    public void careerCarsHaltsAndFunEachNeedEveryThreshold() throws Exception {
        MainActivity main = Launcher.launch();

        Data.save_post(1);
        Data.save_prestige(30);
        Data.save_accomodation(1);
        assertFalse(enabled(PostActivity.class, R.id.button_career_patrol));
        Data.save_accomodation(2);
        assertTrue(enabled(PostActivity.class, R.id.button_career_patrol));
        assertFalse(enabled(PostActivity.class, R.id.button_career_regulator));

        Data.save_auto(2);
        Data.save_post(4);
        Data.save_checking_passed(19);
        assertFalse(enabled(CarActivity.class, R.id.button_auto_vaz10));
        Data.save_checking_passed(20);
        assertTrue(enabled(CarActivity.class, R.id.button_auto_vaz10));
        assertFalse(enabled(CarActivity.class, R.id.button_auto_priora));

        Data.save_prestige(30000);
        Data.save_money(999_999);
        Play.tab(main, 2);
        assertTrue(PageAction.button_halt_supercar.isEnabled());
        assertFalse(PageAction.button_halt_cortege.isEnabled());
        Data.save_money(1_000_000);
        // Changing Data does not refresh the open tab, so each page is redrawn with its Updater
        // call before its buttons are read.
        Updater.updateAction();
        assertTrue(PageAction.button_halt_cortege.isEnabled());
        assertFalse(PageAction.button_halt_marsohod.isEnabled());

        Data.save_prestige(0);
        Data.save_wand(7);
        Data.save_post(3);
        Data.save_money(10_000);
        Play.tab(main, 3);
        assertTrue(PageLife.button_mood_jam.isEnabled());
        Play.click(PageLife.button_mood_walk);
        // After one walk the button is off. Setting the money back and paying a wage turns it on
        // again.
        assertFalse(PageLife.button_mood_walk.isEnabled());
        Data.save_money(10_000);
        Setter.wage();
        assertTrue(PageLife.button_mood_walk.isEnabled());

        Data.save_prestige(1000);
        Data.save_money(99);
        Updater.updateLife();
        assertFalse(PageLife.button_mood_kick.isEnabled());
        Data.save_money(100);
        Updater.updateLife();
        assertTrue(PageLife.button_mood_kick.isEnabled());
    }
}
