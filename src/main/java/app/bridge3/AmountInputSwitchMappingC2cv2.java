package app.bridge3;

import ru.telvoro.c2cv2.TorreTecActions;

/** Maps amount input states to switch case indices. */
public abstract class AmountInputSwitchMappingC2cv2 {
  public static final int[] $EnumSwitchMapping$0;

  static {
    // Creates one table, at class load, that maps c2cv2 amount input State ordinals to case
    // numbers: DEFAULT 1, ERROR 2, HELPER 3.
    int[] mapping = new int[TorreTecActions.AmountInputActions.State.values().length];
    // Catching NoSuchFieldError per constant keeps the rest of the table valid, and any unmapped
    // ordinal reads as 0.
    try {
      mapping[TorreTecActions.AmountInputActions.State.DEFAULT.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[TorreTecActions.AmountInputActions.State.ERROR.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[TorreTecActions.AmountInputActions.State.HELPER.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $EnumSwitchMapping$0 = mapping;
  }
}
