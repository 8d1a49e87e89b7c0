package com.quanelin.zenlalin.sdk.tools;

public final class Preconditions {

    private Preconditions() {
    }

    /**
     * Throws IllegalArgumentException with the message when the expression is false.
     */
    public static void checkArgument(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * Throws IllegalArgumentException with the message for a null or empty text.
     */
    public static String checkNotNullOrEmpty(String text, String errorMessage) {
        checkArgument(text != null && !text.isEmpty(), errorMessage);
        return text;
    }
}
