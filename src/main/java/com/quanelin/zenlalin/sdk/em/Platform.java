/*
 * The client platforms, with UNKNOWN when none applies.
 */
package com.quanelin.zenlalin.sdk.em;

public enum Platform {
    ANDROID, IOS, H5, UNKNOWN
}
