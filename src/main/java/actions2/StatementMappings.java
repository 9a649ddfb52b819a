/*
 * Builds lookup tables once at class load, turning ordinals of the statement reason, language and
 * export format enums into branch numbers starting at 1. Each table is sized by its enum's
 * values() length, so any constant that is not listed keeps 0. Each store sits in its own try, so
 * a constant missing at run time (NoSuchFieldError) leaves its slot at 0 instead of failing class
 * initialization.
 */
package actions2;

import ru.telvoro.salaryaccount.presentation.model.SalaryAccountStatementReason;
import ru.telvoro.salaryaccount.presentation.model.SalaryAccountStatementState;

// Ordinal-to-branch tables for when expressions over the statement enums.
public abstract class StatementMappings {
  /**
   * Indexed by SalaryAccountStatementReason ordinal: 1 for FOR_MYSELF, 2 for FOR_AUTHORITIES, 0
   * for any other constant.
   */
  public static final int[] $EnumSwitchMapping$0;
  public static final int[] $EnumSwitchMapping$1;
  public static final int[] $EnumSwitchMapping$2;

  static {
    // For example, if FOR_MYSELF has ordinal 0, reasonMapping[0] becomes 1, and a switch reading
    // that slot takes branch 1.
    int[] reasonMapping = new int[SalaryAccountStatementReason.values().length];
    try {
      reasonMapping[SalaryAccountStatementReason.FOR_MYSELF.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      reasonMapping[SalaryAccountStatementReason.FOR_AUTHORITIES.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {
    }
    $EnumSwitchMapping$0 = reasonMapping;
    // Same scheme for Language, with RU as 1 and EN as 2.
    int[] languageMapping = new int[SalaryAccountStatementState.Language.values().length];
    try {
      languageMapping[SalaryAccountStatementState.Language.RU.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      languageMapping[SalaryAccountStatementState.Language.EN.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {
    }
    $EnumSwitchMapping$1 = languageMapping;
    // Same scheme for ExportFormat, with PDF as 1 and CSV as 2.
    int[] formatMapping = new int[SalaryAccountStatementState.ExportFormat.values().length];
    try {
      formatMapping[SalaryAccountStatementState.ExportFormat.PDF.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      formatMapping[SalaryAccountStatementState.ExportFormat.CSV.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {
    }
    $EnumSwitchMapping$2 = formatMapping;
  }
}
