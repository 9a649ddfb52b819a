/*
 * Builds a function that copies a calculator state with its term slider replaced. It mirrors the
 * amount slider update, except that it never changes loansAmount. Kinds 0 to 2 cast the input to
 * WalkInV2State, 3 to 5 to RefinanceCalculatorState, and 6, 7 or any other value to
 * LoanAppUpSaleCalculatorState.
 */
package loan.walkin

import ru.telvoro.syridor.presentation.model.LoanAppUpSaleCalculatorState
import ru.telvoro.privinia.presentation.model.WalkInV2State
import ru.telvoro.personalloanscommon.presentation.model.CalculatorModel
import ru.telvoro.refin.presentation.model.RefinanceCalculatorState

/** Puts [termSliderModel] into a calculator state; [kind] selects the state type. */
class TermSliderStateUpdate(val termSliderModel: CalculatorModel.TermSliderModel, val kind: Int) : (Any) -> Any {
    /**
     * Each branch changes only calculatorModel.termSliderModel. A state that does not match the
     * kind throws ClassCastException; for example, kind 3 given a WalkInV2State fails the cast.
     */
    override operator fun invoke(it: Any) = when (kind) {
        0 -> (it as WalkInV2State).copy(calculatorModel = it.calculatorModel.copy(termSliderModel = termSliderModel))
        1 -> (it as WalkInV2State).copy(calculatorModel = it.calculatorModel.copy(termSliderModel = termSliderModel))
        2 -> (it as WalkInV2State).copy(calculatorModel = it.calculatorModel.copy(termSliderModel = termSliderModel))
        3 -> (it as RefinanceCalculatorState).copy(calculatorModel = it.calculatorModel.copy(termSliderModel = termSliderModel))
        4 -> (it as RefinanceCalculatorState).copy(calculatorModel = it.calculatorModel.copy(termSliderModel = termSliderModel))
        5 -> (it as RefinanceCalculatorState).copy(calculatorModel = it.calculatorModel.copy(termSliderModel = termSliderModel))
        // Kinds 6 and 7 give the same result as the else branch, so values such as 8 or -1 behave
        // exactly like 6.
        6 -> (it as LoanAppUpSaleCalculatorState).copy(calculatorModel = it.calculatorModel.copy(termSliderModel = termSliderModel))
        7 -> (it as LoanAppUpSaleCalculatorState).copy(calculatorModel = it.calculatorModel.copy(termSliderModel = termSliderModel))
        else -> (it as LoanAppUpSaleCalculatorState).copy(calculatorModel = it.calculatorModel.copy(termSliderModel = termSliderModel))
    }
}
