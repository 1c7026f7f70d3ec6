package com.views.payment;

import android.util.Log;

/**
 * Debug log of the payment screens and the sale-or-ad rules.
 */
public class DEBUG {
    public static final String TAG = "DEBUG";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
