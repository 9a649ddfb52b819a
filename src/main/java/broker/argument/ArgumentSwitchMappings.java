/*
 * Maps Argument enums to switch labels by ordinal. Each table is sized from values(), so any
 * ordinal is a valid index, and unlisted entries stay 0. A NoSuchFieldError from a missing
 * constant is swallowed, which leaves that slot at 0 instead of failing class initialization.
 */
package broker.argument;

import ru.telvoro.businessmodel.broker.Argument;

public abstract class ArgumentSwitchMappings {
  public static final int[] $EnumSwitchMapping$0;
  public static final int[] $EnumSwitchMapping$1;

  static {
    // Type table: LINK maps to 1, PHONE to 2, STYLE to 3 and UNKNOWN to 4. For example, PHONE's
    // ordinal slot holds 2.
    int[] array = new int[Argument.Type.values().length];
    try {
      array[Argument.Type.LINK.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }

    try {
      array[Argument.Type.PHONE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }

    try {
      array[Argument.Type.STYLE.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }

    try {
      array[Argument.Type.UNKNOWN.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    $EnumSwitchMapping$0 = array;

    // Style table, separate from the Type table and numbered again from 1: BOLD maps to 1,
    // STRIKETHROUGH to 2 and UNKNOWN to 3.
    int[] styleArray = new int[Argument.Style.values().length];
    try {
      styleArray[Argument.Style.BOLD.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }

    try {
      styleArray[Argument.Style.STRIKETHROUGH.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }

    try {
      styleArray[Argument.Style.UNKNOWN.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    $EnumSwitchMapping$1 = styleArray;
  }
}
