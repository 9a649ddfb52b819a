package app.bridge3;

import ru.telvoro.taldaza.AmountInputActions;

/** Maps amount input states to switch case indices. */
public abstract class AmountInputSwitchMappingAccruals {
  public static final int[] $EnumSwitchMapping$0;

  static {
    // Fills a table once, at class load, from each taldaza State ordinal to a case number: DEFAULT
    // 1, ERROR 2, HELPER 3.
    int[] mapping = new int[AmountInputActions.State.values().length];
    // A NoSuchFieldError for one constant is caught so the other slots still fill, and the missing
    // one stays 0.
    try {
      mapping[AmountInputActions.State.DEFAULT.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[AmountInputActions.State.ERROR.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[AmountInputActions.State.HELPER.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $EnumSwitchMapping$0 = mapping;
  }
}
