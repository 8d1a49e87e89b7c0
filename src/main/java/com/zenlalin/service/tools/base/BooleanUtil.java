/*
 * Static boolean helpers: strict parsing goes through the JDK, while lenient parsing, null-aware
 * negation and array reduction are delegated to commons-lang BooleanUtils.
 */
package com.zenlalin.service.tools.base;

import org.apache.commons.lang3.BooleanUtils;

public final class BooleanUtil {

  private BooleanUtil() {
    throw new IllegalStateException("Utility class");
  }

  /**
   * Only "true", ignoring case, gives true; null and any other text, such as "yes", give false.
   */
  public static boolean toBoolean(String str) {
    return Boolean.parseBoolean(str);
  }

  /**
   * Unlike toBoolean, a null string yields null instead of false.
   */
  public static Boolean toBooleanObject(String str) {
    return str != null ? Boolean.valueOf(str) : null;
  }

  public static Boolean toBooleanObject(String str, Boolean defaultValue) {
    return str != null ? Boolean.valueOf(str) : defaultValue;
  }

  /**
   * Accepts wider words such as "yes" or "on"; unrecognised text gives null, which the
   * two-argument form replaces with the default.
   */
  public static Boolean parseGeneralString(String str) {
    return BooleanUtils.toBooleanObject(str);
  }

  public static Boolean parseGeneralString(String str, Boolean defaultValue) {
    return BooleanUtils.toBooleanDefaultIfNull(BooleanUtils.toBooleanObject(str), defaultValue);
  }

  /**
   * A null input stays null instead of being negated.
   */
  public static Boolean negate(Boolean bool) {
    return BooleanUtils.negate(bool);
  }

  public static boolean and(boolean... array) {
    return BooleanUtils.and(array);
  }

  public static boolean or(boolean... array) {
    return BooleanUtils.or(array);
  }

  public static boolean negate(boolean b) {
    return !b;
  }
}
