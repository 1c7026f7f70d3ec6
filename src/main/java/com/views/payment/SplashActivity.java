/*
 * First payment screen: shows splash art and, on tap, opens either the payment screen or the game.
 * On create it builds the view, loads the in-app config through CustomShowPay.initParseJsonIAP and
 * seeds the stored session values on the first run, so a later tap reads defaults. A tap refreshes
 * the session flag and opens PaymentActivity only when payment is on, the session is active, the
 * splash sale is enabled and none of the five products is owned; every other path opens the game,
 * and an exception leaves the splash in place.
 */
package com.views.payment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class SplashActivity extends BaseActivity {

    Context mContext;
    LinearLayout screenMain;
    ImageView bgSplash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        initView(this);
        // Must come before saveDataIsFistRun, which reads the session delay from ConfigInApp to
        // seed the first activation time.
        CustomShowPay.initParseJsonIAP(this);
        saveDataIsFistRun();

    }


    /**
     * Everything sits in one try, so an exception such as a splash asset that fails to open skips
     * the rest, setContentView and the tap listener included.
     */
    private void initView(Context context) {
        //try catch method
        try {
            screenMain = new LinearLayout(context);
            FrameLayout.LayoutParams paramsRoot = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            screenMain.setLayoutParams(paramsRoot);

            bgSplash = new ImageView(context);
            LinearLayout.LayoutParams paramsbgSplash = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            bgSplash.setLayoutParams(paramsbgSplash);
            Drawable drawbgSplash = Drawable.createFromStream(getAssets().open("mBilling/splash.png"), null);
            bgSplash.setBackground(drawbgSplash);
            // A tap anywhere on the full-size image is the only way forward from this screen.
            bgSplash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    taptoPlay();
                }
            });
            screenMain.addView(bgSplash);
            setContentView(screenMain);
        }
        catch (Exception e){

        }
    }

    private void taptoPlay() {
        try {
            if (ConfigInApp.getInstance().getIspayment() == true) {
                // The flag is refreshed before it is read, so an activation time that has just
                // passed takes effect on this tap.
                CustomShowPay.changeStateActiveSession(mContext);
                if (MySharedPreference.restoringIsActiveSession(mContext) == true) {
                    if (ConfigInApp.getInstance().getConfigSplashInApp().getisActive() == true) {
                        DEBUG.d("got to Splash Payment");
                        nextToPaySplash();
                    } else {
                        DEBUG.d("got to Main");
                        nextToMain();
                    }
                } else {
                    nextToMain();
                }
            } else { // ko show pay splash => next to main
                nextToMain();
            }
        }catch (Exception e){
        }
    }


    private void nextToPaySplash() {

        // The || chain stops at the first owned product; owning any of the five goes straight to
        // the game.
        if(checkPayIAP(Config.PRODUCT_ID_IAP) == true|| checkPayIAP(Config.PRODUCT_ID_IAP_2) == true|| checkPayIAP(Config.PRODUCT_ID_IAP_3) == true|| checkPayIAP(Config.PRODUCT_ID_IAP_4) == true|| checkPayIAP(Config.PRODUCT_ID_IAP_5) == true ) {
            nextToMain();
        }
        else {
            Intent intent = new Intent(this,PaymentActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("type", 0);
            startActivity(intent);
        }
    }


    private void saveDataIsFistRun(){

        // save frist data if key not exists
        // value set default
        if(MySharedPreference.checkKeyValue(mContext,MySharedPreference.ITEM_IS_ACTIVE_SESSION) == false){
            DEBUG.d("no exists value is active session=> save data is fist");
            MySharedPreference.saveIsActiveSession(mContext,false);
        }

        if(MySharedPreference.checkKeyValue(mContext,MySharedPreference.ITEM_COUNT_SESSION_SESSION) == false){
            DEBUG.d("no exists value count session");
            MySharedPreference.savingCountSessionShow(mContext,0);
        }

        if(MySharedPreference.checkKeyValue(mContext,MySharedPreference.ITEM_TIME_ACTIVE_SESSION) == false){
            DEBUG.d("no exists value fist time");
            // The first activation time is now plus the delay in minutes; e.g. a delay of 10 at
            // time T stores T + 600000.
            MySharedPreference.savingTimeActiveSession(mContext,CustomShowPay.convertTimeMili(ConfigInApp.getInstance().getDelaysession())+System.currentTimeMillis());
        }
    }




}
