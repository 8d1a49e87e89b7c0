/*
 * Whether a field marked with FieldState must be filled.
 */
package com.quanelin.zenlalin.sdk.em;

public enum Required {
    YES, NO
}
