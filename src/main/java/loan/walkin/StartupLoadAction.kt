/*
 * Runs a startup step chosen by kind. Kind 0 makes sure a calculation has run and then performs
 * the submit action on the main dispatcher, and any other kind only recalculates the loan.
 */
package loan.walkin

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class StartupLoadAction(
    private val kind: Int,
    private val viewModel: ZennoNixViewModel,
) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                // Once calculationDone is set, the calculation is skipped. Results it reports are
                // written back through CalculatorSyncAction.
                if (!viewModel.calculationDone) {
                    viewModel.sliderHandler.runCalculation(
                        calculatorModel = viewModel.stateData.calculatorModel,
                        forceUpdate = true,
                        newCalcRangeCallback = CalculatorSyncAction(viewModel),
                    )
                }
 
                // Submission switches to Dispatchers.Main and starts only after the calculation
                // step has returned.
                withContext(Dispatchers.Main) {
                    OpenLoanSubmitAction(viewModel)()
                }
            }
 
            else -> {
                viewModel.recalculateLoan()
            }
        }
    }
}
