/*
 * Shows the QuickSDK splash on a white background. When the splash ends, it starts MiddleActivity
 * with the launch intent's data URI and finishes itself.
 */
package com.mirorix.h5.hongjing;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;

import com.quicksdk.QuickSdkSplashActivity;

import org.json.JSONObject;
import org.json.JSONTokener;

public class SplashActivity extends QuickSdkSplashActivity{
    JSONTokener jsonParser = null;
    JSONObject jsonObj = null;
    private String TAG = "MiddleActivity";

    public SplashActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG,"==> onCreate......000000");
    }

    @Override
    public int getBackgroundColor() {
        return Color.WHITE;
    }

    /**
     * The QuickSDK base class calls this when the splash ends; finishing keeps the splash out of
     * the back stack.
     */
    @Override
    public void onSplashStop() {
        //通过覆写该函数可以监听到闪屏结束
        Log.i(TAG,"==> onSplashStop");
        Intent intent = new Intent(SplashActivity.this,
                MiddleActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(getIntent().getData());
        startActivity(intent);
        SplashActivity.this.finish();

    }
}
