package com.quanelin.zenlalin.sdk.model;

import com.alibaba.fastjson.JSONArray;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns arrays into flat string keys: element i of a key "name_a" becomes "name" + i + "_s".
 */
public final class SpecialString {

    private static final String EVENT_CHAIN_KEY = "t_a";

    private SpecialString() {
    }

    /**
     * The event chain keys t0_s, t1_s, ... of the event array, in order.
     */
    public static Map<String, Object> eventChainAnalyzier(JSONArray eventArray) {
        return arrayChainAnalyzier(EVENT_CHAIN_KEY, eventArray);
    }

    /**
     * Flattens the array of an "_a" key, e.g. tag_a ["x", "y"] gives tag0_s "x" and tag1_s "y".
     */
    public static Map<String, Object> arrayChainAnalyzier(String key, JSONArray array) {
        String base = key.substring(0, key.length() - 2);
        Map<String, Object> chain = new HashMap<>();
        for (int i = 0; i < array.size(); i++) {
            chain.put(base + i + "_s", String.valueOf(array.get(i)));
        }
        return chain;
    }
}
