package com.google.gs.android.libadmob;

public final class R {
    public static final class attr {
        public static final int adSize = 2130771968;
        public static final int adSizes = 2130771969;
        public static final int adUnitId = 2130771970;
    }
    public static final class integer {
        public static final int google_play_services_version = 2131034112;
    }
    public static final class mipmap {
        public static final int ic_launcher = 2131230720;
    }
    public static final class string {
        public static final int app_name = 2130968593;
        public static final int common_google_play_services_unknown_issue = 2130968586;
        public static final int s1 = 2130968587;
        public static final int s2 = 2130968588;
        public static final int s3 = 2130968589;
        public static final int s4 = 2130968590;
        public static final int s5 = 2130968591;
        public static final int s6 = 2130968592;
        public static final int s7 = 2130968635;
    }
    public static final class style {
        public static final int AppBaseTheme = 2131099661;
        public static final int AppTheme = 2131099662;
        public static final int Theme_IAPTheme = 2131099648;
    }
    public static final class styleable {
        public static final int[] AdsAttrs = { 2130771968, 2130771969, 2130771970 };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
    }
}
