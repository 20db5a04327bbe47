/*
 * Checks the author screen. Ten taps on its thanks text reveal a field showing the stored prestige
 * code while that code is unused. Tapping the support link leaves show_ads on. Once the code is
 * marked used, ten taps keep the field hidden.
 */
package ru.zalmelia.gaisimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.zalmelia.gaisimulator.tools.Load;
import ru.zalmelia.gaisimulator.tools.Save;

@RunWith(RobolectricTestRunner.class)
public class AuthorTest {

    /**
     * Builds a fresh screen on each call, so the second use sees the used flag saved in between.
     */
    AutorActivity tapTenTimes() {
        AutorActivity autor = Robolectric.buildActivity(AutorActivity.class).setup().get();
        for (int i = 0; i < 10; i++) {
            Play.tap(autor.getWindow().getDecorView(), "Спасибо, что играете! Если игра вам нравится, поддержите автора.");
        }
        return autor;
    }

    @Test
    public void tenTapsRevealThePrestigeCodeWhileUnusedAndTheDonationStaysUnpaid() throws Exception {
        Launcher.launch();
        String code = new Load().text("cheat_alone_prestige");

        AutorActivity autor = tapTenTimes();
        View field = autor.findViewById(R.id.cheat_prestige);
        assertEquals(View.VISIBLE, field.getVisibility());
        assertEquals(code, autor.cheat_prestige.getText().toString());

        Play.tap(autor.getWindow().getDecorView(), "Поддержать автора");
        // With no completed purchase, show_ads is expected to stay true.
        assertTrue(new Load().boolVal("show_ads"));

        new Save().boolVal("cheat_alone_prestige_used", true);
        assertEquals(View.GONE, tapTenTimes().findViewById(R.id.cheat_prestige).getVisibility());
    }
}
