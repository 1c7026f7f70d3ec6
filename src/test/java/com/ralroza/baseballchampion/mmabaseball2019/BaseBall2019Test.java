package com.ralroza.baseballchampion.mmabaseball2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.coread.adsdkandroid2019.Constant;

import com.views.payment.AppFlow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BaseBall2019Test {

    private BaseBall2019 game;

    @Before
    public void setUp() {
        AppFlow.newProcess();
        game = (BaseBall2019) AppFlow.launchGame();
    }

    @Test
    public void gameGetsItsAdViewsFromTheAdInit() {
        assertNotNull(game.padShow);
        assertNotNull(game.vadShow);
    }

    @Test
    public void saleScreenLeftBeforeTheAdInitCompletesShowsNoAd() {
        game.padShow = null;
        game.vadShow = null;
        game.oPopupFull();
        IntentForResult request = shadowOf(game).getNextStartedActivityForResult();
        Activity sale = AppFlow.start(request.intent);
        AppFlow.click(sale, "Close");

        shadowOf(game).receiveResult(request.intent, shadowOf(sale).getResultCode(),
                shadowOf(sale).getResultIntent());

        assertFalse(AppFlow.logged(Constant.TAG).contains("ad asked for"));
    }

    @Test
    public void showAdShowsNoInternet() {
        game.oShowAd("full");

        assertEquals("No Internet!", ShadowToast.getTextOfLatestToast());
    }
}
