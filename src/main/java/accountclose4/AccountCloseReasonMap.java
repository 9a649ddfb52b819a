/*
 * Maps each AccountCloseReasonType constant, by its ordinal, to a branch number from 1 to 6 that
 * switch code can select on. The table is built once when the class loads, and any ordinal not
 * assigned below reads 0.
 */
package accountclose4;

import ru.telvoro.sydetia.domain.entity.AccountCloseReasonType;

/**
 * Таблица порядковых номеров причин закрытия счёта для выбора ветки.
 */
public abstract class AccountCloseReasonMap {
  public static final int[] $EnumSwitchMapping$0;

  static {
    int[] mapping = new int[AccountCloseReasonType.values().length];
    // A constant missing from the enum at run time throws NoSuchFieldError, which is swallowed, so
    // its slot stays 0 and the remaining entries still fill.
    try {
      mapping[AccountCloseReasonType.DO_NOT_USE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[AccountCloseReasonType.PAYROLL_ENDED.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[AccountCloseReasonType.CREDIT_ACCOUNT.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[AccountCloseReasonType.OTHER.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[AccountCloseReasonType.CONDITIONS.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[AccountCloseReasonType.HAS_NO_OFFICE_NEARBY.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    $EnumSwitchMapping$0 = mapping;
  }
}
