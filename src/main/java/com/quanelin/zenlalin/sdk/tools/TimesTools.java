package com.quanelin.zenlalin.sdk.tools;

public final class TimesTools {

    private TimesTools() {
    }

    /**
     * Seconds since the epoch.
     */
    public static long nowUnixSec() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Seconds from the given time, in seconds since the epoch, to now.
     */
    public static long delaySecCalculate(long unixSec) {
        return nowUnixSec() - unixSec;
    }
}
