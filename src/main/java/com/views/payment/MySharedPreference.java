/*
 * Keeps three values in one private preferences file, each behind a static save and restore pair
 * that fetches the file on every call. Saves use apply, so the file is written in the background
 * while a restore in the same process already sees the new value. A restore of a key that was
 * never saved gives false, 0 or 0.
 */
package com.views.payment;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The saved session state that chooses between a sale screen and an ad: whether the session is
 * active, how many sessions were counted and from when (milliseconds) it may become active.
 */
public class MySharedPreference {

    private static final String PREF_NAME = "MySharedPreference";

    public static final String ITEM_IS_ACTIVE_SESSION = "ITEM_IS_ACTIVE_SESSION";
    public static final String ITEM_COUNT_SESSION_SESSION = "ITEM_COUNT_SESSION_SESSION";
    public static final String ITEM_TIME_ACTIVE_SESSION = "ITEM_TIME_ACTIVE_SESSION";

    private static SharedPreferences getPreferences(Context mContext) {
        return mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Tells a key that was never saved from one saved with its default: a key saved as false or 0
     * still counts as present.
     */
    public static boolean checkKeyValue(Context mContext, String key) {
        return getPreferences(mContext).contains(key);
    }

    public static void saveIsActiveSession(Context mContext, boolean isActive) {
        getPreferences(mContext).edit().putBoolean(ITEM_IS_ACTIVE_SESSION, isActive).apply();
    }

    public static boolean restoringIsActiveSession(Context mContext) {
        return getPreferences(mContext).getBoolean(ITEM_IS_ACTIVE_SESSION, false);
    }

    public static void savingCountSessionShow(Context mContext, int count) {
        getPreferences(mContext).edit().putInt(ITEM_COUNT_SESSION_SESSION, count).apply();
    }

    public static int restoringCountSessionShow(Context mContext) {
        return getPreferences(mContext).getInt(ITEM_COUNT_SESSION_SESSION, 0);
    }

    public static void savingTimeActiveSession(Context mContext, long time) {
        getPreferences(mContext).edit().putLong(ITEM_TIME_ACTIVE_SESSION, time).apply();
    }

    public static long restoringTimeActiveSession(Context mContext) {
        return getPreferences(mContext).getLong(ITEM_TIME_ACTIVE_SESSION, 0);
    }
}
