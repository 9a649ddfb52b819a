package c2c;

import modes.TransferMode;

/**
 * Таблица соответствия порядковых номеров {@link TransferMode} веткам switch.
 */
public abstract class TransferModeSwitchMapping {
  public static final int[] $EnumSwitchMapping$0;

  static {
    // Unlisted modes stay 0 and fall to the default branch. NoSuchFieldError skips a constant that
    // is absent at run time.
    int[] mapping = new int[TransferMode.values().length];
    try {
      mapping[TransferMode.HISTORY.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[TransferMode.LIST.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[TransferMode.WIDGET.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $EnumSwitchMapping$0 = mapping;
  }
}
