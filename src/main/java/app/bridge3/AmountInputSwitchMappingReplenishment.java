package app.bridge3;

import ru.telvoro.quasatia.TorreTecActions;

/** Maps amount input states to switch case indices. */
public abstract class AmountInputSwitchMappingReplenishment {
  public static final int[] $EnumSwitchMapping$0;

  static {
    // Builds, once at class load, the case numbers for quasatia amount input State ordinals:
    // DEFAULT gets 1, ERROR 2 and HELPER 3.
    int[] mapping = new int[TorreTecActions.AmountInputActions.State.values().length];
    // If one constant is absent at run time its slot keeps 0, so a switch over that state takes
    // its default branch.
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
