package com.views.payment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anjlab.android.iab.v3.BillingProcessor;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/** Runs the app as a user would: from the launcher, following each screen that it starts. */
public class AppFlow {

    public static final String[] PRODUCTS = {Config.PRODUCT_ID_IAP, Config.PRODUCT_ID_IAP_2,
            Config.PRODUCT_ID_IAP_3, Config.PRODUCT_ID_IAP_4, Config.PRODUCT_ID_IAP_5};

    /** A new process: the statics that Robolectric keeps from one test to the next start over. */
    public static void newProcess() {
        CustomShowPay.timeshowsale = 0;
        CustomShowPay.countshowinside = 0;
        ReflectionHelpers.setStaticField(ConfigInApp.class, "instance", null);
        for (String product : PRODUCTS) {
            BillingProcessor.setOwnedForTest(product, false);
        }
        ShadowLog.clear();
    }

    public static Activity launch() {
        Context app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen that the activity started last, or null. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : start(intent);
    }

    public static Activity tapSplash(SplashActivity splash) {
        splash.bgSplash.performClick();
        return next(splash);
    }

    /** Launch, tap the splash and leave the payment screen: the game. */
    public static Activity launchGame() {
        PaymentActivity payment = (PaymentActivity) tapSplash((SplashActivity) launch());
        payment.onBackPressed();
        return next(payment);
    }

    public static void click(Activity activity, String word) {
        View button = find(activity.findViewById(android.R.id.content), word);
        if (button == null) {
            throw new AssertionError("no button " + word);
        }
        button.performClick();
    }

    private static View find(View view, String word) {
        if (view instanceof TextView && word.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), word);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** What the stand-ins logged under a tag: the ads asked for, the products bought. */
    public static String logged(String tag) {
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            text.append(item.msg).append('\n');
        }
        return text.toString();
    }
}
