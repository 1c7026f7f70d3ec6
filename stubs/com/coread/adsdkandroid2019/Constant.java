/*
 * Stand-in for the ad SDK's entry point: no ad service is reached here, so the init reports
 * onComplete at once.
 */
package com.coread.adsdkandroid2019;

import android.app.Activity;
import android.util.Log;

public class Constant {
    public static final String TAG = "AdSdk";

    public static void initFistAd(Activity activity, OnListenerInitData listener) {
        Log.i(TAG, "init for " + activity.getClass().getSimpleName());
        listener.onComplete();
    }

    static void showAd(Activity activity, String kind) {
        Log.i(TAG, kind + " ad asked for by " + activity.getClass().getSimpleName());
    }
}
