/*
 * Builds, once at class load, a table indexed by SecurityType ordinal that gives 1 to 8 in the
 * listed order, so Bond maps to 5 and Unknown to 8. Any constant not listed keeps 0.
 */
package broker.security;

import ru.telvoro.elrarix.domain.entity.SecurityType;

// Maps security types to the branch numbers of a when expression.
public abstract class SecurityTypeMapping {
  public static final int[] $EnumSwitchMapping$0;

  static {
    int[] mapping = new int[SecurityType.values().length];
    // Each entry has its own try, so a constant missing from the loaded enum throws
    // NoSuchFieldError for that entry only; its slot stays 0 and the rest still fill.
    try {
      mapping[SecurityType.StrategyIIA.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[SecurityType.Uif.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[SecurityType.StrategyTm.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[SecurityType.Stock.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[SecurityType.Bond.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[SecurityType.Fund.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[SecurityType.FX.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[SecurityType.Unknown.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    $EnumSwitchMapping$0 = mapping;
  }
}
