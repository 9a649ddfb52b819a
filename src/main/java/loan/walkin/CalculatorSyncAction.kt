/*
 * Writes a received calculator model into the walk-in state through CalculatorStateUpdater kind 0,
 * then asks the view model to recalculate the loan.
 */
package loan.walkin

import ru.telvoro.personalloanscommon.presentation.model.CalculatorModel

internal class CalculatorSyncAction(
    private val viewModel: ZennoNixViewModel,
) : suspend (CalculatorModel) -> Unit {
    override suspend fun invoke(model: CalculatorModel) {
            viewModel.updateState(CalculatorStateUpdater(model, 0))
            viewModel.recalculateLoan()
        }
}
