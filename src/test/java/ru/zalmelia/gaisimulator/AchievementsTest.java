/*
 * Walks the achievements flow. Without a connection the menu button only shows an error, and after
 * connecting it opens the achievements screen. A room achievement is refused until housing reaches
 * 2, and the unlocked list then travels in the intent extras. The screen's client stays connected
 * until the screen is destroyed.
 */
package ru.zalmelia.gaisimulator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import ru.zalmelia.gaisimulator.tools.Data;

@RunWith(RobolectricTestRunner.class)
public class AchievementsTest {

    @Test
    public void aButtonUnlocksItsAchievementOnlyWhenTheProgressAllows() throws Exception {
        MainActivity main = Launcher.launch();
        View root = main.getWindow().getDecorView();
        // Clears the activities started during launch, so the next started activity read below is
        // the one opened by the tap.
        shadowOf(main).clearNextStartedActivities();
        Play.tap(root, "Достижения");
        assertEquals(main.getString(R.string.connection_error),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        Play.click(PageAbout.button_connect);
        Play.tap(root, "Достижения");
        assertEquals(".AchieveActivity", Play.started(main));
        // The screen is built here because Robolectric records the start intent but does not run
        // the started activity.
        ActivityController<AchieveActivity> screen = Robolectric.buildActivity(AchieveActivity.class).setup();
        AchieveActivity achieve = screen.get();

        Play.click(achieve.findViewById(R.id.button_achieve_room));
        assertEquals(main.getString(R.string.achieve_error), ShadowToast.getTextOfLatestToast());
        // Raising housing to 2 between the two clicks is what turns the refused click into an
        // unlock.
        Data.save_accomodation(2);
        Play.click(achieve.findViewById(R.id.button_achieve_room));

        main.onOptionsItemSelected(new RoboMenuItem(R.id.action_achievements));
        Intent shown = shadowOf(main).getNextStartedActivity();
        assertArrayEquals(new String[]{main.getString(R.string.achieve_ac_room)}, shown.getStringArrayExtra("unlocked"));

        assertTrue(AchieveActivity.mGoogleClient.isConnected());
        screen.pause().stop().destroy();
        assertFalse(AchieveActivity.mGoogleClient.isConnected());
    }
}
