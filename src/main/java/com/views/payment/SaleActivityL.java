package com.views.payment;

/**
 * The sale screen in landscape.
 */
public class SaleActivityL extends SaleActivity {

    @Override
    protected String getPathArt() {
        return "mBilling/sale_land.png";
    }
}
