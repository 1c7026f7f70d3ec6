/*
 * Decides, each time the game asks for a full-screen break, whether to open a sale screen or show
 * an ad. Its static sale count and last sale time last only for the process, while the session
 * flag and session count go through MySharedPreference, and limits come from ConfigInApp, which
 * initParseJsonIAP loads while swallowing any failure. showPaymentInside refreshes the session
 * flag, then shows a sale only when payment is on, the session is active, the inside sale is
 * enabled, the count is within the total and the duration since the last sale has passed; every
 * other case shows an ad.
 */
package com.views.payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.coread.adsdkandroid2019.PAdShow;
import com.coread.adsdkandroid2019.VAdShow;

import java.util.Random;

public class CustomShowPay {

    /**
     * Stays 0 until the first sale, so the first check compares the clock against the duration
     * alone.
     */
    static long timeshowsale = 0;
    static int countshowinside=0;

    public static void initParseJsonIAP(Context mContext){
        try {
            ConfigInApp.getInstance().initData(mContext);
        }
        catch (Exception e){

        }

    }


    public static void showPaymentInside(Context mContext, VAdShow vadshow, PAdShow padshow) {
        // Any exception in here is swallowed, so a failure part way, such as a config that never
        // loaded, ends with neither a sale nor an ad.
        try {
            if (ConfigInApp.getInstance().getIspayment() == true) {
                //check active pay => not active => show qc
                changeStateActiveSession(mContext);
                // The count test uses <=, so with a total of 2 a sale may open at counts 0, 1 and
                // 2, up to three times per process.
                if (MySharedPreference.restoringIsActiveSession(mContext) == true
                        && ConfigInApp.getInstance().getConfigInsideInApp().getisActive() == true
                        && countshowinside <= ConfigInApp.getInstance().getConfigInsideInApp().gettotal()) {
                    //active pay=> check time > ok => show qc
                    long timeNextSale = timeshowsale + convertTimeMili(ConfigInApp.getInstance().getConfigInsideInApp().getduration());
                    if (timeNextSale <= System.currentTimeMillis()) {
                        // => time > show pay => show sale =>reset time
                        countshowinside = countshowinside + 1;
                        timeshowsale = System.currentTimeMillis();
                        showSale(mContext);
                        // Only the first sale of a process bumps the stored session count, so one
                        // process run with any sales counts as one session.
                        if (countshowinside == 1){
                            increaseCountSession(mContext);
                        }
                    } else {
                        showQC(vadshow, padshow);
                        DEBUG.d("chua du duration");
                    }
                } else {
                    DEBUG.d("active session = false hoac het so lan show hoac chua active");
                    showQC(vadshow, padshow);
                }
            } else {
                showQC(vadshow, padshow);
            }
        }catch (Exception e){
        }
    }

    public static void showQC(VAdShow vadshow, PAdShow padshow) {
        Random r = new Random();
        boolean useVideo = r.nextBoolean();
        if (useVideo) {
            vadshow.showAd();
        } else {
            padshow.showAd();
        }
    }

    /**
     * Sets the active flag once the stored activation time has passed and the stored count is
     * within the total, e.g. time 1000, now 2000, count 1, total 3 sets it; clearing is left to
     * increaseCountSession.
     */
    public static void changeStateActiveSession(Context mContext) {
        //check time > ok => skip  ham nay
        if ((System.currentTimeMillis() >= MySharedPreference.restoringTimeActiveSession(mContext)) && (MySharedPreference.restoringCountSessionShow(mContext) <= ConfigInApp.getInstance().getTotalsession())) {
            DEBUG.d("----->active session sau 1 time la durationsession");
            MySharedPreference.saveIsActiveSession(mContext, true);
        } else {
            DEBUG.d("no active session because : chua thoa man dieu kien time");
        }
    }


    private static void showSale(Context mContext) {
        // Two separate checks: landscape opens SaleActivityL, portrait opens SaleActivityP, and
        // any other orientation opens nothing; both use Config.REQUESTCODE so
        // BaseBall2019.onActivityResult receives the result.
        if (mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Intent intent = new Intent(mContext, SaleActivityL.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            ((Activity) mContext).startActivityForResult(intent,Config.REQUESTCODE);
        }

        if (mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            Intent intent = new Intent(mContext, SaleActivityP.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            ((Activity) mContext).startActivityForResult(intent,Config.REQUESTCODE);
        }
    }



    //when show sale finish =========================
    public static void increaseCountSession(Context mContext) {
        //increase count
        MySharedPreference.savingCountSessionShow(mContext, (MySharedPreference.restoringCountSessionShow(mContext) + 1));
        // Reaching the total after the increment clears the active flag; e.g. total 3 and stored
        // count 2 save 3 and turn the flag off.
        if (MySharedPreference.restoringCountSessionShow(mContext) >= ConfigInApp.getInstance().getTotalsession()) {
            // neu du so lan thi stop active session
            DEBUG.d("disable Pay all");
            MySharedPreference.saveIsActiveSession(mContext, false);
        }
    }

    public static long convertTimeMili(long time) {
        // Minutes to milliseconds, e.g. 5 gives 300000.
        return time * 60 * 1000;
    }


}
