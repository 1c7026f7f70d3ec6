/*
 * Takes the sale screen that the game's first popup asked for and starts it by hand, since
 * Robolectric only records the request. leave closes the screen, hands its result back to the
 * game, checks that "comeback" matches isPurchased and reports whether the game then asked for an
 * ad.
 */
package com.views.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.coread.adsdkandroid2019.Constant;
import com.ralroza.baseballchampion.mmabaseball2019.BaseBall2019;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SaleActivityTest {

    private BaseBall2019 game;
    private IntentForResult request;
    private SaleActivity sale;

    @Before
    public void setUp() {
        AppFlow.newProcess();
        game = (BaseBall2019) AppFlow.launchGame();
        game.oPopupFull();
        request = shadowOf(game).getNextStartedActivityForResult();
        sale = (SaleActivity) AppFlow.start(request.intent);
    }

    /** Leaves the sale screen and hands its result to the game; true when the game showed an ad. */
    private boolean leave() {
        AppFlow.click(sale, "Close");
        assertTrue(sale.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(sale).getResultCode());
        Intent data = shadowOf(sale).getResultIntent();
        // Delivers the result as the system would when the screen finishes, so the game's result
        // path runs at once.
        shadowOf(game).receiveResult(request.intent, Activity.RESULT_OK, data);
        assertEquals(data.getBooleanExtra("comeback", false), sale.isPurchased);
        return AppFlow.logged(Constant.TAG).contains("ad asked for by BaseBall2019");
    }

    @Test
    public void leavingWithoutPurchaseBringsTheGameAnAd() {
        assertTrue(leave());
        assertFalse(sale.isPurchased);
    }

    @Test
    public void leavingAfterPurchaseBringsNoAd() {
        // Calls the purchase callback directly, as a completed store purchase would.
        sale.billingHandler.onProductPurchased(Config.PRODUCT_ID_IAP_3, null);

        assertFalse(leave());
        assertTrue(sale.isPurchased);
    }

    @Test
    public void leavingBeforeTheAdInitCompletesBringsNoAd() {
        // Clearing both ad views puts the game back to the state before its ad init completed.
        ReflectionHelpers.setField(game, "padShow", null);
        ReflectionHelpers.setField(game, "vadShow", null);

        assertFalse(leave());
    }

    @Test
    public void buyButtonBuysASaleProduct() {
        AppFlow.click(sale, "Buy");

        String bought = AppFlow.logged(BillingProcessor.TAG);
        // The whole log must be a single purchase line for one of the four sale products; which
        // one is left open.
        assertTrue(bought, bought.matches("purchase iap\\.baseball\\.(14|9|7|4)\\.99: no store here\n"));
        assertEquals("Buy Error", ShadowToast.getTextOfLatestToast());
    }
}
