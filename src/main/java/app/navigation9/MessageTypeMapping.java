/*
 * Maps each MessageBundle.Type ordinal to a case number: INFO 1, SUCCESS 2, ERROR 3, BANNER 4,
 * NONE 5, and 0 for any other constant.
 */
package app.navigation9;

import ru.telvoro.core.model.MessageBundle;

public abstract class MessageTypeMapping {
  public static final int[] $EnumSwitchMapping$0;

  static {
    int[] mapping = new int[MessageBundle.Type.values().length];
    // Each constant is guarded on its own, so a missing one leaves its slot 0 without losing the
    // others.
    try {
      mapping[MessageBundle.Type.INFO.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[MessageBundle.Type.SUCCESS.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[MessageBundle.Type.ERROR.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[MessageBundle.Type.BANNER.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[MessageBundle.Type.NONE.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
    }
    $EnumSwitchMapping$0 = mapping;
  }
}
