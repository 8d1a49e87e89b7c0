/*
 * Sits between the splash screen and the game and decides how to reach MainActivity2. If
 * write-storage and phone-state permissions are both already held, it starts MainActivity2 at
 * once, passing on the launch intent's data URI, and finishes. Otherwise it shows FirstDialog.
 * That dialog's button makes the same forward, and its close control finishes without starting the
 * game. The permissions are not requested here; MainActivity2 asks for them later.
 */
package com.mirorix.h5.hongjing;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;

import org.json.JSONObject;
import org.json.JSONTokener;

public class MiddleActivity extends Activity {
    JSONTokener jsonParser = null;
    JSONObject jsonObj = null;
    private String TAG = "SplashActivity";

    public MiddleActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG,"==> onCreate......000000");
        // The layout is set before any forward or dialog, so the dialog has a window behind it.
        this.setContentView(R.layout.dialog_first1);

        Log.i(TAG,"==> onCreate......111111");

        Log.i(TAG,"==> onCreate......222222");
        int permissionCheck = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permissionCheck2 = ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_PHONE_STATE);
        // Both permissions are required; if either is missing, the user goes through the dialog
        // first.
        if (permissionCheck == PackageManager.PERMISSION_GRANTED
                && permissionCheck2 == PackageManager.PERMISSION_GRANTED) {
            Log.i(TAG,"==> create dialog......444444");
            Intent intent = new Intent(this, MainActivity2.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Passing the data URI on lets a link that opened the splash screen reach
            // MainActivity2.
            intent.setData(getIntent().getData());
            startActivity(intent);
            // Finishing removes this activity, so back from the game does not return to it.
            finish();
        } else {
            Log.i(TAG,"==> onSplashStop - dialog");
            FirstDialog firstDialog = new FirstDialog.Builder(this)
                    .btnListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Log.i("SplashActivity","create dialog......333333");
                            /**
                             * 勿删！
                             */
                            Intent intent = new Intent(MiddleActivity.this, MainActivity2.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setData(getIntent().getData());
                            startActivity(intent);
                            finish();
                        }
                    })
                    .setClose(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Closing the dialog ends this activity without starting the game.
                            finish();
                        }
                    })
                    .create();//create dialog
            firstDialog.show();

            Log.i(TAG,"==> onSplashStop - dialog show");

        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Log.i(TAG,"==> onWindowFocusChanged - "+hasFocus);
        // Applies the same immersive-sticky flags as MainActivity2 each time focus returns.
        if (hasFocus && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Log.i(TAG,"==> onWindowFocusChanged - 11111");
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                            View.SYSTEM_UI_FLAG_FULLSCREEN
                    // hide status bar
            );
            Log.i(TAG,"==> onWindowFocusChanged - 222222");
        }
    }
}
