/*
 * Builds, once at class load, an array indexed by ViewMode ordinal giving HISTORY 1, LIST 2 and
 * WIDGET 3, every other mode staying 0, for use as a switch key.
 */
package c2c;

import app.template.ViewMode;

/**
 * Таблица соответствия порядковых номеров {@link ViewMode} веткам switch.
 */
public abstract class TransferModeSwitchMapping {
  public static final int[] $EnumSwitchMapping$0;

  static {
    int[] mapping = new int[ViewMode.values().length];
    // Each entry is guarded on its own, so a NoSuchFieldError for one constant leaves only that
    // slot at 0.
    try {
      mapping[ViewMode.HISTORY.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[ViewMode.LIST.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[ViewMode.WIDGET.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $EnumSwitchMapping$0 = mapping;
  }
}
