/*
 * View model for a strategy profiling error screen: creating it records the flow as complete, and
 * each button event records the localized button label as an error before navigating. Try again
 * returns to the previous screen; exit closes this screen and opens info for the strategy type
 * passed in.
 */
package cylafen.profiling

import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.rcapitalstrategyoperations.infrastructure.analytics.EvriLioAnalytics
import ru.telvoro.rcapitalstrategyoperations.presentation.navigation.Router
import cylalia.R

class StrategyErrorHandler(
    val strategyType: StrategyType,
    val router: Router,
    val operationsAnalytics: EvriLioAnalytics,
    val resourceManager: ResourceManager,
) : BaseViewModel<Unit, StrategyErrorHandlerEvent>() {

    init {
        // Runs once per instance, before any event is handled.
        operationsAnalytics.trackFlowComplete()
    }

    override fun perform(viewEvent: StrategyErrorHandlerEvent) {
        when (viewEvent) {
            StrategyErrorHandlerEvent.TryAgainClicked -> {
                operationsAnalytics.trackError(
                    resourceManager.getString(R.string.rcstrategyoperations_invest_profiling_error_try_agan_button)
                )
                router.goBack()
            }
            StrategyErrorHandlerEvent.ExitClicked -> {
                operationsAnalytics.trackError(
                    resourceManager.getString(R.string.rcstrategyoperations_invest_profiling_error_exit_button)
                )
                // The screen is closed before the strategy type info is opened.
                router.closeScreen()
                router.openStrategyTypeInfo(strategyType)
            }
        }
    }
}
