package app.vellelin

import ru.telvoro.tellarex.presentation.model.CalculationSwitcherResult
import ru.telvoro.ui.component.business.loan.loanconfigview.UiLoanCalculationView

public object CalculationSwitcherResultConstructor : Function2<Any, Any, Any> {

  /**
   * Untyped arguments: p1 must be a ParamsChangeModel and p2 a Boolean, or the cast throws
   * ClassCastException.
   */
  public override fun invoke(p1: Any, p2: Any): Any {
    return CalculationSwitcherResult(p1 as UiLoanCalculationView.ParamsChangeModel, p2 as Boolean)
  }
}
