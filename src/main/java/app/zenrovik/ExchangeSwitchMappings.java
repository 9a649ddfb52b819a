package app.zenrovik;

import exchangesource.ExchangeSource;

public abstract class ExchangeSwitchMappings {
  public static final int[] $EnumSwitchMapping$0;

  static {
    int[] array = new int[ExchangeSource.values().length];
    // Case numbers start at 1. A slot stays 0 when its constant is missing at run time, because
    // the error is caught.
    try {
      array[ExchangeSource.ALSO_EXCHANGE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }

    try {
      array[ExchangeSource.TRANSFERS_EXCHANGE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    $EnumSwitchMapping$0 = array;
  }
}
