/*
 * Exposes one object to the page's JavaScript. Each @JavascriptInterface method is called on the
 * WebView's bridge thread, not the UI thread, so every method except getResId posts its work
 * through the activity's runOnUiThread and returns before that work runs. The work goes to the
 * QuickPlugin singleton. Results go back the other way through callBackJS, which runs a script in
 * MainActivity2's WebView.
 */
package com.mirorix.h5.hongjing.utils;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.mirorix.h5.hongjing.MainActivity2;
import com.mirorix.h5.hongjing.plugins.QuickPlugin;

/**
 * The object the page sees as JSBridge: each call is handed to QuickPlugin on the UI thread.
 */
public class JSBridge2 {

    /**
     * Used only to reach the UI thread.
     */
    private final Activity mActivity;

    public JSBridge2(Activity activity) {
        mActivity = activity;
    }

    /**
     * Runs callback(result) as JavaScript in the game's WebView.
     */
    public static void callBackJS(final String result, final String callback) {
        // Uses the static MainActivity2.instance, not mActivity, so that activity must already
        // exist.
        final MainActivity2 activity = MainActivity2.instance;
        // result is pasted in as raw script, so it must be a valid expression; callback "onLogin"
        // with result {"code":0} runs onLogin({"code":0}).
        activity.runOnUiThread(() -> activity.mWebView.evaluateJavascript(callback + "(" + result + ")", null));
    }

    @JavascriptInterface
    public void initCallBack() {
        // The page gets no return value, and any outcome arrives later through callBackJS.
        mActivity.runOnUiThread(() -> QuickPlugin.getInstance().initCallBack());
    }

    @JavascriptInterface
    public void login() {
        mActivity.runOnUiThread(() -> QuickPlugin.getInstance().login());
    }

    @JavascriptInterface
    public void logout() {
        mActivity.runOnUiThread(() -> QuickPlugin.getInstance().logout());
    }

    @JavascriptInterface
    public void switchLogin() {
        mActivity.runOnUiThread(() -> QuickPlugin.getInstance().switchLogin());
    }

    @JavascriptInterface
    public void submitExtendData(final String json) {
        mActivity.runOnUiThread(() -> QuickPlugin.getInstance().submitExtendData(json));
    }

    @JavascriptInterface
    public void pay(final String json) {
        mActivity.runOnUiThread(() -> QuickPlugin.getInstance().pay(json));
    }

    @JavascriptInterface
    public void capture(final String data) {
        mActivity.runOnUiThread(() -> QuickPlugin.getInstance().capture(data));
    }

    @JavascriptInterface
    public void onCaptureResult() {
        mActivity.runOnUiThread(() -> QuickPlugin.getInstance().onCaptureResult());
    }

    @JavascriptInterface
    public void copystr(final String text) {
        mActivity.runOnUiThread(() -> QuickPlugin.getInstance().copystr(text));
    }

    @JavascriptInterface
    public void deviceInfo2JS() {
        mActivity.runOnUiThread(() -> QuickPlugin.getInstance().deviceInfo2JS());
    }

    @JavascriptInterface
    public void exit() {
        mActivity.runOnUiThread(() -> QuickPlugin.getInstance().exit());
    }

    /**
     * Answers at once: the page reads the id as the call's value.
     */
    @JavascriptInterface
    public int getResId(String name, String type) {
        // Runs straight on the bridge thread, so QuickPlugin.getResId must not need the UI thread.
        return QuickPlugin.getInstance().getResId(name, type);
    }
}
