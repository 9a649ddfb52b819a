/*
 * A Function2 that draws one part of the salary account statement screen from a shared state and
 * event callback, with the part chosen by kind. The runtime calls it with a Composer and an
 * Integer. It ignores the Integer's value, computes flags with k_2.w, and calls one
 * SalaryAccountStatementScreen function. Kinds 0 to 2 draw the period bottom sheet, the period
 * picker and the top bar, kind 3 draws the language and export section, and any other kind draws
 * the statement details.
 */
package actions2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.salaryaccount.presentation.model.SalaryAccountStatementState;

public final class StatementContent implements Function2 {
  public final int kind;
  public final SalaryAccountStatementState state;
  public final Function1 onEvent;

  /**
   * The third int argument is not stored; only i2 becomes kind.
   */
  public StatementContent(SalaryAccountStatementState salaryAccountStatementState, Function1 function1, int i, int i2) {
    this.kind = i2;
    this.state = salaryAccountStatementState;
    this.onEvent = function1;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    switch (this.kind) {
      case 0:
        // obj must be a Composer and obj2 an Integer, or the casts throw ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Kinds 0 to 2 pass k_2.w(1), while kind 3 and the default branch pass k_2.w(7).
        int updateChangedFlags = k_2.w(1);
        Function1 function1 = this.onEvent;
        SalaryAccountStatementScreen.PeriodBottomSheet(this.state, function1, composer, updateChangedFlags);
        break;
      case 1:
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags2 = k_2.w(1);
        Function1 function12 = this.onEvent;
        SalaryAccountStatementScreen.PeriodPicker(this.state, function12, composer2, updateChangedFlags2);
        break;
      case 2:
        Composer composer3 = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags3 = k_2.w(1);
        Function1 function13 = this.onEvent;
        SalaryAccountStatementScreen.TopBar(this.state, function13, composer3, updateChangedFlags3);
        break;
      case 3:
        Composer composer4 = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags4 = k_2.w(7);
        SalaryAccountStatementScreen.LanguageAndExportSection(this.state, this.onEvent, composer4, updateChangedFlags4);
        break;
      default:
        Composer composer5 = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags5 = k_2.w(7);
        SalaryAccountStatementScreen.StatementDetails(this.state, this.onEvent, composer5, updateChangedFlags5);
        break;
    }
    // Every branch returns Unit.INSTANCE, whichever part was drawn.
    return Unit.INSTANCE;
  }
}
