/*
 * Stand-in for the ad SDK's init listener: no ad service is reached here.
 */
package com.coread.adsdkandroid2019;

public interface OnListenerInitData {
    void onError();

    void onComplete();
}
