package ru.zalmelia.inappbilling.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the billing helper's inventory: the purchases owned, by SKU.
 */
public class Inventory {

    private final Map<String, Purchase> purchases = new HashMap<String, Purchase>();

    public Purchase getPurchase(String sku) {
        return purchases.get(sku);
    }
}
