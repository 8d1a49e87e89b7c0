/*
 * Lazily created singleton that reads this application's manifest meta-data for the SDK's
 * settings. SJSDK and SDKTools both go through it.
 */
package com.mirorix.sj.plugin;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

public class PluginFactory {

    private static final String TAG = "PluginFactory";
    private static PluginFactory instance;

    private PluginFactory() {
    }

    /**
     * Synchronized, so two threads racing on the first call still end up with one instance.
     */
    public static synchronized PluginFactory getInstance() {
        if (instance == null) {
            instance = new PluginFactory();
        }
        return instance;
    }

    /**
     * The application's meta-data, or an empty Bundle when it has none.
     */
    public Bundle getMetaData(Context context) {
        try {
            // Without GET_META_DATA the returned ApplicationInfo would carry no metaData.
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo.metaData != null) {
                return appInfo.metaData;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // The error is only logged, and control falls through to the empty Bundle.
            Log.e(TAG, "getMetaData: " + e.getMessage());
        }
        // Callers can iterate over the result or call get without a null check.
        return new Bundle();
    }
}
