/*
 * Singleton that reports game events to the SJ server. setOrder turns the order into three form
 * fields and sends them to ORDER_PATH through a new KTCSNetWork on each call. The reply or error
 * is only logged, and the caller gets nothing back.
 */
package com.mirorix.sj.plugin;

import android.app.Activity;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.mirorix.sj.RetrofitManager.KTBaseResponseModel;
import com.mirorix.sj.RetrofitManager.KTCSNetResponse;
import com.mirorix.sj.RetrofitManager.KTCSNetWork;

import java.util.HashMap;
import java.util.Map;

/**
 * Records game events on the SJ server.
 */
public class SJAnalytics {

    private static final String TAG = "SJAnalytics";
    /**
     * A path relative to the SJ server's base URL.
     */
    public static final String ORDER_PATH = "analytics/order";
    private static SJAnalytics instance;

    private SJAnalytics() {
    }

    public static synchronized SJAnalytics getInstance() {
        if (instance == null) {
            instance = new SJAnalytics();
        }
        return instance;
    }

    public void setOrder(Activity activity, String orderID, String currencyType, String price) {
        Map<String, String> params = new HashMap<>();
        params.put("orderID", orderID);
        params.put("currencyType", currencyType);
        // price arrives as text, so the caller does the number formatting.
        params.put("price", price);
        new KTCSNetWork().sendRequests(ORDER_PATH, params, new KTCSNetResponse() {
            @Override
            public void onNetResponse(KTBaseResponseModel response) {
                // The reply is turned back into JSON only for the log line.
                Log.i(TAG, "setOrder: " + JSON.toJSONString(response));
            }

            @Override
            public void onNetResponseErr(String error) {
                Log.e(TAG, "setOrder failed: " + error);
            }
        });
    }
}
