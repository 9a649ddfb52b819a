/*
 * Maps each HorizontalAlignment ordinal to a case number: LEFT 1, CENTER 2, RIGHT 3, and any other
 * constant stays 0.
 */
package app.mvvm.events2;

import ru.telvoro.locationmap.presentation.model.HorizontalAlignment;

public abstract class AlignmentMapping {
  public static final int[] $EnumSwitchMapping$0;

  static {
    int[] mapping = new int[HorizontalAlignment.values().length];
    // Separate try blocks mean a constant missing at run time leaves only its own slot at 0.
    try {
      mapping[HorizontalAlignment.LEFT.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[HorizontalAlignment.CENTER.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[HorizontalAlignment.RIGHT.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    $EnumSwitchMapping$0 = mapping;
  }
}
