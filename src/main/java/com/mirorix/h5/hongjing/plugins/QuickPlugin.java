/*
 * Connects a web-view game page to the QuickSDK channel SDK. The page calls the public methods to
 * log in, pay, submit role data, copy text or hand over a screenshot. Each SDK notifier outcome is
 * wrapped in an SJResultModel, serialized with fastjson and pushed back through JSBridge2 under
 * the "sdkResult" callback name. The single instance from getInstance keeps the Activity stored by
 * initSDK, which the SDK calls and lifecycle forwarders use, so initSDK has to run first. If
 * QuickSDK reports init success before MainActivity2 has a web view, the result is held behind
 * isDelayInit until tryDelayInit replays it.
 */
package com.mirorix.h5.hongjing.plugins;

import Decoder.BASE64Decoder;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mirorix.h5.hongjing.MainActivity2;
import com.mirorix.h5.hongjing.model.SJDeviceInfo;
import com.mirorix.h5.hongjing.model.SJResultModel;
import com.mirorix.h5.hongjing.utils.JSBridge2;
import com.mirorix.ktdeviceutil.MiroRixDeviceUtil;
import com.mirorix.sj.bean.SJPayParams;
import com.mirorix.sj.plugin.PluginFactory;
import com.mirorix.sj.plugin.SJAnalytics;
import com.mirorix.sj.platform.SJSDK;
import com.mirorix.sj.utils.SDKTools;
import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;

import java.io.IOException;
import java.util.UUID;

public class QuickPlugin {

    private final String TAG = "QuickPlugin";

    /**
     * 初始化sdk结果
     */
    private SJResultModel mInitResultModel;
    /**
     * Callback name that JSBridge2.callBackJS receives for every SDK event result; deviceInfo2JS
     * is the only method that sends on sjDeviceResult instead.
     */
    protected String sdkResult = "sdkResult";
    protected String sjDeviceResult = "sjDeviceResult";
    /**
     * 是否初始化完成
     */
    public boolean isInit = false;

    //当延时初始化时,通过该值判断是否再次发起回调
    public boolean isDelayInit = false;

    /**
     * Assigned only in initSDK; QuickSDK calls, the clipboard, dialogs, toasts and the exit
     * notifier's finish() all use it, so it is null for any call made before initSDK.
     */
    private Activity mActivity;
    /**
     * Application context taken from mActivity, used for resource lookup in getResId and for the
     * analytics init.
     */
    private Context mContext;
    /**
     * Last pay request, with the price already divided by 100; only read inside pay, for the
     * analytics order.
     */
    private SJPayParams mSjPayParams;
    private static QuickPlugin mInstance;
    /**
     * Filled by initDeviceInfo on QuickSDK init success; if deviceInfo2JS runs before that, it
     * passes null as the result.
     */
    private SJDeviceInfo mSjDeviceInfo;
    /**
     * Written by capture after a successful decode, together with waitCount, which is set to 100
     * each time.
     */
    static public Bitmap screenBitmap;
    static public int waitCount;
    /**
     * Read by initDeviceInfo and copied into the device info only when it is non-null at that
     * moment.
     */
    static public String webNetIP;

    /**
     * Private so instances come only from getInstance.
     */
    private QuickPlugin() {
    }

    /**
     * Synchronized lazy creation, so concurrent first calls still receive the same instance.
     */
    public static synchronized QuickPlugin getInstance() {
        if (mInstance == null) {
            mInstance = new QuickPlugin();
        }

        return mInstance;
    }

    /**
     * 将偏移值回调给js
     *
     * @param notifyLeft
     * @param notifyTop
     * @param notifyRight
     * @param notifyBottom
     */
    public void setAdaptOffSet(float notifyLeft, float notifyTop, float notifyRight, float notifyBottom) {
        Log.d(TAG, "setAdaptOffSet");
        // JS receives code 101 with notifyRight as the result; for example, notifyRight 24.0 gives
        // result 24.0, and the other three offsets are not sent.
        SJResultModel sjResultModel = buildResultModel(101, notifyRight);
        javaCallJSMethod(sjResultModel, sdkResult);
    }

    /**
     * Stores the Activity and application context that the other methods rely on, marks isInit,
     * and then starts analytics.
     */
    public void initSDK(Activity aActivity) {
        Log.i(TAG, "==> initWebIP Main Thread = " + (Thread.currentThread().getName().equals("main")));

        mActivity = aActivity;
        mContext = mActivity.getApplicationContext();
        KTCSMobileUtil.initWebIP();

        isInit = true;

        // Has to follow the mContext assignment, because initAnalyticsSDK passes mContext to
        // SJSDK.
        initAnalyticsSDK();


    }

    public void onCaptureResult() {
        Log.d("console", "onCaptureResult");

        // Sends code 100 with an empty-string result.
        SJResultModel _model = new SJResultModel();
        _model.setCode(100);
        _model.setResult("");

        javaCallJSMethod(_model, sdkResult);
    }

    public void initCallBack() {
        // Resends the stored init result; does nothing when no init outcome has been recorded yet,
        // including while init success is still deferred.
        if (mInitResultModel != null) {
            javaCallJSMethod(mInitResultModel, sdkResult);
        }

    }

    public void login() {
        User.getInstance().login(mActivity);
    }

    public void logout() {
        User.getInstance().logout(mActivity);
    }

    public void switchLogin() {
        // Performs the same logout as logout(), so its outcome arrives through the LogoutNotifier
        // registered in initQkNotifiers.
        User.getInstance().logout(mActivity);
    }

    public void submitExtendData(String paramStr) {
        Log.d(TAG, "==> submitExtendData:" + paramStr);
        // paramStr must be a JSON object. Missing keys give null, but serverId, userRoleBalance
        // and roleCreateTime go through + "", which turns a missing value into the text "null".
        JSONObject extendDataObject = JSONObject.parseObject(paramStr);
        GameRoleInfo gameRoleInfo = new GameRoleInfo();
        // 区服ID
        gameRoleInfo.setServerID(extendDataObject.getString("serverId") + "");
        gameRoleInfo.setServerName(extendDataObject.getString("serverName"));
        gameRoleInfo.setGameRoleName(extendDataObject.getString("userRoleName"));
        gameRoleInfo.setGameRoleID(extendDataObject.getString("userRoleId"));
        gameRoleInfo.setGameUserLevel(extendDataObject.getString("userRoleLevel"));
        gameRoleInfo.setVipLevel(extendDataObject.getString("vipLevel"));
        // 当前用户拥有的总金额
        gameRoleInfo.setGameBalance(extendDataObject.getString("userRoleBalance") + "");
        gameRoleInfo.setGameUserLevel(extendDataObject.getString("userRoleLevel"));
        gameRoleInfo.setPartyName(extendDataObject.getString("partyName"));
        gameRoleInfo.setRoleCreateTime(extendDataObject.getString("roleCreateTime") + "");
        gameRoleInfo.setPartyId(extendDataObject.getString("partyId"));
        //性别：男、女
        gameRoleInfo.setGameRoleGender("男");
        //角色战力值
        gameRoleInfo.setGameRolePower(extendDataObject.getString("gameRolePower"));
        gameRoleInfo.setPartyRoleId(extendDataObject.getString("partyRoleId"));
        gameRoleInfo.setPartyRoleName(extendDataObject.getString("partyRoleName"));
        //职业ID和名称
        gameRoleInfo.setProfessionId(extendDataObject.getString("professionId"));
        gameRoleInfo.setProfession(extendDataObject.getString("profession"));
        gameRoleInfo.setFriendlist("无");
        // 设置用户游戏角色信息
        User.getInstance().setGameRoleInfo(mActivity, gameRoleInfo, extendDataObject.getBoolean("isCreateRole"));
    }

    public void capture(String result) {
        Log.d("console", result);

        // Expects a data URL such as "data:image/png;base64,AAAA", and only the text after the
        // first comma is decoded; with no comma, indexOf returns -1, so the whole string is
        // decoded.
        String base64Data = result.substring(result.indexOf(",") + 1);
        BASE64Decoder decoder = new BASE64Decoder();

        try {
            byte[] data = decoder.decodeBuffer(base64Data);
            // BitmapFactory returns null for bytes that are not an image, yet waitCount is still
            // set to 100.
            screenBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            waitCount = 100;
            Log.d("console", "parse over");
        } catch (IOException e) {
            Log.d("console", e.toString());
        }
    }

    public void copystr(String aStr) {

        // Needs mActivity from initSDK; the text goes onto the system clipboard with the label
        // "Label".
        final ClipboardManager clipboard = (ClipboardManager) mActivity
                .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", aStr);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(mActivity, "复制成功！", Toast.LENGTH_SHORT).show();

    }

    public void pay(String aJson) {
        mSjPayParams = JSON.parseObject(aJson, SJPayParams.class);
        // Converts the page's price by dividing it by 100; for example, 600 becomes 6.0, which
        // reaches analytics as the text "6.0". The QuickSDK order amount below is read separately
        // and is not divided.
        mSjPayParams.setPrice(mSjPayParams.getPrice() / 100.0F);
        Log.d(TAG, aJson);

        // The same JSON is parsed again as a loose object to fill QuickSDK's role and order
        // objects field by field.
        JSONObject extendDataObject = JSONObject.parseObject(aJson);
        GameRoleInfo gameRoleInfo = new GameRoleInfo();
        // 区服ID
        gameRoleInfo.setServerID(extendDataObject.getString("serverId"));
        // 角色所在的区服名称
        gameRoleInfo.setServerName(extendDataObject.getString("userServer"));
        // 角色名称
        gameRoleInfo.setGameRoleName(extendDataObject.getString("userRoleName"));
        // 角色ID
        gameRoleInfo.setGameRoleID(extendDataObject.getString("userRoleId"));
        // 游戏等级
        gameRoleInfo.setGameUserLevel(extendDataObject.getString("userLevel"));
        // VIP等级
        gameRoleInfo.setVipLevel("0");
        // 当前用户拥有的总金额
        gameRoleInfo.setGameBalance("5000");
        // 公会（帮派）名称
        gameRoleInfo.setPartyName("公会名字");
        // 角色创建时间
        gameRoleInfo.setRoleCreateTime(extendDataObject.getString("roleCreateTime"));

        // The CP order id is a fresh UUID with its hyphens removed (32 hex characters), so every
        // call is a new QuickSDK order, separate from the page's orderID sent to analytics.
        OrderInfo _orderInfo = new OrderInfo();
        // CP订单号
        _orderInfo.setCpOrderID(UUID.randomUUID().toString().replace("-", ""));
        // 商品描述
        _orderInfo.setGoodsDesc(extendDataObject.getString("desc"));
        // 商品名称
        _orderInfo.setGoodsName(extendDataObject.getString("subject"));
        // 购买的商品个数
        _orderInfo.setCount(extendDataObject.getInteger("count"));
        // 购买的商品个数
        _orderInfo.setCount(1);
        // 总金额
        _orderInfo.setAmount(extendDataObject.getInteger("amount"));
        // 商品ID，字符串
        _orderInfo.setGoodsID(extendDataObject.getString("goodsId"));
        _orderInfo.setExtrasParams(extendDataObject.getString("extrasParams"));

        // 调用QuickSDK的支付接口,支付结果通过PayNotifier回调
        Payment.getInstance().pay(mActivity, _orderInfo, gameRoleInfo);

        // The analytics order is recorded as soon as payment starts, whatever the later outcome.
        SJAnalytics.getInstance().setOrder(mActivity, mSjPayParams.getOrderID(), mSjPayParams.getCurrencyType(), String.valueOf(mSjPayParams.getPrice()));

    }

    public int getResId(String aName, String aType) {

        // Returns 0 when no resource of that name and type exists; needs mContext from initSDK.
        return mContext.getResources()
                .getIdentifier(aName, aType, mContext.getPackageName());
    }


    //SDK接口回调
    public void initQkNotifiers() {
        // Registers one notifier per QuickSDK event; most of them turn the outcome into a result
        // code and forward it to JS through javaCallJSMethod.
        Log.d(TAG, "==> initQkNotifiers");
        // QuickSDK初始化的回调接口
        InitNotifier initNotifier = new InitNotifier() {
            @Override
            public void onSuccess() {
                Log.e(TAG, "初始化成功");
                // Collects device info from MainActivity2.instance rather than mActivity, so that
                // static instance must already exist when init succeeds.
                initDeviceInfo(MainActivity2.instance);

                //webview未初始化完成时延迟回调初始化成功事件,等待webview初始化完成后再回调
                if (MainActivity2.instance.mWebView == null) {
                    Log.e(TAG, "isDelayInit");
                    // Nothing is sent and mInitResultModel stays unset here; tryDelayInit later
                    // builds and sends code 1 once it is called.
                    isDelayInit = true;
                } else {
                    mInitResultModel = buildResultModel(1, null);

                    Log.d(TAG, "js on initResult resultModel:" + mInitResultModel.toString());
                    javaCallJSMethod(mInitResultModel, sdkResult);
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                Log.e(TAG, "初始化失败:" + code);
                // Failure sends code 2 at once, without checking whether the web view exists.
                mInitResultModel = buildResultModel(2, null);

                Log.d(TAG, "js on initResult resultModel:" + mInitResultModel.toString());
                javaCallJSMethod(mInitResultModel, sdkResult);
            }
        };
        QuickSDK.getInstance().setInitNotifier(initNotifier)
                .setLoginNotifier(new LoginNotifier() {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        // A null userInfo is ignored, so JS receives nothing for that login.
                        if (userInfo != null) {

                            Log.e(TAG, "登陆成功\n\rUserID:  " + userInfo.getUID() + "\n\r" +
                                    "UserName:  " + userInfo.getUserName());

                            // The login result carries only userID and token; the user name is
                            // logged but not sent.
                            JSONObject game_params = new JSONObject();

                            game_params.put("userID", userInfo.getUID());
                            game_params.put("token", userInfo.getToken());

                            SJResultModel _model = buildResultModel(6, game_params);

                            javaCallJSMethod(_model, sdkResult);
                        }
                    }

                    @Override
                    public void onCancel() {
                        Log.e(TAG, "取消登陆");
                        // Cancel sends code 5 and failure sends code 4, both with no result data.
                        SJResultModel _model = buildResultModel(5, null);

                        javaCallJSMethod(_model, sdkResult);
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        Log.e(TAG, "登陆失败:" + code);
                        SJResultModel _model = buildResultModel(4, null);

                        javaCallJSMethod(_model, sdkResult);
                    }
                })
                .setLogoutNotifier(new LogoutNotifier() {
                    @Override
                    public void onSuccess() {
                        Log.e(TAG, "注销成功");
                        // Logout success sends code 10; a logout failure below is only logged.
                        SJResultModel _model = buildResultModel(10, null);

                        javaCallJSMethod(_model, sdkResult);


                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        Log.e(TAG, "注销失败:" + code);
                    }
                })
                .setSwitchAccountNotifier(new SwitchAccountNotifier() {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        if (userInfo != null) {
                            Log.e(TAG, "切换账号成功\n\rUserID:  " + userInfo.getUID() + "\n\r" +
                                    "UserName:  " + userInfo.getUserName());

                            // Switch success sends code 8 without user data, failure sends code 9,
                            // and cancel is only logged.
                            SJResultModel _model = buildResultModel(8, null);

                            javaCallJSMethod(_model, sdkResult);
                        }
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        Log.e(TAG, "切换账号失败:" + code);
                        SJResultModel _model = buildResultModel(9, null);

                        javaCallJSMethod(_model, sdkResult);
                    }

                    @Override
                    public void onCancel() {
                        Log.e(TAG, "取消切换账号");
                    }
                }).setPayNotifier(new PayNotifier() {
            @Override
            public void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams) {
                // None of the payment callbacks forward anything to JS.
                Log.e(TAG, "支付成功，sdkOrderID:" + sdkOrderID + ",cpOrderID:" + cpOrderID);
            }

            @Override
            public void onCancel(String cpOrderID) {
                Log.e(TAG, "支付取消，cpOrderID:" + cpOrderID);
            }

            @Override
            public void onFailed(String cpOrderID, String code, String msg) {
                Log.e(TAG, "支付失败:pay failed,cpOrderID:" + cpOrderID + ",message:" + code);
            }
        }).setExitNotifier(new ExitNotifier() {
            @Override
            public void onSuccess() {
                // Exit success closes the stored activity.
                mActivity.finish();
            }

            @Override
            public void onFailed(String code, String msg) {
                Log.e(TAG, "退出失败：" + code);
            }
        });
    }

    public void deviceInfo2JS() {
        SJResultModel _model = new SJResultModel();
        // Device info goes to the separate sjDeviceResult callback with code 0.
        _model.setCode(0);
        _model.setResult(mSjDeviceInfo);

        javaCallJSMethod(_model, sjDeviceResult);
    }

    public void exit() {
        // When QuickSDK shows its own exit dialog, exit is handed over directly. Otherwise a local
        // dialog asks first: only "确定" calls exit, and "取消" just dismisses.
        boolean showExit = QuickSDK.getInstance().isShowExitDialog();
        if (showExit) {
            Log.i(TAG, "==> exit  Main Thread = " + (Thread.currentThread().getName().equals("main")));

            Sdk.getInstance().exit(mActivity);
        } else {
            new AlertDialog.Builder(mActivity)
                    .setTitle("退出")
                    .setMessage("是否退出游戏?")
                    .setPositiveButton("确定",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    Log.i(TAG, "==> exit  Main Thread = " + (Thread.currentThread().getName().equals("main")));
                                    Sdk.getInstance().exit(mActivity);
                                }
                            })
                    .setNegativeButton("取消",
                            null).show();
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        // This and the following methods each forward one Activity lifecycle callback to
        // QuickSDK's Sdk with the stored mActivity. savedInstanceState is not passed on.
        Log.i(TAG, "==> onCreate Main Thread = " + (Thread.currentThread().getName().equals("main")));

        Sdk.getInstance().onCreate(mActivity);
    }

    public void onStart() {
        Log.i(TAG, "==> onStart Main Thread = " + (Thread.currentThread().getName().equals("main")));
        Sdk.getInstance().onStart(mActivity);
    }

    public void onPause() {
        Log.i(TAG, "==> onPause Main Thread = " + (Thread.currentThread().getName().equals("main")));

        Sdk.getInstance().onPause(mActivity);
    }

    public void onResume() {
        Log.i(TAG, "==> onResumeMain Thread = " + (Thread.currentThread().getName().equals("main")));

        Sdk.getInstance().onResume(mActivity);
    }

    public void onNewIntent(Intent newIntent) {
        Log.i(TAG, "==> onNewIntent Main Thread = " + (Thread.currentThread().getName().equals("main")));

        // Only the intent is forwarded, without the activity.
        Sdk.getInstance().onNewIntent(newIntent);
    }

    public void onStop() {
        Log.i(TAG, "==> onStop Main Thread = " + (Thread.currentThread().getName().equals("main")));

        Sdk.getInstance().onStop(mActivity);
    }

    public void onDestroy() {
        Log.i(TAG, "==> onDestroy Main Thread = " + (Thread.currentThread().getName().equals("main")));

        Sdk.getInstance().onDestroy(mActivity);
    }

    public void onRestart() {
        Log.i(TAG, "==> onRestart Main Thread = " + (Thread.currentThread().getName().equals("main")));

        Sdk.getInstance().onRestart(mActivity);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "==> onActivityResult Main Thread = " + (Thread.currentThread().getName().equals("main")));

        Sdk.getInstance().onActivityResult(mActivity, requestCode, resultCode, data);
    }


    public void doRequestPermission() {
        Log.e(TAG, "doRequestPermission");
        // Uses request code 1 on MainActivity2.instance, so the user's choice comes back to that
        // activity's permission-result callback, not to this class.
        ActivityCompat.requestPermissions(MainActivity2.instance,
                new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                1);
    }


    /**
     * 创建返回给js的统一结果对象
     */
    private SJResultModel buildResultModel(int aCode, Object params) {
        // params may be null, giving a result with only a code.
        SJResultModel result = new SJResultModel();
        result.setCode(aCode);
        result.setResult(params);
        return result;
    }

    /**
     * @Description:将JAVA方法数据回调给JS
     */
    private void javaCallJSMethod(SJResultModel resultModel, String callBack) {
        // The model is serialized with fastjson and delivered by JSBridge2 under the given
        // callback name.
        String resultStr = JSON.toJSONString(resultModel);
        Log.d(TAG, "javaCallJSMethod result is " + resultStr + "function:" + callBack);
        JSBridge2.callBackJS(resultStr, callBack);
    }

    public void tryDelayInit() {
        // Sends code 1 only when init success was deferred, then clears the flag, so later calls
        // send nothing.
        if (isDelayInit) {
            mInitResultModel = buildResultModel(1, null);

            Log.d(TAG, "js on initResult resultModel:" + mInitResultModel.toString());
            javaCallJSMethod(mInitResultModel, sdkResult);
            isDelayInit = false;
        }
    }


    private void initDeviceInfo(Activity activity) {
        // The channel comes from the app meta-data key sj_cps_channel; Bundle.getString gives null
        // when that key is absent.
        Bundle pluginInfo = PluginFactory.getInstance().getMetaData(activity.getApplicationContext());
        String channel_id = pluginInfo.getString("sj_cps_channel");

        mSjDeviceInfo = new SJDeviceInfo();
        // The + "" turns a null net type or carrier into the text "null".
        mSjDeviceInfo.setNetType(KTCSMobileUtil.getCurrentNetType(activity) + "");
        mSjDeviceInfo.setDeviceType(KTCSMobileUtil.getDeviceType());
        mSjDeviceInfo.setOsVersion(KTCSMobileUtil.getAndroidSDKVersion());
        mSjDeviceInfo.setOsType(KTCSMobileUtil.getOSType());
        mSjDeviceInfo.setCarrier(KTCSMobileUtil.getProvidersName(activity) + "");
        mSjDeviceInfo.setDeviceRam(KTCSMobileUtil.getTotalRam(activity));
        mSjDeviceInfo.setChannel(channel_id);
        // Two identifiers are stored: one from QuickSDK's Extend and one from MiroRixDeviceUtil.
        mSjDeviceInfo.setImei(Extend.getInstance().getDeviceID(activity));
        mSjDeviceInfo.setReal_imei(MiroRixDeviceUtil.getIMEI(activity));
        mSjDeviceInfo.setAndroidId(SDKTools.getAndroidId(activity));
        mSjDeviceInfo.setAppVersionCode(KTCSMobileUtil.getAppVersionCode(activity));

        // The IP is included only if webNetIP was already set when init succeeded; a later value
        // does not update this object.
        if (QuickPlugin.webNetIP != null) {
            mSjDeviceInfo.setIp(QuickPlugin.webNetIP);
        }
    }


    private void initAnalyticsSDK() {
        // Uses the application context rather than the Activity.
        SJSDK.getInstance().init(mContext);
    }

    public void setUserInfo() {
    }

}
