/*
 * Application entry point that sets up the X5 web kernel through QbSdk and forwards lifecycle
 * events to an H5PluseApplicationProxy. attachBaseContext hands the base context to the proxy.
 * onCreate stores the application context, runs its own X5 setup, then calls the proxy's
 * onProxyCreate, which runs the proxy's X5 setup as well.
 */
package com.mirorix.h5.hongjing;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import com.quicksdk.QuickSdkApplication;
import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

public class GameApplication extends QuickSdkApplication {

    private static final String TAG = "GameApplication";
    private Context mContext;
    private final H5PluseApplicationProxy mProxy = new H5PluseApplicationProxy();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Called after super, so the base context is attached before the proxy stores it.
        mProxy.onProxyAttachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must be set before initQbSdk, which passes mContext to QbSdk.
        mContext = getApplicationContext();
        initQbSdk();
        mProxy.onProxyCreate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mProxy.onProxyConfigurationChanged(newConfig);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        mProxy.onProxyTerminate();
    }

    protected void initQbSdk() {
        Log.e(TAG, "---------initQbSdk");
        if (QbSdk.canLoadX5(mContext)) {
            Log.e(TAG, "可以加载内核");
        } else {
            Log.e(TAG, "xx不可以加载内核");
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        // The settings are applied before initX5Environment, so that call starts with them.
        QbSdk.initTbsSettings(map);
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            // 预初始化结束
            @Override
            public void onViewInitFinished(boolean is_success) {
                Log.e(TAG, " onViewInitFinished is " + is_success);
                if (is_success) {
                    Log.e(TAG, "当前是x5内核");
                }
            }
            // x5内核初始化完成回调接口，此接口回调表示x5内核初始化完成。
            @Override
            public void onCoreInitFinished() {
                Log.e(TAG, "x5内核初始化完成");
            }
        };
        // Results come back later through cb, which only logs them.
        QbSdk.initX5Environment(mContext, cb);
    }
}
