package com.quanelin.zenlalin.sdk.tools;

import java.util.Map;

public final class CollectionTools {

    private CollectionTools() {
    }

    /**
     * Puts the value when the key is missing or maps to null.
     */
    public static <K, V> void putIfAbsent(Map<K, V> map, K key, V value) {
        if (map.get(key) == null) {
            map.put(key, value);
        }
    }
}
