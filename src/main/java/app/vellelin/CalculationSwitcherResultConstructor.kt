/*
 * Builds a CalculationSwitcherResult from untyped arguments, casting them to ParamsChangeModel and
 * Boolean; mismatched types throw ClassCastException.
 */
package app.vellelin

import ru.telvoro.tellarex.presentation.model.CalculationSwitcherResult
import pelrara.ParamsChangeModel

public object CalculationSwitcherResultConstructor : Function2<Any, Any, Any> {

  public override fun invoke(p1: Any, p2: Any): Any {
    return CalculationSwitcherResult(p1 as ParamsChangeModel, p2 as Boolean)
  }
}
