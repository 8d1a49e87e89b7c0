/*
 * Produces a device identifier for the app. getDeviceID keeps the result in the static deviceid
 * field. On a cache miss it reads a file under external storage, and if that yields nothing it
 * builds a UUID from Build fields plus a serial number. getSerialNumber picks its source by SDK
 * level and turns to getIMEI when the value is exactly Build.UNKNOWN. getIMEI returns ANDROID_ID
 * when READ_PHONE_STATE is not granted or the telephony id is null. All state is static, so every
 * caller in the process shares one cached id.
 */
package com.mirorix.ktdeviceutil;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.lang.reflect.Method;
import java.util.UUID;

public class MiroRixDeviceUtil {
    /**
     * Evaluated once at class load, so a storage path change afterwards is not picked up; the
     * trailing slash lets the file name be appended directly.
     */
    public static String DeviceDir = Environment.getExternalStorageDirectory() + "/kt/device/";
    public static String deviceidKey = "deviceid";
    private static String deviceid;
    private static Context lastContext;
    private static String  TAG="KTDeviceUtil";
    private static String webNetIP="";


    /**
     * Returns the cached id when non-empty. Otherwise it reads DeviceDir/deviceid, and generates a
     * pseudo id when that file is absent or empty. lastContext is overwritten on every call.
     */
    public static String getDeviceID(Context paramContext) {
        Log.i(TAG, "getDevice=====================================================1");
        lastContext = paramContext;
        // Only a non-empty cached value short-circuits, so an empty string from an earlier step is
        // treated as a miss and recomputed.
        if (deviceid != null && !deviceid.isEmpty())
            return deviceid;
        File file = new File(DeviceDir, deviceidKey);
        if (!file.exists()) {
            deviceid = getUniquePsuedoID(paramContext);
            Log.i(TAG, "getDevice=====================================================2-" + deviceid);
        } else {
            deviceid = MiroRixFileUtil.readFile(DeviceDir, deviceidKey);
            Log.i(TAG, "getDevice=====================================================3-" + deviceid);
            // A present but empty file counts the same as a missing one and falls back to the
            // generated id.
            if (deviceid == null || TextUtils.isEmpty(deviceid))
                deviceid = getUniquePsuedoID(paramContext);
        }
        return deviceid;
    }

    /**
     * Returns ANDROID_ID when the phone-state permission is missing or the telephony id is null,
     * and returns an empty string if any step throws.
     */
    public static String getIMEI(Context paramContext){
        try{
            TelephonyManager telephonyManager = (TelephonyManager)paramContext.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = "";
            //没有读取手机状态权限时改用ANDROID_ID
            if (ActivityCompat.checkSelfPermission(paramContext, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                imei = Settings.System.getString(paramContext.getContentResolver(), Settings.Secure.ANDROID_ID);
                Log.e("getDeviceInfo", "----ANDROID_ID--" + imei);
                return imei;
            }
            if (telephonyManager != null){
                imei = telephonyManager.getDeviceId();
                Log.e("getDeviceInfo", "----DeviceId--" + imei);
            }
            if (imei == null) {
                imei = Settings.System.getString(paramContext.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
            return imei;
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
    }


    private static String getUniquePsuedoID(Context context) {
        // Builds a 15-character string: "35" followed by 13 digits, each the length of one Build
        // field modulo 10. A BRAND of length 12 contributes the digit 2, for example.
        String shortID = "35" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10 + Build.CPU_ABI.length() % 10 +
                Build.DEVICE.length() % 10 + Build.DISPLAY.length() % 10 + Build.HOST.length() % 10 +
                Build.ID.length() % 10 + Build.MANUFACTURER.length() % 10 + Build.MODEL.length() % 10 +
                Build.PRODUCT.length() % 10 + Build.TAGS.length() % 10 + Build.TYPE.length() % 10 +
                Build.USER.length() % 10;
        String longID="";
        try {
            String serial = getSerialNumber(context);
            // The two int hash codes are widened to the long halves of the UUID, so the same Build
            // fields and serial always give the same string.
            UUID uuid = new UUID(shortID.hashCode(), serial.hashCode());
            longID = uuid.toString();
        }catch (Exception e){
            // Reached when the serial lookup throws or returns null (serial.hashCode() then
            // throws), so those devices share a fixed low half.
            UUID uuid = new UUID(shortID.hashCode(), "serial".hashCode());
            longID = uuid.toString();
        }

        return longID;
    }

    @SuppressLint({"NewApi", "MissingPermission"})
    public static String getSerialNumber(Context context) {
        String serial;
        try {
            // API 28 and above uses Build.getSerial, which throws without the needed permission;
            // the catch then falls back to Build.SERIAL.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                serial = Build.getSerial();
                Log.e("getDeviceInfo", "P---- Build.getSerial()--serial--" + serial);
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                serial = Build.SERIAL;
                Log.e("getDeviceInfo", "N---- Build.SERIAL--serial--" + serial);
            } else {
                Log.e("getDeviceInfo", "<N----ro.serialno");
                Class<?> c = Class.forName("android.os.SystemProperties");
                Method get = c.getMethod("get", String.class);
                serial = (String) get.invoke(c, "ro.serialno");
                Log.e("getDeviceInfo", "<N----ro.serialno-serial-" + serial);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("getDeviceInfo", "读取设备序列号异常：" + e.toString());
            serial = Build.SERIAL;
            Log.e("getDeviceInfo", "N---- Build.SERIAL-serial--" + serial);
        }
        // The equals call is made on the constant, so a null serial does not throw here and is
        // returned unchanged; only the exact UNKNOWN value switches to getIMEI.
        if (Build.UNKNOWN.equals(serial)) {
            serial = getIMEI(context);
        }
        return serial;
    }



}
