/*
 * Drives the strategy signing screen. On creation it publishes the given SignScreenEntity as state
 * and records analytics. After that it turns each view event into a Router navigation or a widget
 * action. Events arrive through perform, which hands them to handleViewEvent; this class calls
 * updateState only from init.
 */
package app.document.events

import errorhandler.CoroutineErrorHandler
import ru.telvoro.zalvoria.infrastructure.logger.ErrorLogger
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyDocumentEntity.DocumentType
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyOperationParams
import ru.telvoro.rcapitalstrategyoperations.NetworkActions
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.refill.SignScreenEntity
import ru.telvoro.rcapitalstrategyoperations.domain.interactor.common.WidgetActionInteractor
import ru.telvoro.rcapitalstrategyoperations.infrastructure.analytics.StrategySignAmplitudeAnalytics
import ru.telvoro.rcapitalstrategyoperations.presentation.navigation.Router

class StrategySignViewModel(
    private val strategyParams: StrategyOperationParams,
    private val operationId: String,
    openInfo: SignScreenEntity,
    private val router: Router,
    private val networkActions: NetworkActions,
    private val amplitudeAnalytics: StrategySignAmplitudeAnalytics,
    private val actionInteractor: WidgetActionInteractor
) : BaseViewModel() {

    /**
     * Runs once per ViewModel instance: it publishes the initial state, then logs the strategy
     * parameters and the start of signing.
     */
    init {
        updateState(StrategySignState(openInfo))
        amplitudeAnalytics.trackSignParams(strategyParams)
        amplitudeAnalytics.trackSignStart()
    }

    /**
     * Dispatches one view event; each branch ends in a navigation, a launched coroutine, or
     * nothing for UNKNOWN documents.
     */
    fun handleViewEvent(viewEvent: StrategyViewEvent) {
        when (viewEvent) {

            is DocumentClicked -> when (viewEvent.document.type) {
                // The two strings are joined as they are, so a base "B/" and a url "d.pdf" give
                // "B/d.pdf"; no slash is added or removed.
                DocumentType.PDF, DocumentType.OPERATION_PDF, DocumentType.ACTIVE_OPERATION_PDF ->
                    router.openDocument(viewEvent.document.title, networkActions.baseUrl + viewEvent.document.url)
                // LINK documents pass the raw url to openPhone, without the base URL.
                DocumentType.LINK -> router.openPhone(viewEvent.document.url)
                // Unknown document types are ignored and the user gets no feedback.
                DocumentType.UNKNOWN -> {}
            }

            // The back click only pops navigation; it sends no analytics.
            ClickEventObject -> router.goBack()

            is ActionClicked -> {
                // Ошибки выполнения действия только логируются
                val onError: (Throwable) -> Unit = ErrorLogger::logError
                // The coroutine itself is passed as the scope to processAction; a failure goes
                // only to ErrorLogger and leaves the screen state unchanged.
                launchCoroutine(CoroutineErrorHandler({ error: Throwable -> onError(error) }, {})) {
                    actionInteractor.processAction(viewEvent.action, this)
                }
            }

            // Completion is tracked first, then the app navigates to the operation details for the
            // strategyParams and operationId given at construction.
            ConfirmEventObject -> {
                amplitudeAnalytics.trackSignComplete()
                router.openOperationDetails(strategyParams, operationId)
            }
        }
    }

    /**
     * Any event that is not a StrategyViewEvent makes this cast throw ClassCastException.
     */
    override fun perform(event: CoreViewEvent) {
        handleViewEvent(event as StrategyViewEvent)
    }
}
