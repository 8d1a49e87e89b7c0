/*
 * Wraps a string-to-string map of SDK configuration with typed getters. Values are stored as text
 * and parsed on every read, so a malformed value throws at the getter, not when it is put. Missing
 * keys give 0 from getInt but null from the other typed getters. The map is a plain HashMap, so
 * instances have no synchronization and iteration order is unspecified.
 */
package com.mirorix.sj.bean;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class SJSDKParams {

    private Map<String, String> configs;

    public SJSDKParams() {
        this.configs = new HashMap<String, String>();
    }

    /**
     * Copies entries one by one; a null source leaves the map empty, and later changes to source
     * do not affect this instance.
     */
    public SJSDKParams(Map<String, String> source) {
        this();

        if (null != source) {
            Iterator<Map.Entry<String, String>> itor = source.entrySet().iterator();

            Map.Entry<String, String> kv = null;
            while (itor.hasNext()) {
                kv = itor.next();
                put(kv.getKey(), kv.getValue());
            }
        }
    }

    public boolean contains(String key) {
        return configs.containsKey(key);
    }

    public void put(String key, String value) {
        configs.put(key, value);
    }

    /**
     * Returns null both for an absent key and for a key stored with a null value, which HashMap
     * permits.
     */
    public String getString(String key) {
        if (configs.containsKey(key)) {
            return configs.get(key);
        }

        return null;
    }

    public int getInt(String key) {
        String value = getString(key);
        // Unlike the other typed getters, a missing key yields 0, so absence cannot be told apart
        // from a stored "0"; a value like "12a" throws NumberFormatException.
        return null != value ? Integer.parseInt(value) : 0;
    }

    public Float getFloat(String key) {
        String value = getString(key);
        return null != value ? Float.parseFloat(value) : null;
    }

    public Double getDouble(String key) {
        String value = getString(key);
        return null != value ? Double.parseDouble(value) : null;
    }

    public Long getLong(String key) {
        String value = getString(key);
        return null != value ? Long.parseLong(value) : null;
    }

    public Boolean getBoolean(String key) {
        String value = getString(key);
        // Never throws: only "true" in any letter case gives true, and any other text, such as
        // "yes", gives false.
        return null != value ? Boolean.parseBoolean(value) : null;
    }

    public Short getShort(String key) {
        String value = getString(key);
        // Out-of-range text such as "40000" throws NumberFormatException, because Short allows
        // only -32768 to 32767.
        return null != value ? Short.parseShort(value) : null;
    }

    public Byte getByte(String key) {
        String value = getString(key);
        return null != value ? Byte.parseByte(value) : null;
    }

    @Override
    public String toString() {

        StringBuilder sbuilder = new StringBuilder();

        Iterator<Map.Entry<String, String>> iterator = configs.entrySet().iterator();
        Map.Entry<String, String> entryItem = null;

        while (iterator.hasNext()) {

            entryItem = iterator.next();
            // Writes one key=value line per entry, in HashMap order; a null value prints as
            // "null".
            sbuilder.append(entryItem.getKey()).append("=").append(entryItem.getValue()).append("\n");

        }

        return sbuilder.toString();
    }

}
