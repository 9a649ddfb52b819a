/*
 * Builds a function that takes a calculator state and returns a copy whose calculator model holds
 * the given amount slider. The integer kind picks the concrete state type: 0 to 2 cast the input
 * to WalkInV2State, 3 to 5 to RefinanceCalculatorState, and 6, 7 or any other value, negatives
 * included, to LoanAppUpSaleCalculatorState.
 */
package loan.walkin

import ru.telvoro.syridor.presentation.model.LoanAppUpSaleCalculatorState
import ru.telvoro.privinia.presentation.model.WalkInV2State
import ru.telvoro.personalloanscommon.presentation.model.CalculatorModel
import ru.telvoro.refin.presentation.model.RefinanceCalculatorState

/** Puts [amountSliderModel] into a calculator state; [kind] selects the state type. */
class AmountSliderStateUpdate(val amountSliderModel: CalculatorModel.AmountSliderModel, val kind: Int) : (Any) -> Any {
    /**
     * Passing a state of a different type from the one kind selects fails the cast with a
     * ClassCastException.
     */
    override fun invoke(it: Any) = when (kind) {
        0 -> (it as WalkInV2State).copy(calculatorModel = it.calculatorModel.copy(amountSliderModel = amountSliderModel))
        1 -> (it as WalkInV2State).copy(calculatorModel = it.calculatorModel.copy(amountSliderModel = amountSliderModel))
        2 -> (it as WalkInV2State).copy(calculatorModel = it.calculatorModel.copy(amountSliderModel = amountSliderModel))
        // Kinds 3 and 5 also add the slider's dynamic value to loansAmount, so repeated calls
        // accumulate: loansAmount 100 with value 50 gives 150, and applying the same update again
        // gives 200.
        3 -> (it as RefinanceCalculatorState).copy(calculatorModel = it.calculatorModel.copy(amountSliderModel = amountSliderModel), loansAmount = it.loansAmount + amountSliderModel.dynamicModel.value)
        // Kind 4 swaps the slider but leaves loansAmount as it was.
        4 -> (it as RefinanceCalculatorState).copy(calculatorModel = it.calculatorModel.copy(amountSliderModel = amountSliderModel))
        5 -> (it as RefinanceCalculatorState).copy(calculatorModel = it.calculatorModel.copy(amountSliderModel = amountSliderModel), loansAmount = it.loansAmount + amountSliderModel.dynamicModel.value)
        6 -> (it as LoanAppUpSaleCalculatorState).copy(calculatorModel = it.calculatorModel.copy(amountSliderModel = amountSliderModel))
        7 -> (it as LoanAppUpSaleCalculatorState).copy(calculatorModel = it.calculatorModel.copy(amountSliderModel = amountSliderModel))
        else -> (it as LoanAppUpSaleCalculatorState).copy(calculatorModel = it.calculatorModel.copy(amountSliderModel = amountSliderModel))
    }
}
