package com.mirorix.sj.platform;

import android.content.Context;
import android.os.Bundle;

import com.mirorix.sj.bean.SJSDKParams;
import com.mirorix.sj.plugin.PluginFactory;

/**
 * Holds the SJ SDK settings read from the application's meta-data.
 */
public class SJSDK {

    private static SJSDK instance;
    private SJSDKParams developInfo = new SJSDKParams();

    private SJSDK() {
    }

    public static synchronized SJSDK getInstance() {
        if (instance == null) {
            instance = new SJSDK();
        }
        return instance;
    }

    /**
     * Reads every meta-data entry as text into the SDK settings.
     */
    public void init(Context context) {
        Bundle metaData = PluginFactory.getInstance().getMetaData(context);
        SJSDKParams params = new SJSDKParams();
        for (String key : metaData.keySet()) {
            params.put(key, String.valueOf(metaData.get(key)));
        }
        developInfo = params;
    }

    /**
     * The SJ server's base URL, ending in "/".
     */
    public String getSJServerURL() {
        return developInfo.getString("sj_server_url");
    }

    public boolean isTestUrl() {
        return Boolean.TRUE.equals(developInfo.getBoolean("sj_test_url"));
    }

    public void onBackPressed() {
    }

    public void onWindowFocusChanged(boolean hasFocus) {
    }
}
