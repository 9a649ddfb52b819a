/*
 * Backs the card transactions screen by exposing paged transactions for one card, tracking whether
 * a saved date filter exists, and turning view events into analytics, interactor calls and
 * navigation. Paging data is mapped and cached in the view model scope, while the filter state
 * arrives from the interactor's state flow.
 */
package torterix.presentation.viewmodel

import app.common.result.MultiRoleHolder
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import ru.telvoro.core.mvvm.ExceptionConsumer
import cyravex.viewmodel.ConsumerErrorHandler
import kotlinx.coroutines.flow.map
import torterix.mapping.TransactionFlowMapper
import torterix.mapping.TransactionPeriodMapper
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.torterix.AmplitudeActions
import ru.telvoro.torterix.MainProductsCacheActions
import ru.telvoro.torterix.domain.interactor.TorteRixInteractor
import ru.telvoro.torterix.presentation.model.CalviRiaTransactionsEvent
import ru.telvoro.torterix.presentation.model.CalviRiaTransactionsState
import ru.telvoro.torterix.presentation.navigation.Router

class CalviRiaTransactionsViewModel(
    private val interactor: TorteRixInteractor,
    private val cardId: String,
    internal val router: Router,
    private val pagingMapper: TransactionFlowMapper,
    internal val stateMapper: TransactionPeriodMapper,
    private val eventHandler: MultiRoleHolder,
    private val cacheActions: MainProductsCacheActions,
) : BaseViewModel<CalviRiaTransactionsState, CalviRiaTransactionsEvent>(
    initialState = CalviRiaTransactionsState.initial,
) {

    init {
        // Collects for the whole view model lifetime; hasRestoredState becomes true whenever the
        // interactor state has a start date.
        launchCoroutine(onError = ConsumerErrorHandler(this)) {
            interactor.state.collect { state ->
                updateState { it.copy(hasRestoredState = state.startDate != null) }
            }
        }
    }

    /**
     * cachedIn keeps loaded pages in viewModelScope, so collecting again reuses them instead of
     * restarting paging.
     */
    val pagingData = interactor.observeTransaction(cardId)
        .map { pagingMapper.map(it) }
        .cachedIn(viewModelScope)

    override fun perform(viewEvent: CalviRiaTransactionsEvent) {
        when (viewEvent) {
            is CalviRiaTransactionsEvent.OpenTransactionDetails -> {
                // Analytics runs in its own coroutine with errors consumed, so a failed send does
                // not stop the save and navigation that follow.
                launchCoroutine(onError = ExceptionConsumer()) {
                    (eventHandler.amplitudeActions as AmplitudeActions).sendEvent(
                        "Corporate_operation_detail_interaction",
                        mapOf(
                            "card_id" to cardId,
                        ),
                    )
                }
                // Stored before navigating; the details screen looks transactions up by id through
                // this interactor first.
                interactor.saveTransaction(viewEvent.transaction)
                router.navigateToUrl(viewEvent.transaction.transactionId, cardId)
            }

            CalviRiaTransactionsEvent.BackClick -> router.navigateBack()

            CalviRiaTransactionsEvent.ClearDates -> interactor.clearState()

            // Here the event is sent directly on the calling thread before navigation, not in a
            // coroutine.
            CalviRiaTransactionsEvent.OpenDatePicker -> {
                (eventHandler.amplitudeActions as AmplitudeActions).sendEvent(
                    "Corporate_statement_calendar_opened",
                    mapOf(
                        "card_id" to cardId,
                    ),
                )
                router.navigateToDatePicker()
            }

        }
    }
}
