/*
 * Checks the shop's price text and the two prestige factors against tables of cases. takeK
 * rewrites only whole groups of three trailing zeros, and each factor rises in steps of prestige
 * until it reaches its cap.
 */
package ru.zalmelia.gaisimulator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import ru.zalmelia.gaisimulator.tools.Data;

public class PriceRulesTest {

    @Test
    public void takeKTurnsEachGroupOfThreeTrailingZerosIntoK() {
        assertEquals("500p", PageBuy.takeK(500));
        assertEquals("1k", PageBuy.takeK(1000));
        assertEquals("10k", PageBuy.takeK(10000));
        assertEquals("1kk", PageBuy.takeK(1000000));
        // 1500 ends in only two zeros, so it keeps all its digits and gets no "p" suffix, unlike
        // 500.
        assertEquals("1500", PageBuy.takeK(1500));
    }

    @Test
    public void theShopFactorGrowsByOneEachTenThousandPrestigeUpToThirty() {
        int[][] cases = {{9999, 1}, {10000, 2}, {45000, 5}, {300001, 30}};
        for (int[] c : cases) {
            Data.save_prestige(c[0]);
            assertEquals(c[1], PageBuy.getFactor());
        }
    }

    @Test
    public void theLifeFactorIsTenEachThousandPrestigeUpTo50000() {
        int[][] cases = {{999, 1}, {1000, 10}, {5500, 50}, {6000000, 50000}, {50000000, 50000}, {50000001, 50000}};
        for (int[] c : cases) {
            Data.save_prestige(c[0]);
            assertEquals(c[1], PageLife.getFactor());
        }
    }
}
