/*
 * Static helpers, each reading one network or device fact from the Android framework or java.net
 * for the device info. None of them keeps state here. The exception is initWebIP, which writes its
 * answer into QuickPlugin.webNetIP instead of returning it, so it must run before that field is
 * read.
 */
package com.mirorix.h5.hongjing.plugins;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Network and device facts for the device info that QuickPlugin sends to the page.
 */
public class KTCSMobileUtil {

    private static final String TAG = "KTCSMobileUtil";

    /**
     * Fills QuickPlugin.webNetIP with this device's first IPv4 address that is not a loopback.
     */
    public static void initWebIP() {
        try {
            // Interfaces and addresses are scanned in the order the system lists them, and the
            // first match wins.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        QuickPlugin.webNetIP = address.getHostAddress();
                        // Stops at the first match, so when nothing matches webNetIP keeps
                        // whatever value it already had.
                        return;
                    }
                }
            }
        } catch (SocketException e) {
            // On a failure the field is left unchanged too, and only a log line records it.
            Log.e(TAG, "initWebIP: " + e.getMessage());
        }
    }

    /**
     * WIFI, the mobile network's type, or null when offline.
     */
    public static String getCurrentNetType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network, or one that is still connecting, both count as offline.
        if (info == null || !info.isConnected()) {
            return null;
        }
        // Any type other than Wi-Fi reports its subtype name, for example "LTE" on a mobile
        // network.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : info.getSubtypeName();
    }

    public static String getDeviceType() {
        return Build.MODEL;
    }

    public static String getAndroidSDKVersion() {
        // The API level as text, for example "29", not the release name.
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    public static String getOSType() {
        return "android";
    }

    /**
     * The carrier's name, or null without telephony.
     */
    public static String getProvidersName(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager == null ? null : manager.getSimOperatorName();
    }

    /**
     * The device's total memory in bytes.
     */
    public static String getTotalRam(Context context) {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
        // Total memory in bytes as decimal text.
        return String.valueOf(memoryInfo.totalMem);
    }

    public static int getAppVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Only reached if the app's own package cannot be found, and 0 then marks the version
            // as unknown.
            return 0;
        }
    }
}
