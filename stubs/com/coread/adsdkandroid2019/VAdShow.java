/*
 * Stand-in for the ad SDK's video ad: no ad service here, so showAd logs that the video ad was
 * asked for.
 */
package com.coread.adsdkandroid2019;

import android.app.Activity;

public class VAdShow {
    private final Activity activity;

    public VAdShow(Activity activity) {
        this.activity = activity;
    }

    public void showAd() {
        Constant.showAd(activity, "video");
    }
}
