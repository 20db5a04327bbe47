/*
 * Exercises the cheats screen. A free one-time code adds money once and is refused afterward. A
 * wrong paid login is refused without enabling purchases, and the restore confirmation reveals its
 * layout. After use_cheats is set to 1404, the money and no-limit cheats work.
 */
package ru.zalmelia.gaisimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import ru.zalmelia.gaisimulator.tools.Load;
import ru.zalmelia.gaisimulator.tools.Save;

@RunWith(RobolectricTestRunner.class)
public class CheatsTest {

    /**
     * A fresh screen is needed after use_cheats changes, since the buttons take their enabled
     * state when the screen is set up.
     */
    CheatsActivity cheats() {
        return Robolectric.buildActivity(CheatsActivity.class).setup().get();
    }

    @Test
    public void freeCodesCountOnceThePaidLoginIsRefusedAndBoughtCheatsWork() throws Exception {
        MainActivity main = Launcher.launch();
        Play.tap(main.getWindow().getDecorView(), "Читы");
        assertEquals(".CheatsActivity", Play.started(main));
        Load load = new Load();

        CheatsActivity cheats = cheats();
        // The free code is read from the default store, where the first launch stored it.
        cheats.cheat_alone.setText(load.text("cheat_alone_money"));
        Play.click(cheats.button_cheat_alone);
        // The starting 500 plus 5555 gives 6055, and the second click must leave that unchanged.
        assertEquals(500 + 5555, load.money());
        Play.click(cheats.button_cheat_alone);
        assertEquals("Неверный или уже использованный чит-код", ShadowToast.getTextOfLatestToast());
        assertEquals(500 + 5555, load.money());

        cheats.login.setText("inspector");
        cheats.cheat.setText("0123456789abcdef0123456789abcdef");
        Play.click(cheats.button);
        // The login answer arrives asynchronously, so the loop sleeps 50 ms and drains the main
        // looper. It does this up to 1200 times, about a minute, until the refusal toast appears.
        for (int i = 0; i < 1200 && !"Неверный логин или чит-код".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(50);
            Play.idle();
        }
        assertEquals("Неверный логин или чит-код", ShadowToast.getTextOfLatestToast());
        assertFalse(cheats.button_money.isEnabled());
        assertEquals(0, load.intVal("use_cheats"));

        Play.click(cheats.button_restore);
        Play.click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(View.VISIBLE, cheats.layout_restore.getVisibility());

        new Save().intVal("use_cheats", 1404);
        cheats = cheats();
        assertTrue(cheats.button_money.isEnabled());
        Play.click(cheats.button_money);
        // 6055 from the free code plus 10,000,000 gives 10,006,055.
        assertEquals(10_006_055, load.money());
        Play.click(cheats.button_nolimit);
        assertTrue(load.boolVal("cheat_food"));
    }
}
