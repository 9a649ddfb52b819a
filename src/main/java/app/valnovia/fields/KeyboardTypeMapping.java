/*
 * Builds a table once, at class load, from each UserDataFieldKeyboardType ordinal to a branch
 * number: NUMBER 1, TEXT 2.
 */
package app.valnovia.fields;

import ru.telvoro.valnovia.domain.entity.UserDataFieldKeyboardType;

// Maps keyboard type ordinals to switch branch indexes.
public abstract class KeyboardTypeMapping {

  public static final int[] $EnumSwitchMapping$0;

  static {
    int[] mapping = new int[UserDataFieldKeyboardType.values().length];
    // A constant missing at run time leaves its slot at 0 instead of failing class loading, and
    // constants not listed here are 0 as well.
    try {
      mapping[UserDataFieldKeyboardType.NUMBER.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[UserDataFieldKeyboardType.TEXT.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $EnumSwitchMapping$0 = mapping;
  }
}
