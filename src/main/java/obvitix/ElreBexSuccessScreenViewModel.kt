/*
 * Shows a success screen whose state is copied field by field from the params when the instance is
 * built. It reports the screen opening to analytics once in init. Back and button clicks both lead
 * to the dashboard.
 */
package obvitix

import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.lantenex.infrastructure.analytics.AnalyticsEventHandler
import ru.telvoro.lantenex.presentation.model.success.NsgSingeSuccessScreenParams
import ru.telvoro.lantenex.presentation.model.success.ElreBexSuccessScreenViewEvent
import ru.telvoro.lantenex.presentation.model.success.ElreBexSuccessScreenViewState
import ru.telvoro.lantenex.presentation.navigation.Router

class ElreBexSuccessScreenViewModel(
    params: NsgSingeSuccessScreenParams,
    private val router: Router,
    analyticsEventHandler: AnalyticsEventHandler,
) : BaseViewModel() {

    /**
     * Setting state in init means it exists before any event arrives, and onScreenOpened fires
     * once for each view model instance.
     */
    init {
        val state = ElreBexSuccessScreenViewState(
            title = params.title,
            subtitle = params.subtitle,
            iconRes = params.iconRes,
            buttonTitle = params.buttonTitle,
        )
        updateState(state = state)
        analyticsEventHandler.onScreenOpened()
    }

    fun handleViewEvent(event: ElreBexSuccessScreenViewEvent) {
        when (event) {
            ElreBexSuccessScreenViewEvent.BackClick,
            ElreBexSuccessScreenViewEvent.ButtonClick -> router.navigateToDashboard()
        }
    }

    /**
     * Any event that is not an ElreBexSuccessScreenViewEvent makes this cast throw
     * ClassCastException.
     */
    override fun perform(event: CoreViewEvent) = handleViewEvent(event as ElreBexSuccessScreenViewEvent)
}
