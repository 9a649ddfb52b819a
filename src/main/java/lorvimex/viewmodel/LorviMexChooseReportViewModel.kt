/*
 * Maps the clicks on a report-choice screen to analytics logging and navigation, and keeps no
 * screen state of its own. perform narrows each generic event to LorviMexChooseReportEvent and
 * passes it to handleEvent, which picks one branch per click. The showSuccess flag given at
 * construction goes unchanged to the router with either report choice.
 */
package lorvimex.viewmodel

import app.pellaza.PellaZaViewModelConfig
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.lorvimex.AppActions
import ru.telvoro.lorvimex.infrastructure.analytics.LorviMexAmplitudeAnalytics
import ru.telvoro.lorvimex.presentation.model.LorviMexChooseReportEvent
import ru.telvoro.lorvimex.presentation.navigation.Router

class LorviMexChooseReportViewModel(
    viewModelConfig: PellaZaViewModelConfig,
    private val router: Router,
    private val appActions: AppActions,
    private val amplitudeAnalytics: LorviMexAmplitudeAnalytics,
    private val showSuccess: Boolean
) :
    BaseViewModel(initialState = null, viewModelConfig.mutableLiveData, viewModelConfig.dispatcherProvider) {

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a LorviMexChooseReportEvent makes this cast throw
        // ClassCastException.
        handleEvent(event as LorviMexChooseReportEvent)
    }

    /**
     * In each branch that logs, the analytics call comes before the router or appActions call.
     */
    fun handleEvent(viewEvent: LorviMexChooseReportEvent) {
        when (viewEvent) {
            LorviMexChooseReportEvent.MoneyNotReceivedClick -> {
                amplitudeAnalytics.logBackClick()
                // The first argument tells the router whether money was received: false here and
                // true in the MoneyReceivedClick branch.
                router.openChooseReport(false, showSuccess)
            }
            LorviMexChooseReportEvent.MoneyReceivedClick -> {
                amplitudeAnalytics.logReportClick()
                router.openChooseReport(true, showSuccess)
            }
            LorviMexChooseReportEvent.BackClick -> {
                router.close()
            }
            // Opening chat goes through appActions.initialize, not the router.
            LorviMexChooseReportEvent.OpenChatClick -> {
                amplitudeAnalytics.logOpenChatClick()
                appActions.initialize()
            }
        }
    }
}
