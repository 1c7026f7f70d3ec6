package com.views.payment;

/**
 * The sale screen in portrait.
 */
public class SaleActivityP extends SaleActivity {

    @Override
    protected String getPathArt() {
        return "mBilling/sale_port.png";
    }
}
