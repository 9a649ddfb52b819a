/*
 * Runs as a suspend block that TransfersViewModel launches. It reads the first value of the
 * interactor's transfers flow and stops if that is TEMPLATES; otherwise it asks the interactor to
 * delete a transfer and updates the view model state when that returns true.
 */
package app.transfers.mapping

import accruals.subscription.StateTransformer
import app.flow.FlowUtils
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.transfersv2.domain.entity.SuggestionsStateEntity

internal class SuggestionsStateCollector2(
    private val viewModel: TransfersViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        collect()
    }

    suspend fun collect() {
        val flow = viewModel.transfersInteractor.observeTransfers()
        if (FlowUtils.firstValue(flow) == SuggestionsStateEntity.TEMPLATES) {
            return
        }

        // A false result leaves the state untouched.
        if (viewModel.transfersInteractor.deleteTransfer()
        ) {
            viewModel.updateState(StateTransformer(27))
        }
    }
}
