/*
 * Checks the car shop. Ten passed checks, post 3 and car 1 open the VAZ-2107 but not the next car.
 * Buying it sets car 2, raises prestige from the starting 0 to 45, sets the bribe bonus "add" to 2
 * and locks its button.
 */
package ru.zalmelia.gaisimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.zalmelia.gaisimulator.tools.Data;
import ru.zalmelia.gaisimulator.tools.Load;

@RunWith(RobolectricTestRunner.class)
public class CarsTest {

    @Test
    public void theNextCarUnlocksWithChecksAndPostAndBuyingAddsPrestigeAndBonus() throws Exception {
        MainActivity main = Launcher.launch();
        Data.save_checking_passed(10);
        Data.save_post(3);
        Data.save_auto(1);
        Play.tap(main.getWindow().getDecorView(), "Автомобиль");
        assertEquals(".CarActivity", Play.started(main));

        // The screen takes its enabled buttons from the values saved above, so it must be created
        // after they are written.
        CarActivity cars = Robolectric.buildActivity(CarActivity.class).setup().get();
        Button vaz2107 = (Button) cars.findViewById(R.id.button_auto_vaz2107);
        assertTrue(vaz2107.isEnabled());
        assertFalse(cars.findViewById(R.id.button_auto_vaz10).isEnabled());

        Play.click(vaz2107);

        assertEquals(2, Data.auto());
        assertEquals(45, Data.prestige());
        // The bonus is read as a float under "add" in the default store and compared with zero
        // tolerance.
        assertEquals(2f, new Load().floatVal("add"), 0f);
        assertFalse(vaz2107.isEnabled());
        assertEquals(main.getString(R.string.text_now_vaz2107),
                ((TextView) cars.findViewById(R.id.auto_now)).getText().toString());
    }
}
