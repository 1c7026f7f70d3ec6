/*
 * Launches the splash under varied saved state and config, and checks what it saves and where a
 * tap leads. A first run saves the session as inactive, the count as 0 and the current time, and
 * values already saved come through a launch unchanged. A tap with payment on, nothing owned and
 * the saved time reached opens the payment screen with type 0 and marks the session active.
 * Payment off, an owned product, a saved time still ahead or a config that fails to load each lead
 * to the game instead.
 */
package com.views.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.view.View;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.ralroza.baseballchampion.mmabaseball2019.BaseBall2019;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppFlow.newProcess();
    }

    @Test
    public void startShowsSplashLoadsConfigAndSavesFirstRun() {
        // Read before the launch so that the saved time can be bounded on both sides.
        long before = System.currentTimeMillis();
        SplashActivity splash = (SplashActivity) AppFlow.launch();

        assertNotNull(splash.bgSplash.getBackground());
        assertTrue(splash.bgSplash.isShown());
        assertTrue(ConfigInApp.getInstance().getIspayment());
        assertFalse(MySharedPreference.restoringIsActiveSession(app));
        assertEquals(0, MySharedPreference.restoringCountSessionShow(app));
        long time = MySharedPreference.restoringTimeActiveSession(app);
        assertTrue(time >= before && time <= System.currentTimeMillis());
    }

    @Test
    public void startKeepsSavedValues() {
        MySharedPreference.saveIsActiveSession(app, true);
        MySharedPreference.savingCountSessionShow(app, 2);
        MySharedPreference.savingTimeActiveSession(app, 1234L);
        AppFlow.launch();

        assertTrue(MySharedPreference.restoringIsActiveSession(app));
        assertEquals(2, MySharedPreference.restoringCountSessionShow(app));
        assertEquals(1234L, MySharedPreference.restoringTimeActiveSession(app));
    }

    @Test
    public void tapOpensPaymentOnFirstRun() {
        Activity next = AppFlow.tapSplash((SplashActivity) AppFlow.launch());

        assertTrue(next instanceof PaymentActivity);
        assertEquals(0, next.getIntent().getIntExtra("type", -1));
        assertTrue(MySharedPreference.restoringIsActiveSession(app));
    }

    @Test
    public void tapOpensGameWhenPaymentIsOff() {
        SplashActivity splash = (SplashActivity) AppFlow.launch();
        // Set after the launch has parsed the config, since initData would overwrite it.
        ReflectionHelpers.setField(ConfigInApp.getInstance(), "ispayment", false);

        assertTrue(AppFlow.tapSplash(splash) instanceof BaseBall2019);
    }

    @Test
    public void tapOpensGameWhenAProductIsOwned() {
        BillingProcessor.setOwnedForTest(Config.PRODUCT_ID_IAP_5, true);

        assertTrue(AppFlow.tapSplash((SplashActivity) AppFlow.launch()) instanceof BaseBall2019);
    }

    @Test
    public void tapOpensGameBeforeTheDelayHasPassed() {
        // A saved time one minute ahead keeps this tap from activating the session.
        MySharedPreference.savingTimeActiveSession(app, System.currentTimeMillis() + 60000);

        assertTrue(AppFlow.tapSplash((SplashActivity) AppFlow.launch()) instanceof BaseBall2019);
        assertFalse(MySharedPreference.restoringIsActiveSession(app));
    }

    @Test
    public void tapOpensGameWhenTheConfigFailsToParse() {
        // Built directly rather than from the launch intent, so that this subclass is the one that
        // runs.
        SplashActivity splash = Robolectric.buildActivity(NoConfigSplash.class).setup().get();

        // Opening the missing file throws before initData assigns anything, which leaves ispayment
        // at its default of false.
        assertFalse(ConfigInApp.getInstance().getIspayment());
        assertTrue(AppFlow.tapSplash(splash) instanceof BaseBall2019);
    }

    /** A splash whose assets lose the config once its art is shown. */
    public static class NoConfigSplash extends SplashActivity {
        /**
         * Turns true once the splash has set its content, after which the config can't be opened.
         */
        boolean shown;

        @Override
        public void setContentView(View view) {
            super.setContentView(view);
            shown = true;
        }

        @Override
        public AssetManager getAssets() {
            // The framework's assets hold none of the app's files, so opening the config from them
            // throws.
            return shown ? Resources.getSystem().getAssets() : super.getAssets();
        }
    }
}
