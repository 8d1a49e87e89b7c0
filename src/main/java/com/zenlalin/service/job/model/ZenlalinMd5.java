/*
 * Computes a lowercase hex MD5 of a string joined with extra values, and checks a given sign
 * against it. encrypt joins the content and arguments, md5 digests the joined text, and
 * byteToString writes each digest byte as two hex digits; verify recomputes with the same
 * arguments and compares the bytes.
 */
package com.zenlalin.service.job.model;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * md5加密
 *
 */
public class ZenlalinMd5 {
	private static final String KEY_MD5 = "MD5";
	private static final String ENCRYPT_FAILURE = "";
	/**
	 * Indexed by a nibble value from 0 to 15.
	 */
	private static final String[] STR_DIGITS = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"};

	/**
	 * 对指定字符串进行MD5加密
	 */
	public static String encrypt(String content, Object... args) {
		// A null content or a null argument array returns the failure marker instead of throwing.
		if (content == null || args == null) {
			return ENCRYPT_FAILURE;
		}
		StringBuilder stringBuilder = new StringBuilder(content);
		// Each value is appended in its string form, so encrypt("k", "id", 15) digests "kid15",
		// and a null element adds "null".
		for (Object arg : args) {
			stringBuilder.append(arg);
		}
		try {
			return md5(stringBuilder.toString());
		} catch (Exception e) {
			return ENCRYPT_FAILURE;
		}
	}

	public static boolean verify(String sign, String content, Object... args) {
		// A null sign, or one equal to the failure marker, is rejected before any digest is
		// computed, so a failed encrypt can never verify.
		return null != sign && !ENCRYPT_FAILURE.equals(sign)
				&& MessageDigest.isEqual(sign.getBytes(StandardCharsets.UTF_8), encrypt(content, args).getBytes(StandardCharsets.UTF_8));
	}

	private static String byteToArrayString(byte value) {
		int result = value;
		// Bytes are signed, so -1 becomes 255, which gives high 15 and low 15, that is "ff".
		if (value < 0) {
			result = result + 256;
		}
		int high = result / 16;
		int low = result % 16;
		return STR_DIGITS[high] + STR_DIGITS[low];
	}

	private static String byteToString(byte[] data) {
		StringBuilder builder = new StringBuilder();
		for (byte datum : data) {
			builder.append(byteToArrayString(datum));
		}
		return builder.toString();
	}

	private static String md5(String content) throws Exception {
		byte[] data = MessageDigest.getInstance(KEY_MD5).digest(content.getBytes());
		return byteToString(data);
	}

	public static void main(String[] args) {
		String s = ZenlalinMd5.encrypt("YOUR_APP_KEY", "YOUR_APP_ID", "1516620656");
		System.out.println(s);
		// The Integer here appends the same text as the String given to encrypt above, so both
		// calls digest the same input.
		System.out.println(ZenlalinMd5.verify("92df28a9c4bd4ba28b12a66349d92513", "YOUR_APP_KEY", "YOUR_APP_ID", 1516620656));
	}
}
