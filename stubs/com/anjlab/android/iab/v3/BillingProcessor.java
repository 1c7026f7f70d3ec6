/*
 * Stand-in for the billing library, which needs a store that can't be had here. It answers unpaid:
 * nothing is owned unless a test's own call to setOwnedForTest marks it, and every purchase or
 * subscription reports a billing error to the handler.
 */
package com.anjlab.android.iab.v3;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class BillingProcessor {
    public static final String TAG = "Billing";
    /** The store's answer when billing can't be had. */
    public static final int BILLING_UNAVAILABLE = 3;

    private static final Set<String> owned = new HashSet<>();

    private final IBillingHandler handler;

    public interface IBillingHandler {
        void onProductPurchased(String productId, TransactionDetails details);

        void onPurchaseHistoryRestored();

        void onBillingError(int errorCode, Throwable error);

        void onBillingInitialized();
    }

    public BillingProcessor(Context context, String licenseKey, String merchantId, IBillingHandler handler) {
        this.handler = handler;
    }

    /** For tests only: marks a product owned, or not. */
    public static void setOwnedForTest(String productId, boolean isOwned) {
        if (isOwned) {
            owned.add(productId);
        } else {
            owned.remove(productId);
        }
    }

    public boolean isPurchased(String productId) {
        return owned.contains(productId);
    }

    public boolean isSubscribed(String productId) {
        return owned.contains(productId);
    }

    public void purchase(Activity activity, String productId) {
        noStore("purchase", productId);
    }

    public void subscribe(Activity activity, String productId) {
        noStore("subscribe", productId);
    }

    private void noStore(String what, String productId) {
        Log.i(TAG, what + " " + productId + ": no store here");
        handler.onBillingError(BILLING_UNAVAILABLE, new IllegalStateException("no store here"));
    }
}
