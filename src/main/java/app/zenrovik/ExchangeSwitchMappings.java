/*
 * Translates AmplitudeEntryPoint values into switch labels by ordinal: ALSO_EXCHANGE maps to 1,
 * TRANSFERS_EXCHANGE to 2, and every other entry to 0.
 */
package app.zenrovik;

import app.analytics.amplitude.AmplitudeEntryPoint;

public abstract class ExchangeSwitchMappings {
  public static final int[] $EnumSwitchMapping$0;

  static {
    // Sized from values(), so every ordinal of the runtime enum is a valid index.
    int[] array = new int[AmplitudeEntryPoint.values().length];
    try {
      array[AmplitudeEntryPoint.ALSO_EXCHANGE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }

    try {
      array[AmplitudeEntryPoint.TRANSFERS_EXCHANGE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    $EnumSwitchMapping$0 = array;
  }
}
