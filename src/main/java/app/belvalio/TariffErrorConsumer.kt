/*
 * Handles tariff-change errors by logging them, sending an analytics event and updating state,
 * with the branch picking which state update runs.
 */
package app.belvalio

import certificatecreate.ui.StateUpdaterFunction
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

class TariffErrorConsumer(
    val viewModel: BraveTroChangeViewModel,
    val branch: Int,
) : ConsumerForAll {
    override fun consume(exception: RmException) {
        when (branch) {
            // Branch 0 is the one the close flow in BraveTroChangeViewModel uses.
            0 -> {
                viewModel.updateState(StateUpdaterFunction(29))
                viewModel.errorLogger.logError(exception)
                viewModel.amplitudeAnalytics.sendTariffChangeError(exception)
            }
            else -> {
                // Any other branch sets BraveTroChangeViewState.Error.
                viewModel.amplitudeAnalytics.sendTariffChangeError(exception)
                viewModel.updateState(TariffStateReducer(0))
                viewModel.errorLogger.logError(exception)
            }
        }
    }
}
