package com.anjlab.android.iab.v3;

import android.content.Context;

/** A test's own call: puts a product into the billing library's cache of owned products. */
public class TestPurchase {

    public static void markBought(Context context, String productId) {
        // The cache name has to be the one the library reads, or the product does not count as
        // owned.
        new BillingCache(context, ".products.cache.v2_6").put(productId, "{}", "");
    }
}
