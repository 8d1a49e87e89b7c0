package com.quanelin.zenlalin.sdk.em;

/**
 * Who fills a field: the game, or the SDK's receiving side.
 */
public enum Source {
    GAME, SDK_RECEIVER
}
