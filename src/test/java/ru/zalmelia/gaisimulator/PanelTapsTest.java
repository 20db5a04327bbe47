/*
 * Taps the panel around the main screen's message a hundred times. Each tap should show one of the
 * twelve panel phrases from the "textes" store, and the code field should stay hidden until the
 * hundredth tap, which shows the blanks code in it. The OK button then hides both the field and
 * itself.
 */
package ru.zalmelia.gaisimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.zalmelia.gaisimulator.tools.Load;

@RunWith(RobolectricTestRunner.class)
public class PanelTapsTest {

    @Test
    public void tapsSayAPanelPhraseAndTheHundredthRevealsTheBlanksCode() throws Exception {
        MainActivity main = Launcher.launch();
        // The panel is the message view's parent, so the taps land on the container and not on the
        // text itself.
        View panel = (View) MainActivity.message.getParent();
        Load textes = new Load("textes");
        List<String> phrases = new ArrayList<String>();
        for (int i = 1; i <= 12; i++) {
            phrases.add(textes.text("frase_panel_" + i));
        }

        Play.click(panel);
        assertTrue(phrases.contains(MainActivity.message.getText().toString()));
        assertEquals(View.GONE, main.cheat_alone.getVisibility());

        for (int i = 2; i <= 100; i++) {
            Play.click(panel);
        }
        assertEquals(View.VISIBLE, main.cheat_alone.getVisibility());
        assertEquals(new Load().text("cheat_alone_blanks"), main.cheat_alone.getText().toString());

        Play.click(main.button_cheat_ok);
        assertEquals(View.GONE, main.cheat_alone.getVisibility());
        assertEquals(View.GONE, main.button_cheat_ok.getVisibility());
    }
}
