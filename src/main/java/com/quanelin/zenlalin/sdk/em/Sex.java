/*
 * A user's sex, with UNKNOWN when none was given.
 */
package com.quanelin.zenlalin.sdk.em;

public enum Sex {
    MALE, FEMALE, UNKNOWN
}
