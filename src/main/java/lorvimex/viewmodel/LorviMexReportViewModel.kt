/*
 * Shows a report screen whose state is set once at construction from isReady and showSuccess, then
 * reacts to back and chat clicks. The init block publishes that single state, and handleEvent only
 * navigates or logs without changing it. perform casts each incoming event to LorviMexReportEvent,
 * so any other event type throws ClassCastException.
 */
package lorvimex.viewmodel

import mortgage.viewmodel.ViewModelHolder
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.lorvimex.AppActions
import ru.telvoro.lorvimex.infrastructure.analytics.LorviMexAmplitudeAnalytics
import ru.telvoro.lorvimex.presentation.model.LorviMexReportEvent
import ru.telvoro.lorvimex.presentation.model.LorviMexReportState
import ru.telvoro.lorvimex.presentation.navigation.Router

class LorviMexReportViewModel(
    viewModelConfig: ViewModelHolder,
    private val router: Router,
    private val appActions: AppActions,
    private val amplitudeAnalytics: LorviMexAmplitudeAnalytics,
    isReady: Boolean,
    showSuccess: Boolean
) :
    BaseViewModel(initialState = null, viewModelConfig.mutableLiveData, viewModelConfig.dispatcherProvider) {

    /**
     * For example, isReady true gives MoneyReceivedState and ignores showSuccess, while isReady
     * false with showSuccess true gives MoneyNotReceivedState(true).
     */
    init {
        updateState(
            when (isReady) {
                true -> LorviMexReportState.MoneyReceivedState
                false -> LorviMexReportState.MoneyNotReceivedState(showSuccess)
            }
        )
    }

    override fun perform(event: CoreViewEvent) {
        handleEvent(event as LorviMexReportEvent)
    }

    fun handleEvent(viewEvent: LorviMexReportEvent) {
        when (viewEvent) {
            LorviMexReportEvent.BackClick -> {
                router.close()
            }
            // The click is logged before appActions.initialize starts the chat flow.
            LorviMexReportEvent.OpenChatClick -> {
                amplitudeAnalytics.logOpenChatClick()
                appActions.initialize()
            }
        }
    }
}
