/*
 * Application lifecycle proxy that prepares the X5 web kernel and, when asked, a disk cache for
 * web view requests. onProxyAttachBaseContext must run first because it sets mContext, which both
 * initQbSdk and initWebViewCache pass to their libraries. onProxyCreate runs the X5 setup, while
 * the configuration-change and terminate hooks do nothing.
 */
package com.mirorix.h5.hongjing;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import com.mirorix.sj.callinterface.IApplicationListener;
import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

import ren.yale.android.cachewebviewlib.WebViewCacheInterceptor;
import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst;
import ren.yale.android.cachewebviewlib.config.CacheExtensionConfig;

public class H5PluseApplicationProxy implements IApplicationListener {

        private static final String TAG = "console";
        /**
         * Null until onProxyAttachBaseContext runs.
         */
        private Context mContext;

        @Override
        public void onProxyCreate() {
                initQbSdk();
        }

        protected void initQbSdk() {
                Log.e(TAG, "---------initQbSdk");
                if (QbSdk.canLoadX5(mContext)) {
                        Log.e(TAG, "可以加载内核");
                } else {
                        Log.e(TAG, "xx不可以加载内核");
                }

                //设置开启优化方案
                HashMap<String, Object> map = new HashMap<>();
                map.put("use_speedy_classloader", true);
                map.put("use_dexloader_service", true);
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
                QbSdk.initX5Environment(mContext, cb);
        }

        /**
         * 初始化WebView缓存
         */
        public void initWebViewCache() {
                // Cache limit is 300 * 1024 * 1024 = 314,572,800 bytes, with 20-second connect and
                // read timeouts.
                WebViewCacheInterceptor.Builder builder = new WebViewCacheInterceptor.Builder(mContext);
                builder
                        .setCacheSize(300 * 1024 * 1024)
                        .setConnectTimeoutSecond(20)
                        .setReadTimeoutSecond(20);

                // These static calls edit the global extension list before the config object below
                // is created: html and htm are removed from it, and json and mp3 are added.
                CacheExtensionConfig.removeGlobalExtension("html");
                CacheExtensionConfig.removeGlobalExtension("htm");
                CacheExtensionConfig.addGlobalExtension("json");
                CacheExtensionConfig.addGlobalExtension("mp3");
                //设置缓存扩展名配置
                builder.setCacheExtensionConfig(new CacheExtensionConfig());

                // Hands the configured builder to the process-wide interceptor instance.
                WebViewCacheInterceptorInst.getInstance().init(builder);
        }

        @Override
        public void onProxyAttachBaseContext(Context base) {
                // Stores the base context as given, not the application context; it is later
                // passed to QbSdk and to the cache builder.
                mContext = base;
        }


        @Override
        public void onProxyConfigurationChanged(Configuration newConfig) {

        }

        @Override
        public void onProxyTerminate() {

        }
}
