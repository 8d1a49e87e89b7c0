/*
 * Stand-in for the QuickSDK channel login and payment SDK, which no reachable registry serves.
 * A sign-in and billing service is not rebuilt here: this only lets the project's code run.
 */
package com.quicksdk;

import android.content.Context;
import android.provider.Settings;

public class Extend {
    private static final Extend INSTANCE = new Extend();

    public static Extend getInstance() {
        return INSTANCE;
    }

    /**
     * The device's ANDROID_ID.
     */
    public String getDeviceID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
