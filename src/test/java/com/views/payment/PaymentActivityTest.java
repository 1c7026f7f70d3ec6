/*
 * Opens the payment screen the way a first-run splash tap does and checks its buy buttons, its
 * close path into the game, and the billing checks and calls it inherits. The billing processor
 * owns nothing until setOwnedForTest marks a product, and it answers each purchase with a billing
 * error.
 */
package com.views.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.ralroza.baseballchampion.mmabaseball2019.BaseBall2019;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {

    private PaymentActivity payment;

    @Before
    public void setUp() {
        AppFlow.newProcess();
        payment = (PaymentActivity) AppFlow.tapSplash((SplashActivity) AppFlow.launch());
    }

    @Test
    public void buyButtonsAskForTheirProductsAndShowBuyError() {
        // Each click ends in a billing error shown as the Buy Error toast, hence two toasts after
        // two clicks.
        AppFlow.click(payment, "Buy");
        assertEquals("Buy Error", ShadowToast.getTextOfLatestToast());
        AppFlow.click(payment, "Buy Pack");

        assertEquals("purchase " + Config.PRODUCT_ID_IAP + ": no store here\n"
                        + "purchase " + Config.PRODUCT_ID_IAP_2 + ": no store here\n",
                AppFlow.logged(BillingProcessor.TAG));
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void leavingOpensTheGame() {
        AppFlow.click(payment, "Close");

        assertTrue(payment.isFinishing());
        assertTrue(AppFlow.next(payment) instanceof BaseBall2019);
    }

    @Test
    public void billingCallsAnswerUnpaidUnlessOwned() {
        assertFalse(payment.checkPayIAP(Config.PRODUCT_ID_IAP_3));
        assertFalse(payment.checkPaySUB(Config.PRODUCT_ID_IAP_3));
        // One mark answers both the purchase check and the subscription check.
        BillingProcessor.setOwnedForTest(Config.PRODUCT_ID_IAP_3, true);
        assertTrue(payment.checkPayIAP(Config.PRODUCT_ID_IAP_3));
        assertTrue(payment.checkPaySUB(Config.PRODUCT_ID_IAP_3));

        // Subscribing takes the same error path as buying.
        payment.paymentSUB(Config.PRODUCT_ID_IAP_4);
        assertEquals("subscribe " + Config.PRODUCT_ID_IAP_4 + ": no store here\n",
                AppFlow.logged(BillingProcessor.TAG));
        assertEquals("Buy Error", ShadowToast.getTextOfLatestToast());
    }
}
