/*
 * Stores a finished calculator model in view model state, then triggers the loan calculation,
 * which reads that new model.
 */
package refinance.calculator

import ru.telvoro.personalloanscommon.presentation.model.CalculatorModel

class CalculatorModelCollector(private val viewModel: RefinanceCalculatorViewModel) {

    suspend fun collect(calculatorModel: CalculatorModel) {
        viewModel.updateState {
            copy(calculatorModel = calculatorModel)
        }
        viewModel.calculateLoan()
    }
}
