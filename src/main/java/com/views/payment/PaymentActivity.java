/*
 * Shows the payment art with two purchase buttons, whose clicks the base class handles, plus a
 * close button.
 */
package com.views.payment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Payment screen. Opened from the splash with the extra "type" 0; leaving it then opens the game.
 */
public class PaymentActivity extends BaseActivity {

    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives -1 when the extra is missing, so a start that passes no type never leads on to the
        // game.
        type = getIntent().getIntExtra("type", -1);
        LinearLayout screenMain = initScreen("mBilling/payment.png");
        addButton(screenMain, "Buy", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iAPFreeClick();
            }
        });
        addButton(screenMain, "Buy Pack", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iAPSubClick();
            }
        });
        addCloseButton(screenMain);
    }

    @Override
    public void onBackPressed() {
        if (type == 0) {
            // With any other type the screen just finishes and uncovers the screen beneath it.
            nextToMain();
        }
        finish();
    }
}
