/*
 * Error callback for the strategy screen that reacts according to kind. Kinds 0 and 1 switch the
 * view model state to the error screen, and 0 also records an analytics step.
 */
package norlafen.state

import app.logging2.LoggerHolder
import gartero.ui.util.ResultHolder
import ru.telvoro.core.exception.RmException

/**
 * Error callbacks of the strategy screen; [kind] selects the reaction.
 */
class StrategyErrorHandler(
    val strategyViewModel: StrategyViewModel,
    val kind: Int
) : (RmException) -> Unit {

    override fun invoke(error: RmException) {
        when (kind) {
            0 -> {
                // The cast assumes stateData already holds a StrategyState, and it throws
                // ClassCastException otherwise.
                strategyViewModel.stateData = (strategyViewModel.stateData as StrategyState).copy(screenState = ErrorScreenState)
                strategyViewModel.analytics.trackStep(strategyViewModel.params.strategyId, strategyViewModel.params.contractId)
            }
            1 -> {
                strategyViewModel.stateData = (strategyViewModel.stateData as StrategyState).copy(screenState = ErrorScreenState)
            }
            else -> {
                // For any other kind the screen state stays as it is; the incoming error is not
                // forwarded, and updateLce receives a new failure with a fixed message instead.
                LoggerHolder.logError()
                strategyViewModel.updateLce(ResultHolder(Result.failure(Exception("SimpleLceImpl error", null))))
            }
        }
    }

}
