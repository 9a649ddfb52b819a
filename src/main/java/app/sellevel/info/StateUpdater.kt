/*
 * A state reducer passed to InfoViewModel.updateState. It ignores the incoming state and always
 * builds a new one from the view model. Mode 0 comes from FailureConsumer. Mode 1 comes from
 * ClosedInstallmentsCollector after statuses change.
 */
package app.sellevel.info

import brarera.integration.R
import ru.telvoro.brarera.presentation.viewmodel.info.InfoState
import ru.telvoro.brarera.presentation.viewmodel.info.ContentState2
import ru.telvoro.brarera.presentation.viewmodel.info.ErrorState2

// Mode 0 produces the error state, any other mode the content state built from the current info.
class StateUpdater(
    val viewModel: InfoViewModel,
    val mode: Int
) : (InfoState) -> InfoState {

    override fun invoke(state: InfoState): InfoState {
        return when (mode) {
            0 -> {
                val resourceManager = viewModel.resourceManager
                // The message text depends on the cash flag.
                ErrorState2(
                    if (viewModel.configActions.isCash()) resourceManager.getString(R.string.ccactive_installments_unable_to_show_cash_screen)
                    else resourceManager.getString(R.string.ccactive_installments_unable_to_show_screen)
                )
            }
            else -> ContentState2(
                viewModel.screenModelMapper.map(viewModel.closingJob != null, viewModel._infoEntity)
            )
        }
    }
}
