package app.bridge3;

import ru.telvoro.tordefen.TordeFenApi;

/** Maps secure bank actions to switch case indices. */
public abstract class TordeFenSwitchMapping {
  public static final int[] $EnumSwitchMapping$0;

  static {
    // Builds a switch table for TordeFenApi.Action at class load: Close maps to 1, Continue maps
    // to 2, and any other action keeps 0.
    int[] mapping = new int[TordeFenApi.Action.values().length];
    try {
      mapping[TordeFenApi.Action.Close.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[TordeFenApi.Action.Continue.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $EnumSwitchMapping$0 = mapping;
  }
}
