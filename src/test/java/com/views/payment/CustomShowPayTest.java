/*
 * Calls the game's oPopupFull and reads the outcome: a screen started for result is a sale, an "ad
 * asked for" line in the ad log is an ad, and neither is none. The tests steer each branch through
 * the saved count, the static counters and owned products, then read back the session state that
 * the call saved.
 */
package com.views.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.coread.adsdkandroid2019.Constant;
import com.ralroza.baseballchampion.mmabaseball2019.BaseBall2019;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** The game's popup request: a sale screen or an ad, by the rules of showPaymentInside. */
@RunWith(RobolectricTestRunner.class)
public class CustomShowPayTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private BaseBall2019 game;

    @Before
    public void setUp() {
        AppFlow.newProcess();
        game = (BaseBall2019) AppFlow.launchGame();
    }

    private String popup() {
        game.oPopupFull();
        if (shadowOf(game).getNextStartedActivity() == null) {
            // The ad log keeps every line since newProcess, so after one ad in a test, every later
            // popup that starts no screen also reads as "ad".
            return AppFlow.logged(Constant.TAG).contains("ad asked for") ? "ad" : "none";
        }
        IntentForResult sale = shadowOf(game).getNextStartedActivityForResult();
        assertEquals(com.views.payment.Config.REQUESTCODE, sale.requestCode);
        return sale.intent.getComponent().getShortClassName();
    }

    @Test
    public void popupOpensThePortraitSaleAndCountsTheSession() {
        assertEquals("com.views.payment.SaleActivityP", popup());
        assertEquals(1, MySharedPreference.restoringCountSessionShow(app));
        assertTrue(MySharedPreference.restoringIsActiveSession(app));
    }

    @Test
    @Config(qualifiers = "land")
    public void popupOpensTheLandscapeSale() {
        assertEquals("com.views.payment.SaleActivityL", popup());
    }

    @Test
    public void adUntilTheDurationHasPassed() {
        popup();
        // Right after the first sale, before the inside section's duration has run, the popup
        // falls back to an ad and counts no session.
        assertEquals("ad", popup());
        assertEquals(1, MySharedPreference.restoringCountSessionShow(app));
    }

    @Test
    public void adOnceTheCountIsBeyondTheTotal() {
        int total = ConfigInApp.getInstance().getConfigInsideInApp().gettotal();
        // With the counter at the total, the popup still opens the sale and moves the counter past
        // it. The time stamp is then cleared so that the duration can't be why the next popup is
        // an ad.
        CustomShowPay.countshowinside = total;
        assertEquals("com.views.payment.SaleActivityP", popup());
        CustomShowPay.timeshowsale = 0;
        assertEquals("ad", popup());
    }

    @Test
    public void countingUpToTheTotalSwitchesTheSessionOff() {
        int total = ConfigInApp.getInstance().getTotalsession();
        // One short of the total, so this popup's count reaches it.
        MySharedPreference.savingCountSessionShow(app, total - 1);
        popup();

        assertEquals(total, MySharedPreference.restoringCountSessionShow(app));
        assertFalse(MySharedPreference.restoringIsActiveSession(app));
    }

    @Test
    public void anOwnedProductSkipsSaleAndAd() {
        BillingProcessor.setOwnedForTest(com.views.payment.Config.PRODUCT_ID_IAP_4, true);

        assertEquals("none", popup());
    }
}
