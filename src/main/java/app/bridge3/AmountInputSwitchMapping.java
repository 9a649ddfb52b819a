package app.bridge3;

import ru.telvoro.a2a.TorreTecActions;

/** Maps amount input states to switch case indices. */
public abstract class AmountInputSwitchMapping {
  public static final int[] $EnumSwitchMapping$0;

  static {
    // Builds a lookup once, at class load, from each a2a amount input State ordinal to a switch
    // case number: DEFAULT 1, ERROR 2, HELPER 3.
    int[] mapping = new int[TorreTecActions.AmountInputActions.State.values().length];
    // Each store is guarded, so a constant missing at run time leaves its slot at 0, which sends
    // that state to a switch's default branch.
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
