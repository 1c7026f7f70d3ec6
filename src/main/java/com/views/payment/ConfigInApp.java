package com.views.payment;

import android.content.Context;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * The in-app config, read from the asset mBilling/configinapp.json. Until initData has parsed it,
 * payment reads as off and every number as 0.
 */
public class ConfigInApp {

    public static final String FILE_CONFIG = "mBilling/configinapp.json";

    private static ConfigInApp instance;

    private boolean ispayment;
    private int totalsession;
    /** Minutes from the first run until the session may become active. */
    private long delaysession;
    private ConfigShow configInsideInApp;
    private ConfigShow configSplashInApp;

    public static ConfigInApp getInstance() {
        if (instance == null) {
            instance = new ConfigInApp();
        }
        return instance;
    }

    /**
     * Throws when the file is missing or malformed; nothing is kept from such a file.
     */
    public void initData(Context mContext) throws Exception {
        InputStream in = mContext.getAssets().open(FILE_CONFIG);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[1024];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
        }
        JSONObject json = new JSONObject(out.toString("UTF-8"));
        ConfigShow inside = new ConfigShow(json.getJSONObject("configInsideInApp"));
        ConfigShow splash = new ConfigShow(json.getJSONObject("configSplashInApp"));
        int total = json.getInt("totalsession");
        long delay = json.getLong("delaysession");
        ispayment = json.getBoolean("ispayment");
        totalsession = total;
        delaysession = delay;
        configInsideInApp = inside;
        configSplashInApp = splash;
    }

    public boolean getIspayment() {
        return ispayment;
    }

    public int getTotalsession() {
        return totalsession;
    }

    public long getDelaysession() {
        return delaysession;
    }

    public ConfigShow getConfigInsideInApp() {
        return configInsideInApp;
    }

    public ConfigShow getConfigSplashInApp() {
        return configSplashInApp;
    }

    /**
     * One section of the config: the splash section uses isActive alone, the inside section also
     * its total of sales and the duration in minutes between them.
     */
    public static class ConfigShow {
        private final boolean isActive;
        private final int total;
        private final long duration;

        ConfigShow(JSONObject json) throws Exception {
            isActive = json.getBoolean("isActive");
            total = json.optInt("total");
            duration = json.optLong("duration");
        }

        public boolean getisActive() {
            return isActive;
        }

        public int gettotal() {
            return total;
        }

        public long getduration() {
            return duration;
        }
    }
}
