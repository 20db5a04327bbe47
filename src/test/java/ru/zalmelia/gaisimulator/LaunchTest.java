/*
 * Checks the splash screen. It shows the version, starts the main screen and finishes. It also
 * fills the "textes" store with data version 32 and the question, answer and phrase keys. A later
 * splash leaves an edited text as it is.
 */
package ru.zalmelia.gaisimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.zalmelia.gaisimulator.tools.Load;
import ru.zalmelia.gaisimulator.tools.Save;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void theSplashShowsTheVersionLoadsTheTextsOnceAndOpensTheMainScreen() throws Exception {
        SplashScreen splash = Launcher.splash();

        assertEquals("v4.2", ((TextView) splash.findViewById(R.id.app_version)).getText().toString());
        assertEquals(".MainActivity", Play.started(splash));
        assertTrue(splash.isFinishing());
        Load textes = new Load("textes");
        assertEquals(32, textes.intValue("DATA_VERSION"));
        assertTrue(textes.text("TITLE_201").length() > 26);
        assertTrue(textes.exist("ANSWER_201_3"));
        assertTrue(textes.exist("frase_panel_12"));
        assertTrue(textes.exist("frase_up_uniform_5"));
        assertTrue(textes.exist("frase_life_walk_3"));

        // Editing a text before the second splash shows whether the splash writes existing texts
        // again.
        new Save("textes").text("frase_panel_1", "changed");
        Launcher.splash();
        assertEquals("changed", textes.text("frase_panel_1"));
    }
}
