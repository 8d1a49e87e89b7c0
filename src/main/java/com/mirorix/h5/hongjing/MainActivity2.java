/*
 * Hosts an HTML5 game in a full-screen X5 web view and passes the activity lifecycle on to
 * QuickPlugin. onCreate sets up the window and starts loading the X5 core. It then initialises Sdk
 * if phone-state and storage permissions are both held; otherwise it asks for them, and
 * onRequestPermissionsResult finishes that step. The web view is built a moment later through the
 * handler, in init. Its client serves unversioned bin/ requests from the APK assets, exposes
 * JSBridge2 to page scripts and loads the game URL. The static instance field lets the request
 * interceptor and the exit path reach the activity, and the back key leads to exit.
 */
package com.mirorix.h5.hongjing;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.mirorix.h5.hongjing.plugins.QuickPlugin;
import com.mirorix.h5.hongjing.utils.JSBridge2;
import com.mirorix.h5.hongjing.utils.X5WebView;
import com.mirorix.sj.platform.SJSDK;
import com.mirorix.sj.utils.SDKTools;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.smtt.utils.TbsLog;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MainActivity2 extends Activity  {


    public static final int MSG_INIT_UI = 1;
    private static final String TAG = "MainActivity";
    /**
     * Set at the start of onCreate to the activity being created. shouldInterceptRequest reads it
     * to open assets, and exit uses it as the dialog context and the Sdk.exit argument.
     */
    public static MainActivity2 instance;
    boolean isLandscape = false;

    private Context mContext;
    private ViewGroup mViewParent;
    public X5WebView mWebView;
    public Bundle savedInstanceState;

        /**
         * Passed with PRODUCT_KEY to Sdk.init from both onCreate and onRequestPermissionsResult,
         * so either path initialises with the same pair.
         */
        private final String PRODUCT_CODE="YOUR_PRODUCT_CODE";//TODO 请填写您的PRODUCT_CODE
    private final String PRODUCT_KEY="YOUR_PRODUCT_KEY";//TODO 请填写您的PRODUCT_KEY

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Log.i(TAG,"==> onCreate");
        instance = this;
        mContext = getApplicationContext();

        // On Android 9 and later this runs before any other setup; see closeAndroidPDialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            closeAndroidPDialog();
        }

        // Starts X5 core loading early, so it overlaps the rest of onCreate and the delayed init;
        // its callbacks only log.
        initQbSdk();

        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        try {
            // Reads the legacy string form of the API level; any failure is swallowed and hardware
            // acceleration is simply not requested.
            int sdkInt = Integer.parseInt(Build.VERSION.SDK);
            if (sdkInt >= Build.VERSION_CODES.HONEYCOMB) {
                getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }
        // requestWindowFeature has to run before setContentView below, which Android enforces by
        // throwing, so these lines must stay in this order.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        FrameLayout frameLayout = new FrameLayout(this);
        setContentView(frameLayout);
        mViewParent = frameLayout;

        View decorView = getWindow().getDecorView();
        // setSystemUiVisibility replaces the flags rather than adding to them. On Android 9 and
        // later the call further down overwrites these, and onWindowFocusChanged sets the full
        // immersive set once focus arrives.
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Log.e("setAttributes", "Build.VERSION_CODES.P");

            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // Lets the window draw into the display cutout area on short edges; CutOutUtil later
            // measures that area for the page offsets.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);


            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            |View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        }

        // The plugin is set up and given onCreate whatever the permission state; only Sdk.init
        // waits for permissions.
        QuickPlugin.getInstance().initSDK(this);
        QuickPlugin.getInstance().onCreate(savedInstanceState);

        try {
            int permissionCheck = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_PHONE_STATE);
            int permissionCheck2 = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // Both permissions must be granted. If either is missing, or the check throws,
            // doRequestPermission runs, and Sdk.init is left to onRequestPermissionsResult.
            if ((permissionCheck == PackageManager.PERMISSION_GRANTED)
                    && (permissionCheck2 == PackageManager.PERMISSION_GRANTED)) {
                Log.e("SDK_INT","Sdk.init");
                //添加渠道全局回调
                QuickPlugin.getInstance().initQkNotifiers();
                Log.i(TAG,"==> onCreate Main Thread = "+Thread.currentThread().getName().equals("main"));
                Sdk.getInstance().init(this, PRODUCT_CODE, PRODUCT_KEY);

            } else {
                Log.e("SDK_INT","requestPermissions");
                QuickPlugin.getInstance().doRequestPermission();
            }
        } catch (Exception e) {
            Log.e("SDK_INT","requestPermissions2 - "+e.getMessage());
            QuickPlugin.getInstance().doRequestPermission();
        }



        AndroidBug5497Workaround.assistActivity(MainActivity2.this);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Defers building the web view by 10 ms so it happens after onCreate returns. The handler
        // was created on the main thread, so init runs there too.
        mTestHandler.sendEmptyMessageDelayed(MSG_INIT_UI, 10);
    }

    protected void initQbSdk(){

        // The result only decides which log line is written; initialisation goes ahead either way.
        if (QbSdk.canLoadX5(getApplicationContext())){
            Log.e(TAG, "可以加载内核");
        }else {
            Log.e(TAG, "xx不可以加载内核");
        }
        Log.e(TAG, "---------initQbSdk2");
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean isX5) {
                //x5內核初始化完成的回调，为true表示x5内核加载成功
                Log.e(TAG, " onViewInitFinished is " + isX5);

                if (isX5){
                    Log.e(TAG, "当前是x5内核");
                }

            }
            @Override
            public void onCoreInitFinished() {
                Log.e(TAG, "x5内核初始化完成");
            }
        };
        //x5内核初始化接口
        QbSdk.initX5Environment(getApplicationContext(), cb);

    }


    /**
     * Only MSG_INIT_UI triggers work. onDestroy clears pending messages so init cannot run on a
     * destroyed activity.
     */
    private Handler mTestHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_INIT_UI:
                    init();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Order matters here: the client, settings, chrome client and JSBridge are all in place before
     * loadUrl, so the first page gets them. The cutout is measured last, after the view has been
     * added to the layout.
     */
    private void init() {
        Log.e(TAG, "---------init X5WebView") ;
        mWebView = new X5WebView(this, null);
        mViewParent.addView(mWebView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        mWebView.setWebViewClient(new WebViewClient()
        {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                Log.e(TAG,"shouldOverrideUrlLoading:"+url);
                // Pages of other hosts are not opened here, where their scripts could reach JSBridge.
                return !TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(getUrl()).getHost());
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                Log.i(TAG,"onPageFinished:"+s);

                // Values filled in by CutOutUtil.getCutOutSize at the end of init; the four
                // entries are passed to the plugin in array order on every finished page.
                int[] cutOut =CutOutUtil.cutOut;
                QuickPlugin.getInstance().setAdaptOffSet(cutOut[0],cutOut[1],cutOut[2],cutOut[3]);

                QuickPlugin.getInstance().tryDelayInit();
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

                String url = request.getUrl().toString();

                InputStream is = null;

                Log.e(TAG,"shouldInterceptRequest222:"+url);

                // Only URLs carrying neither "?version" nor "?v" are served locally; versioned
                // URLs always go to the network.
                if(url.indexOf("?version") == -1 && url.indexOf("?v") == -1) {

                    int index = url.indexOf("bin/");
                    if(index == -1){
                        // Returning null lets the web view fetch the URL itself as usual.
                        return null;
                    }


                    String localPath = url.substring(index);
                    try {
                        is = MainActivity2.instance.getAssets().open(localPath);
                    } catch (IOException e) {
                        Log.e(TAG, "shouldInterceptRequest:" + localPath);
                        // If the asset is not in the APK, the request falls back to the network
                        // instead of failing.
                        return null;
                    }
                    String mimeType = MainActivity2.getMimeType(url);
                    // The open asset stream is handed to the response for the web view to read;
                    // every local reply is labelled utf-8.
                    return new WebResourceResponse(mimeType, "utf-8", is);
                }

                return null;
            }

        });




        initWebSettings();

        mWebView.setWebChromeClient(new WebChromeClient()
        {
            @Override
            public boolean onConsoleMessage(ConsoleMessage cm)
            {
                // Page console output goes to the log; returning true marks the message as
                // handled.
                Log.e(TAG,cm.message());
                return true;
            }
        });

        // Page scripts reach JSBridge2 under the name JSBridge; shouldOverrideUrlLoading keeps
        // navigation on the game host.
        mWebView.addJavascriptInterface(new JSBridge2(this), "JSBridge");

        long start = System.currentTimeMillis();

        String url = getUrl();

        mWebView.loadUrl(url);

        Log.e(TAG, "cost time: "+ (System.currentTimeMillis() - start));

        // createInstance must come before getInstance, which needs the manager to exist.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();

        CutOutUtil.getCutOutSize(this,mViewParent);
    }

    /**
     * Called from init after the WebViewClient is set and before the first load.
     */
    protected void initWebSettings() {
        WebSettings webSettings = mWebView.getSettings();

        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(true);
        // Long.MAX_VALUE leaves no practical limit on the app cache size.
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setAppCachePath(this.getDir("appcache", Context.MODE_PRIVATE).getPath());
        webSettings.setDatabasePath(this.getDir("databases", Context.MODE_PRIVATE).getPath());
        webSettings.setGeolocationDatabasePath(this.getDir("geolocation", Context.MODE_PRIVATE)
                .getPath());
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // Cached copies are used whenever they exist, even if expired; the network is used only on
        // a miss.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
    }

    /**
     * Matches on suffix only, so a query string defeats every match. Any unmatched name gets the
     * image/png default: "a.atlas" gives text/plain, while "a.webp" or "a.js?x" give image/png.
     */
    public static String getMimeType(String fileName) {
        String mimeType = "image/png";
        if (fileName.endsWith(".png")) {
            mimeType = "image/png";
        } else if (fileName.endsWith(".json") || fileName.endsWith(".atlas")) {
            mimeType = "text/plain";
        } else if (fileName.endsWith(".jpg")) {
            mimeType = "image/jpeg";
        } else if (fileName.endsWith(".mp3")) {
            mimeType = "audio/x-mpeg";
        } else if (fileName.endsWith(".ttf")) {
            mimeType = "application/x-font-ttf";
        } else if (fileName.endsWith(".js")) {
            mimeType = "application/javascript";
        } else if (fileName.endsWith(".html")) {
            mimeType = "text/html";
        } else if (fileName.endsWith(".css")) {
            mimeType = "text/css";
        }
        return mimeType;
    }


    private String getUrl() {

        // Reads the "game_url" meta-data value from the app's metadata through SDKTools.
        String gameUrl = SDKTools.getMetaData(this, "game_url");

        // A null or empty value falls back to the built-in address.
        if (gameUrl != null && !TextUtils.isEmpty(gameUrl)) {
            return gameUrl;
        } else {
            return "https://game.example/h5game/bin/index.html";
        }
    }



    /**
     * 按键响应，按返回键时进入退出流程
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key super.onKeyDown is skipped, and exit takes over from the default back
        // handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            Log.e(TAG,"onKeyDown");
            exit();
            return false;
        }
        else
            return super.onKeyDown(keyCode, event);
    }

    public void exit(){

        // If the channel says it shows its own exit dialog, Sdk.exit is called at once; otherwise
        // a confirmation dialog appears first.
        if (QuickSDK.getInstance().isShowExitDialog()) {
            //渠道自定义退出界面
            Log.i(TAG,"==> exit Main Thread = "+Thread.currentThread().getName().equals("main"));
            Sdk.getInstance().exit(instance);
        } else {
            new AlertDialog.Builder(instance)
                    .setTitle("退出")
                    .setMessage("是否退出游戏?")
                    .setPositiveButton("确定",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    Log.i(TAG,"==> exit Main Thread = "+Thread.currentThread().getName().equals("main"));
                                    Sdk.getInstance().exit(instance);
                                }
                            }).setNegativeButton("取消", null).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        TbsLog.d(TAG, "onActivityResult, requestCode:" + requestCode + ",resultCode:" + resultCode);
        /**
         *  Sdk回调处理
         */
        QuickPlugin.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStart() {
        super.onStart();
        QuickPlugin.getInstance().onStart();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        QuickPlugin.getInstance().onNewIntent(intent);
    }

    /**
     * 处理请求权限回调
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length == 0) {
            // An interrupted request gives no answer: it is neither a grant nor a refusal.
            return;
        }
        // Only the first result is checked. On a grant, Sdk gets the same setup as the onCreate
        // path; on a denial the process ends.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.e(TAG,"==> onRequestPermissionResult 成功");
            Log.i(TAG,"==> onRequestPermissionsResult Main Thread = "+Thread.currentThread().getName().equals("main"));
            //添加渠道全局回调
            QuickPlugin.getInstance().initQkNotifiers();
            Sdk.getInstance().init(this, PRODUCT_CODE, PRODUCT_KEY);
        } else {
            Log.e(TAG,"==> onRequestPermissionResult 失败");
            System.exit(0);
            finish();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        QuickPlugin.getInstance().onRestart();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        if (mTestHandler != null) {
            // Drops a pending MSG_INIT_UI so init never builds a web view for a destroyed
            // activity.
            mTestHandler.removeCallbacksAndMessages(null);
        }

        if (mWebView != null) {
            // The X5 view is released before super.onDestroy; the plugin is told afterwards.
            mWebView.destroy();

        }
        super.onDestroy();
        QuickPlugin.getInstance().onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        QuickPlugin.getInstance().onStop();
    }

    /*
     *在游戏界面点击返回
     */
    @Override
    public void onBackPressed() {
        // The default super.onBackPressed finishes the activity; the SJSDK is then notified of the
        // press.
        super.onBackPressed();
        SJSDK.getInstance().onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing also suspends the web view; onResume below mirrors this in the same order.
        QuickPlugin.getInstance().onPause();
        
        if (mWebView != null) {
            mWebView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        QuickPlugin.getInstance().onResume();
        if (mWebView != null) {
            mWebView.onResume();
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        SJSDK.getInstance().onWindowFocusChanged(hasFocus);

        // System bars can return when focus is lost, for example behind a dialog. On regaining
        // focus the immersive-sticky flags are applied again to hide them.
        if (hasFocus && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                            View.SYSTEM_UI_FLAG_FULLSCREEN
                    // hide status bar
            );
        }
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

        /**
         * Two independent reflective steps, each of which swallows its own failure. The first only
         * makes the PackageParser$Package String constructor accessible. The second sets the
         * mHiddenApiWarningShown field on the current ActivityThread to true.
         */
        private void closeAndroidPDialog(){
        try {
            Class aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
