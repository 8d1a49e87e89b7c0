package com.quanelin.zenlalin.sdk.tools;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Short, stable codes for long texts.
 */
public final class ShortUrlGenerator {

    private static final char[] CHARS =
            "abcdefghijklmnopqrstuvwxyz0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
    private static final int LENGTH = 8;

    private ShortUrlGenerator() {
    }

    /**
     * Eight letters and digits taken from the text's MD5: the same text always gives the same code.
     */
    public static String fetchShortUrl(String text) {
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        StringBuilder code = new StringBuilder(LENGTH);
        for (int i = 0; i < LENGTH; i++) {
            code.append(CHARS[(digest[i] & 0xFF) % CHARS.length]);
        }
        return code.toString();
    }
}
