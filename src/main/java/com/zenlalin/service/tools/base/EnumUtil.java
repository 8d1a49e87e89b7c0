/*
 * Wraps commons-lang EnumUtils for packing a set of enum constants into a long bit vector and
 * unpacking it again, plus name-based conversion in both directions.
 */
package com.zenlalin.service.tools.base;

import java.util.EnumSet;

import org.apache.commons.lang3.EnumUtils;

public class EnumUtil {

  private EnumUtil() {
    throw new IllegalStateException("Utility class");
  }

  /**
   * Bit i is set for the constant with ordinal i, so the set {A, C} of an enum A, B, C gives 1 + 4
   * = 5.
   */
  public static <E extends Enum<E>> long generateBits(Class<E> enumClass,
      Iterable<? extends E> values) {
    return EnumUtils.generateBitVector(enumClass, values);
  }

  public static <E extends Enum<E>> long generateBits(Class<E> enumClass, E... values) {
    return EnumUtils.generateBitVector(enumClass, values);
  }

  /**
   * Reverses generateBits: 5 for the enum A, B, C yields the set {A, C}.
   */
  public static <E extends Enum<E>> EnumSet<E> processBits(Class<E> enumClass, long value) {
    return EnumUtils.processBitVector(enumClass, value);
  }

  /**
   * Uses name(), so an overridden toString is ignored; fromString reverses it and throws
   * IllegalArgumentException on an unknown name.
   */
  public static String toString(Enum enu) {
    return enu.name();
  }

  public static <T extends Enum<T>> T fromString(Class<T> enumClass, String str) {
    return Enum.valueOf(enumClass, str);
  }

}
