/*
 * Base for the payment screens: on create it sets up a billing processor with Config's key and
 * merchant id, and gives subclasses helpers to ask whether a product or subscription is owned and
 * to start a purchase or subscription from this activity. It also builds simple screens in code,
 * background art over a column of buttons, and opens the game activity, whose class it finds by
 * name through reflection. The protected isPurchased flag starts false on each create and turns
 * true when the billing handler reports a purchase.
 */
package com.views.payment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;

import java.util.Random;

public class BaseActivity extends Activity {

    /**
     * Every check and payment helper goes through this processor, so none of them may be called
     * before onCreate.
     */
    private BillingProcessor bp;
    protected Activity mActivity;
    protected boolean isPurchased = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        isPurchased = false;
        initBilling();
    }

    private void initBilling() {
        bp = new BillingProcessor(this, Config.LICENSE_KEY, Config.MERCHANT_ID, billingHandler);
    }

    BillingProcessor.IBillingHandler billingHandler = new BillingProcessor.IBillingHandler() {
        @Override
        public void onProductPurchased(@NonNull final String productId, @Nullable final TransactionDetails details) {
            try {
                // Set for any product; the id and transaction details are not looked at.
                isPurchased = true;
            } catch (final Exception e) {

            }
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
        BaseActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BaseActivity.this.mActivity, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    // check payment in-app item
    public boolean checkPayIAP(String idIAP) {
        boolean purchased = bp.isPurchased(idIAP);
        return purchased;
    }

    // check payment sub in app item
    public boolean checkPaySUB(String idSUB) {
        boolean subscribed = bp.isSubscribed(idSUB);
        return subscribed;
    }

    // payment in-app
    public void paymentIAP(String idIAP) {
        // Starts the purchase flow from mActivity, which onCreate sets to this activity.
        bp.purchase(mActivity, idIAP);

    }

    // payment sub in-app
    public void paymentSUB(String idSUB) {
        bp.subscribe(mActivity, idSUB);

    }

    /**
     * Overloads Object.getClass() by taking a name; a class that cannot be loaded yields null
     * after the stack trace is printed.
     */
    public Class<?> getClass(String path) {

        Class<?> classType = null;
        try {
            classType = Class.forName(path);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return classType;
    }

    protected void nextToMain() {
        // The target is the game activity named in Config.MAIN_GAME_CLASS, looked up through
        // getClass(String).
        Intent intent = new Intent(this,getClass(Config.MAIN_GAME_CLASS));
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
    }

    /**
     * Builds a screen in code, as SplashActivity does: the art from the assets behind a column of
     * buttons. Art that fails to open leaves the buttons on a plain background.
     */
    protected LinearLayout initScreen(String pathArt) {
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.setGravity(Gravity.CENTER);
        try {
            screen.setBackground(Drawable.createFromStream(getAssets().open(pathArt), null));
        } catch (Exception e) {

        }
        setContentView(screen);
        return screen;
    }

    protected void addButton(LinearLayout screen, String word, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(word);
        button.setOnClickListener(listener);
        // Buttons stack in the order they are added, centred by the gravity set in initScreen.
        screen.addView(button);
    }

    /** Every screen built by initScreen is left through onBackPressed, by back or by this button. */
    protected void addCloseButton(LinearLayout screen) {
        addButton(screen, "Close", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }


    public void iAPFreeClick() {
            paymentIAP(Config.PRODUCT_ID_IAP);
    }

    public void iAPSubClick() {
        // Buys PRODUCT_ID_IAP_2 through paymentIAP as a one-time product, not through paymentSUB.
        paymentIAP(Config.PRODUCT_ID_IAP_2);
    }
    public void saleClick() {
        Random r = new Random();
        // nextInt(5) gives 0 to 4: 1 buys IAP_3, 2 buys IAP_4, 3 buys IAP_2, and both 0 and 4 fall
        // to default and buy IAP_5, so IAP_5 has 2 in 5 odds, the others 1 in 5, and
        // PRODUCT_ID_IAP is never picked.
        int choice = r.nextInt(5);
        switch (choice){
            case 1:
                paymentIAP(Config.PRODUCT_ID_IAP_3);
                break;
            case 2:
                paymentIAP(Config.PRODUCT_ID_IAP_4);
                break;
            case 3:
                paymentIAP(Config.PRODUCT_ID_IAP_2);
                break;
            default:
                paymentIAP(Config.PRODUCT_ID_IAP_5);
                break;
        }
    }

}
