/*
 * Checks how the store encodes numbers. Each int and long goes through Save.hasher and comes back
 * through Load's rehasher methods, and a key never written reads as 0. Data holds each value plus
 * a random offset in memory, while the store keeps the real value in encoded form.
 */
package ru.zalmelia.gaisimulator.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SaveEncodingTest {

    Save save = new Save();
    Load load = new Load();

    @Test
    public void intsLongsAndZerosComeBackFromTheirHashes() {
        for (int value : new int[]{0, 7, 105, 1000, -4, Integer.MAX_VALUE}) {
            String hash = save.hasher(value);
            // Every hash is at least 15 characters long, even the hash of 0.
            assertTrue(hash.length() >= 15);
            assertEquals(value, load.rehasher(hash));
        }
        for (long value : new long[]{0L, 10_000_000_000L, Long.MAX_VALUE}) {
            assertEquals(value, load.rehasherLong(save.hasher(value)));
        }
        assertEquals(0, load.intVal("never_written"));
        assertEquals(0L, load.money());
    }

    @Test
    public void dataKeepsAnOffsetInMemoryAndTheRealValueInTheStore() {
        Data.load();
        Data.save_food(40);
        Data.save_money(123_456_789_012L);
        assertEquals(40 + Data.random, Data.FOOD);
        Data.save();
        assertEquals(40, load.food());
        assertFalse(load.textValue("food").contains("40"));

        // Changes the offset before reloading, so the checks show that stored values do not depend
        // on the offset they were saved with.
        Data.random = Data.random % 998 + 1;
        Data.load();
        assertEquals(40, Data.food());
        assertEquals(123_456_789_012L, Data.money());
        assertEquals(40 + Data.random, Data.FOOD);
    }
}
