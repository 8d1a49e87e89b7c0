package com.quanelin.zenlalin.sdk.data;

import java.util.List;

/**
 * Key suffixes that carry a value type.
 */
public enum DataSuffix {

    /**
     * An array value, flattened during cleansing.
     */
    _A("_a");

    private final String suffix;

    DataSuffix(String suffix) {
        this.suffix = suffix;
    }

    /**
     * Whether the key carries this suffix.
     */
    public boolean iValidator(String key) {
        return key.endsWith(suffix);
    }

    /**
     * Whether the key carries this suffix and its value is an array.
     */
    public boolean iValidator(String key, Object value) {
        return iValidator(key) && value instanceof List;
    }
}
