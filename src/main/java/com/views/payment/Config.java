/*
 * Constants shared by the payment screens and the game: the key and merchant id given to each
 * BillingProcessor, five product ids checked as a group, the game class name opened by reflection,
 * and the sale screen's request code.
 */
package com.views.payment;

public class Config {
    public static final String LICENSE_KEY = "YOUR_GOOGLE_PLAY_LICENSE_KEY";
    public static final String MERCHANT_ID = null;

    public static final String PRODUCT_ID_IAP = "iap.baseball.19.99";
    public static final String PRODUCT_ID_IAP_2 = "iap.baseball.14.99";
    public static final String PRODUCT_ID_IAP_3 = "iap.baseball.9.99";
    public static final String PRODUCT_ID_IAP_4 = "iap.baseball.7.99";
    public static final String PRODUCT_ID_IAP_5 = "iap.baseball.4.99";

    public final static String MAIN_GAME_CLASS = "com.ralroza.baseballchampion.mmabaseball2019.BaseBall2019";
    public final static int REQUESTCODE=101;

}
