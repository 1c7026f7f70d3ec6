package com.views.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The sale screen that CustomShowPay.showSale opens for result. Leaving it returns RESULT_OK with
 * "comeback" true only when a purchase was made while it was open.
 */
public abstract class SaleActivity extends BaseActivity {

    /** The art for the screen's orientation, in mBilling/ of the assets. */
    protected abstract String getPathArt();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout screenMain = initScreen(getPathArt());
        addButton(screenMain, "Buy", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saleClick();
            }
        });
        addCloseButton(screenMain);
    }

    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        data.putExtra("comeback", isPurchased);
        setResult(RESULT_OK, data);
        finish();
    }
}
