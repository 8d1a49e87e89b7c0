/*
 * Static helpers for the SDK: meta-data lookup through PluginFactory, the Android ID from secure
 * settings, and reflection-based flattening of a bean into query-style text.
 */
package com.mirorix.sj.utils;

import android.content.Context;
import android.provider.Settings;

import com.mirorix.sj.plugin.PluginFactory;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class SDKTools {

    /**
     * The meta-data value as text, or null when it is not set.
     */
    public static String getMetaData(Context context, String key) {
        Object value = PluginFactory.getInstance().getMetaData(context).get(key);
        // Non-string values become text, so an integer entry 123 gives "123".
        return value == null ? null : String.valueOf(value);
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The bean's own fields as "name=value" pairs joined by "&amp;", in declaration order.
     */
    public static String convertParamToString(Object param) {
        StringBuilder builder = new StringBuilder();
        for (Field field : param.getClass().getDeclaredFields()) {
            // Static fields are skipped, as are synthetic fields such as a compiler-added outer
            // reference.
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                continue;
            }
            // Lets private fields be read.
            field.setAccessible(true);
            try {
                if (builder.length() > 0) {
                    builder.append('&');
                }
                // Values are neither escaped nor encoded, and a null field is written as "null",
                // so fields a=1 and b unset give "a=1&b=null".
                builder.append(field.getName()).append('=').append(field.get(param));
            } catch (IllegalAccessException e) {
                // Rethrown unchecked so the signature declares no exception.
                throw new IllegalStateException(e);
            }
        }
        return builder.toString();
    }
}
