/*
 * Reports the screen cutout insets for a view and pushes them to the QuickPlugin singleton as an
 * adaptation offset. On API 28 and above it installs a window-insets listener on the target view.
 * Each insets dispatch writes the safe insets into the shared static cutOut array and forwards
 * them, so the array is filled after getCutOutSize has already returned. Below API 28 it branches
 * on the lower-cased device brand, and only the branch matching the HUAWEI or HONOR constants does
 * anything, probing vendor classes through reflection. Each reflective helper catches lookup and
 * invocation failures and returns a default.
 */
package com.mirorix.h5.hongjing;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import com.mirorix.h5.hongjing.plugins.QuickPlugin;

import java.lang.reflect.Method;

/**
 * 全面屏下，开发者处理 cutout 区域来规避刘海屏/水滴屏/打孔屏幕带来的显示问题，保证应用在全面屏下的用户体验
 */
public class CutOutUtil {
    /**
     * Brand keys are compared against the lower-cased Build.BRAND, so they must stay lower case;
     * for example, a brand of "Redmi" lowers to "redmi" and matches REDMI.
     */
    private static final String MIUI = "xiaomi";
    private static final String HONOR = "honor";
    private static final String HUAWEI = "huawei";
    private static final String OPPO = "oppo";
    private static final String VIVO = "vivo";
    private static final String REDMI = "redmi";
    private static final String MEIZU = "meizu";
    /**
     * Feature flag passed to the vendor isFeatureSupport(int) method by hasNotchAtVivo.
     */
    private static final int VIVO_NOTCH = 0x00000020;//是否有刘海
    private static final int VIVO_FILLET = 0x00000008;//是否有圆角

    /**
     * Read once when the class loads; getCutOutSize lowers it again on every comparison.
     */
    static String brand = Build.BRAND;
    static String TAG = "CutOutUtil";

    /**
     * Shared result in the order left, top, right, bottom. getCutOutSize returns this same
     * instance, so callers see later writes from the insets listener. It stays all zero until the
     * first dispatch, and on any path that never writes it.
     */
    public static int[] cutOut = new int[]{0,0,0,0};

    /**
     *获取刘海区域的大小 (left,top,right,bottom)
     */
    public static int[] getCutOutSize(Context contex, ViewGroup targetView) {
        // DisplayCutout exists only from API 28 (P), hence the split between the listener path and
        // the brand path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Log.i(TAG,"getCutOutSize");
            // Replaces any listener already set on targetView; the values arrive only when the
            // framework dispatches insets to the view, not during this call.
            targetView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @Override
                public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
                    Log.i(TAG,"onApplyWindowInsets");
                    DisplayCutout displayCutout = insets.getDisplayCutout();
                    // When there is no cutout, getDisplayCutout returns null and cutOut keeps its
                    // previous values.
                    if (null != displayCutout) {
                        int left = displayCutout.getSafeInsetLeft();
                        int top = displayCutout.getSafeInsetTop();
                        int right = displayCutout.getSafeInsetRight();
                        int bottom = displayCutout.getSafeInsetBottom();
                        Log.i(TAG,"left:"+left+";top:"+top+";right:"+right+":bottom:"+bottom);
                        // Example: safe insets left 0, top 80, right 0, bottom 0 give cutOut {0,
                        // 80, 0, 0}, followed by setAdaptOffSet(0, 80, 0, 0).
                        cutOut[0] = left;
                        cutOut[1] = top;
                        cutOut[2] = right;
                        cutOut[3] = bottom;

                        QuickPlugin.getInstance().setAdaptOffSet(cutOut[0],cutOut[1],cutOut[2], cutOut[3]);
                    }
                    // Returning consumed insets means the system window insets are not passed on
                    // unchanged to the view's children.
                    return insets.consumeSystemWindowInsets();
                }
            });
        } else {
            Log.i(TAG,"getCutOutSize22222");
            // Only an exact match of the lower-cased brand selects a branch; any other brand falls
            // through to the final else.
            if (TextUtils.equals(brand.toLowerCase(),REDMI)
                    || TextUtils.equals(brand.toLowerCase(),MIUI)
                    || TextUtils.equals(brand.toLowerCase(),MEIZU)) {
                //to do xiaomi or meizu;
            } else if (TextUtils.equals(brand.toLowerCase(),HUAWEI) || TextUtils.equals(brand.toLowerCase(),HONOR)) {
                if (hasNotchAtHuawei(contex)) {
                    // The returned width and height are not written into cutOut, so this path
                    // returns cutOut as it was.
                    getNotchSizeAtHuawei(contex);
                }
            } else if (TextUtils.equals(brand.toLowerCase(),VIVO)) {
            } else if(TextUtils.equals(brand.toLowerCase(),OPPO)){
            } else {
                //to do other;
            }
        }

        // On API 28 and above this is still the zero array, or the values from an earlier
        // dispatch.
        return cutOut;
    }

    /**
     * 判断设备是否为华为刘海屏设备
     * 通过反射调用 com.huawei.android.util.HwNotchSizeUtil中hasNotchInScreen方法
     * @param context Context
     * @return {@code true} True if in notch setting, false otherwise.
     */
    public static boolean hasNotchAtHuawei(Context context) {
        // The return inside finally discards any Error the inner catches miss, so the result is
        // false unless the vendor method returns true.
        try {
            boolean res = false;
            try {
                ClassLoader cl = context.getClassLoader();
                Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
                Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
                // getMethod finds the static no-argument hasNotchInScreen; for a static method,
                // invoke ignores the receiver argument, and the Boolean result is unboxed.
                res =  (boolean)get.invoke(HwNotchSizeUtil);
            } catch (ClassNotFoundException e) {
                Log.e("Notch", "hasNotchAtHuawei ClassNotFoundException");
            } catch (NoSuchMethodException e) {
                Log.e("Notch", "hasNotchAtHuawei NoSuchMethodException");
            } catch (Exception e) {
                Log.e("Notch", "hasNotchAtHuawei Exception");
            } finally {
                return res;
            }
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * 华为刘海屏设备矩形区域的大小
     * 返回的是一个 int[] 型的数组
     * int[0]  : 矩形的宽度
     * int[1]  ：矩形的高度
     * @param context Context
     * @return {@code [0]} is width;{@code [1]} is height
     */
    public static int[] getNotchSizeAtHuawei(Context context) {
        // Default {0, 0}, returned when the class, the method or the call fails.
        int[] ret = new int[]{0, 0};
        try {
            try {
                ClassLoader cl = context.getClassLoader();
                Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
                Method get = HwNotchSizeUtil.getMethod("getNotchSize");
                // On success the cast replaces the default with the vendor array; a result of
                // another type throws ClassCastException, which is caught below and leaves ret at
                // {0, 0}.
                ret = (int[]) get.invoke(HwNotchSizeUtil);
            } catch (ClassNotFoundException e) {
                Log.e("Notch", "getNotchSizeAtHuawei ClassNotFoundException");
            } catch (NoSuchMethodException e) {
                Log.e("Notch", "getNotchSizeAtHuawei NoSuchMethodException");
            } catch (Exception e) {
                Log.e("Notch", "getNotchSizeAtHuawei Exception");
            } finally {
                // Returning from finally keeps errors from the lookup or the call from reaching
                // the caller.
                return ret;
            }
        } catch (Throwable e) {
            return ret;
        }
    }



    /**
     * 判断vivo是否有刘海屏
     * @param context Context
     * @return {@code true} True if in notch setting, false otherwise.
     */
    public static boolean hasNotchAtVivo(Context context) {
        try {
            boolean res = false;
            try {
                ClassLoader cl = context.getClassLoader();
                Class FtFeature = cl.loadClass("android.util.FtFeature");
                Method get = FtFeature.getMethod("isFeatureSupport", int.class);
                // The int flag is boxed into the argument array, and the receiver argument is
                // ignored for this static method.
                res =  (boolean)get.invoke(FtFeature,VIVO_NOTCH);
            } catch (ClassNotFoundException e) {
                Log.e("Notch", "hasNotchAtVivo ClassNotFoundException");
            } catch (NoSuchMethodException e) {
                Log.e("Notch", "hasNotchAtVivo NoSuchMethodException");
            } catch (Exception e) {
                Log.e("Notch", "hasNotchAtVivo Exception");
            } finally {
                return res;
            }
        } catch (Throwable e) {
            return false;
        }
    }

}
