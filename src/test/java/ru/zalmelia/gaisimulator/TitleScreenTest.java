/*
 * Drives the title screen through three runs. With nothing saved, continue is hidden, ten logo
 * taps show the money code, and back leaves the screen open. A confirmed new game resets a save to
 * 500 money and 0 days. With days saved, continue closes the title and logs an ad.
 */
package ru.zalmelia.gaisimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import ru.zalmelia.gaisimulator.tools.Load;
import ru.zalmelia.gaisimulator.tools.Save;

@RunWith(RobolectricTestRunner.class)
public class TitleScreenTest {

    StartActivity title() {
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    @Test
    public void newGameContinueTheLogoCheatAndBack() throws Exception {
        Launcher.launch();
        StartActivity title = title();
        assertEquals(View.GONE, title.findViewById(R.id.button_continue).getVisibility());
        for (int i = 0; i < 10; i++) {
            Play.click(title.findViewById(R.id.button_logo));
        }
        EditText code = (EditText) title.findViewById(R.id.cheat_alone);
        assertEquals(View.VISIBLE, code.getVisibility());
        assertEquals(new Load().text("cheat_alone_money"), code.getText().toString());
        title.onBackPressed();
        // isFinishing stays false, so back does not close the title screen at this point.
        assertFalse(title.isFinishing());

        // Seeds a save with 40 days and 9000 money so the new-game confirm has something to wipe.
        new Save().intVal("all_days", 40);
        new Save().money(9000);
        title = title();
        Play.click(title.findViewById(R.id.button_new));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask.isShowing());
        Play.click(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(title.isFinishing());
        assertEquals(500, new Load().money());
        assertEquals(0, new Load().intVal("all_days"));

        new Save().intVal("all_days", 40);
        title = title();
        Play.click(title.findViewById(R.id.button_continue));
        assertTrue(title.isFinishing());
        // The ad stub only logs under the AdBuddiz tag, so a log entry there stands for an ad
        // shown on continue.
        assertFalse(ShadowLog.getLogsForTag("AdBuddiz").isEmpty());
    }
}
