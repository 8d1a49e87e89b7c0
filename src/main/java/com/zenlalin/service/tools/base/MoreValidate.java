/*
 * Argument checks that throw IllegalArgumentException when a number falls outside its allowed
 * range and otherwise hand the value back unchanged, so a check can sit inline in an assignment or
 * return. Each rule, positive and non-negative, comes in int, Integer, long, Long and double forms
 * that differ only in type and in the comparison literal.
 */
package com.zenlalin.service.tools.base;

import com.zenlalin.service.tools.lang.Nullable;

public final class MoreValidate {

  private MoreValidate() {
    throw new IllegalStateException("Utility class");
  }

  /**
   * The message is built as the given text, the value in brackets, then the rule: positive("size",
   * 0) throws "size (0) must be > 0". A null message simply prints as "null".
   */
  public static int positive(@Nullable final String errorMessage, final int property) {
    if (property <= 0) {
      throw new IllegalArgumentException(
          errorMessage + " (" + property + ") must be > 0");
    }
    return property;
  }

  /**
   * The Integer is unboxed for the comparison, so a null argument ends in NullPointerException
   * rather than IllegalArgumentException.
   */
  public static Integer positive(@Nullable final String errorMessage, final Integer property) {
    if (property <= 0) {
      throw new IllegalArgumentException(
          errorMessage + " (" + property + ") must be > 0");
    }
    return property;
  }

  public static long positive(@Nullable final String errorMessage, final long property) {
    if (property <= 0L) {
      throw new IllegalArgumentException(
          errorMessage + " (" + property + ") must be > 0");
    }
    return property;
  }

  public static Long positive(@Nullable final String errorMessage, final Long property) {
    if (property <= 0L) {
      throw new IllegalArgumentException(
          errorMessage + " (" + property + ") must be > 0");
    }
    return property;
  }

  /**
   * Written as a negated test so that NaN, which fails every comparison, is rejected along with
   * zero and negatives.
   */
  public static double positive(@Nullable final String errorMessage, final double property) {
    if (!(property > 0.0)) {
      throw new IllegalArgumentException(
          errorMessage + " (" + property + ") must be > 0");
    }
    return property;
  }

  /**
   * Zero passes here, unlike positive; only values below zero throw.
   */
  public static int nonNegative(@Nullable final String errorMessage, final int property) {
    if (property < 0) {
      throw new IllegalArgumentException(
          errorMessage + " (" + property + ") must be >= 0");
    }
    return property;
  }

  public static Integer nonNegative(@Nullable final String errorMessage, final Integer property) {
    if (property < 0) {
      throw new IllegalArgumentException(
          errorMessage + " (" + property + ") must be >= 0");
    }
    return property;
  }

  public static long nonNegative(@Nullable final String errorMessage, final long property) {
    if (property < 0L) {
      throw new IllegalArgumentException(
          errorMessage + " (" + property + ") must be >= 0");
    }
    return property;
  }

  /**
   * As with the other boxed forms, a null Long is unboxed and fails with NullPointerException.
   */
  public static Long nonNegative(@Nullable final String errorMessage, final Long property) {
    if (property < 0L) {
      throw new IllegalArgumentException(
          errorMessage + " (" + property + ") must be >= 0");
    }
    return property;
  }

  /**
   * Same negated form as the double positive check, so NaN is rejected while 0.0 passes.
   */
  public static double nonNegative(@Nullable final String errorMessage, final double property) {
    if (!(property >= 0.0)) {
      throw new IllegalArgumentException(
          errorMessage + " (" + property + ") must be >= 0");
    }
    return property;
  }

}
