/*
 * Runs the Unity game activity and answers its AbsKkoma callbacks, of which only the full popup,
 * the no-argument video and the show-ad hooks act. On create it starts the ad SDK init, whose
 * completion builds the two ad views, and a billing processor that is later asked whether any of
 * five products is owned. oPopupFull and oVideo() go to launcherPay, which hands the ad views to
 * CustomShowPay only when none of the five products is owned; that may open a sale screen for a
 * result under Config.REQUESTCODE. When such a result comes back OK without the comeback flag,
 * showmyAds shows one of the two ads at random.
 */
package com.ralroza.baseballchampion.mmabaseball2019;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.coread.adsdkandroid2019.Constant;
import com.coread.adsdkandroid2019.OnListenerInitData;
import com.coread.adsdkandroid2019.PAdShow;
import com.coread.adsdkandroid2019.VAdShow;
import com.establish.striving.AbsKkoma;
import com.unity3d.player.UnityPlayerActivity;
import com.views.payment.Config;
import com.views.payment.CustomShowPay;

import java.util.Random;

public class BaseBall2019 extends UnityPlayerActivity implements AbsKkoma {

    /**
     * Both ad views stay null until the ad init reports onComplete; showmyAds shows no ad while
     * they are null.
     */
    PAdShow padShow;
    VAdShow vadShow;

    /**
     * Created in onCreate; checkPayIAP dereferences it, so every ownership check is only usable
     * after onCreate has run.
     */
    private BillingProcessor bp;
    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext is this activity; launcherPay passes it to CustomShowPay, which casts it to
        // Activity to start the sale screen for a result.
        mContext = this;
        // The init result arrives later through the listener; onError does nothing, so on failure
        // both ad views stay null for the life of the activity.
        Constant.initFistAd(this, new OnListenerInitData() {
            @Override
            public void onError() {

            }

            @Override
            public void onComplete() {
                vadShow = new VAdShow(BaseBall2019.this);
                padShow = new PAdShow(BaseBall2019.this);
            }
        });
        // Billing is set up right after the ad init call, without waiting for onComplete.
        initBilling();
    }
    private void initBilling() {
        bp = new BillingProcessor(this, Config.LICENSE_KEY, Config.MERCHANT_ID, billingHandler);
    }

    /**
     * Only billing errors reach the user, as a toast; purchases, init and restores are ignored
     * here because ownership is read on demand through checkPayIAP.
     */
    BillingProcessor.IBillingHandler billingHandler = new BillingProcessor.IBillingHandler() {
        @Override
        public void onProductPurchased(@NonNull String productId, @Nullable TransactionDetails details) {

        }

        @Override
        public void onBillingError(int errorCode, @Nullable Throwable error) {
            showToastMsg("Buy Error");
        }

        @Override
        public void onBillingInitialized() {

        }

        @Override
        public void onPurchaseHistoryRestored() {

        }
    };

    private void showToastMsg(final String msg) {
        // Posting to the UI thread lets the toast be raised from any caller thread.
        BaseBall2019.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BaseBall2019.this.mContext, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public boolean checkPayIAP(String idIAP) {
        boolean purchased = bp.isPurchased(idIAP);
        return purchased;
    }

    @Override
    public void oQuitDialog() {
    }
    @Override
    public void oVoteGameStore() {
    }
    @Override
    public void oShareSpread() {
    }
    @Override
    public void oEndGame() {
    }
    @Override
    public void oPause() {
    }
    @Override
    public void oResume() {
    }
    @Override
    public void oNextLevel() {
    }
    @Override
    public void oPopupFull() {
        // oPopupFull and oVideo() both go through launcherPay, which shows either a sale screen or
        // an ad.
        launcherPay();
    }
    @Override
    public void onShBannerEnsign() {
    }
    @Override
    public void onDeleteBanner() {
    }
    @Override
    public void oTopAppsTrending() {
    }
    @Override
    public void oShowAd(String type) {
        // Shows no ad for any type; it only raises a fixed toast.
        showToastMsg("No Internet!");
    }
    @Override
    public void oHomeScreen() {
    }
    @Override
    public void oGetItem(String item) {
    }
    @Override
    public void oVideo(String id) {

    }

    @Override
    public void oVideo() {
        launcherPay();
    }
    @Override
    public void oPlayAgain() {
    }
    @Override
    public void openURL(String url) {

    }
    @Override
    public void oPushMessage(String message) {
    }

    private void launcherPay(){
        // The && chain stops at the first owned product, so owning any one of the five skips
        // CustomShowPay entirely and nothing is shown.
        if(!checkPayIAP(Config.PRODUCT_ID_IAP)&& !checkPayIAP(Config.PRODUCT_ID_IAP_2)&& !checkPayIAP(Config.PRODUCT_ID_IAP_3)&& !checkPayIAP(Config.PRODUCT_ID_IAP_4)&& !checkPayIAP(Config.PRODUCT_ID_IAP_5)) {
            CustomShowPay.showPaymentInside(mContext, vadShow, padShow);
        }
    }

    /**
     * Same five-product rule as launcherPay, and no ad before the ad views exist. Otherwise it picks
     * the video or the other ad with even odds.
     */
    private void showmyAds() {
        if (vadShow != null && padShow != null && !checkPayIAP(Config.PRODUCT_ID_IAP)&& !checkPayIAP(Config.PRODUCT_ID_IAP_2)&& !checkPayIAP(Config.PRODUCT_ID_IAP_3)&& !checkPayIAP(Config.PRODUCT_ID_IAP_4)&& !checkPayIAP(Config.PRODUCT_ID_IAP_5) ) {
            Random r = new Random();
            boolean useVideo = r.nextBoolean();
            if (useVideo) {
                vadShow.showAd();
            } else {
                padShow.showAd();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the sale screen opened with Config.REQUESTCODE and finished with
        // RESULT_OK are acted on; other results pass through to the super call alone.
        if (requestCode == Config.REQUESTCODE && resultCode == Activity.RESULT_OK) {
            // A missing extra reads as false, so an OK result without "comeback" also leads to an
            // ad; e.g. comeback=true gives no ad, comeback absent or false calls showmyAds.
            Boolean sdata = data.getBooleanExtra("comeback", false);
            if (sdata == false) {
                showmyAds();
            }
        }
    }
}
