/*
 * Builds a state transform that puts a given calculator model into one of three screen state
 * types, chosen by the integer kind. It is handed to a view model's updateState, as
 * CalculatorSyncAction does with kind 0.
 */
package loan.walkin

import ru.telvoro.syridor.presentation.model.LoanAppUpSaleCalculatorState
import ru.telvoro.privinia.presentation.model.WalkInV2State
import ru.telvoro.personalloanscommon.presentation.model.CalculatorModel
import ru.telvoro.refin.presentation.model.RefinanceCalculatorState

internal class CalculatorStateUpdater(
    private val calculatorModel: CalculatorModel,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * Kind 0 means walk-in state, kind 1 means refinance state, and every other kind means up-sale
     * state. A value of a different type throws ClassCastException.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
            0 -> (value as WalkInV2State).copy(calculatorModel = calculatorModel)
            1 -> (value as RefinanceCalculatorState).copy(calculatorModel = calculatorModel)
            else -> (value as LoanAppUpSaleCalculatorState).copy(calculatorModel = calculatorModel)
        }
}
