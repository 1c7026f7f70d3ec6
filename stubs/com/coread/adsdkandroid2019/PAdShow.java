/*
 * Stand-in for the ad SDK's popup ad: no ad service here, so showAd logs that the popup ad was
 * asked for.
 */
package com.coread.adsdkandroid2019;

import android.app.Activity;

public class PAdShow {
    private final Activity activity;

    public PAdShow(Activity activity) {
        this.activity = activity;
    }

    public void showAd() {
        Constant.showAd(activity, "popup");
    }
}
