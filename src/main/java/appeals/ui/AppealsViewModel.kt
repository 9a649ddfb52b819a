/*
 * Exposes a paged list of appeals as a state flow and reacts to screen events. On construction it
 * sets a loading state, asks the repository for a paging flow, wraps it in FlowCollectorAction,
 * caches it in the launched coroutine's scope, and hands each emission to a PagingSearchLambda.
 * Separately, it watches the refresh repository for the ViewModel's whole life and passes each
 * value to another PagingSearchLambda. handleEvent either navigates back, repeats the same load,
 * or logs an analytics event and opens the appeal details. perform is the base-class entry point
 * and forwards to handleEvent.
 */
package appeals.ui

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.b1_2
import androidx.paging.cachedIn
import androidx.paging.i2_2
import app.appeals.event.AppealDetailsEvent2
import app.appeals.event.CardlessKeyEvents
import app.appeals.event.CardlessSubmitEvents
import app.appeals.mapper.AppealModelMapper
import app.appeals.state.AppealsLoadingState
import app.broker.notes.ErrorConsumer2
import app.bridge3.FlowCollectorAction
import app.categories.WrappedFlow
import app.error2.RmExceptionHandler
import appeals.analytics.AppealsAnalyticsHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus
import ru.telvoro.appeals.domain.repo.AppealRefreshRepository
import ru.telvoro.appeals.domain.repo.AppealsRepository
import ru.telvoro.appeals.presentation.event.AppealsEvent
import ru.telvoro.appeals.presentation.model.AppealModel
import ru.telvoro.appeals.presentation.navigation.Router
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

internal class AppealsViewModel(
    private val router: Router,
    private val appealsRepository: AppealsRepository,
    internal val appealModelMapper: AppealModelMapper,
    private val appealsEventHandler: AppealsAnalyticsHandler,
    private val appealRefreshRepository: AppealRefreshRepository,
) : BaseViewModel() {

    /**
     * Passed to launchCoroutine by both the initial load and the reload, so both runs go through
     * the same object.
     */
    private val loadAction = ErrorConsumer2(this, 23)

    /**
     * Starts from PagingData built over an empty list, so anyone collecting publicState sees an
     * empty page before the repository's first emission.
     */
    internal val state = MutableStateFlow<PagingData<AppealModel>>(
        PagingData(
            WrappedFlow(b1_2(emptyList()), 3),
            PagingData.e,
            PagingData.f,
            i2_2.o
        )
    )
    /**
     * Read-only view of state for outside callers, while state itself stays internal and mutable.
     */
    val publicState: Flow<PagingData<AppealModel>> = state

    init {
        launchCoroutine(loadAction) {
            updateState(AppealsLoadingState)

            val pagingFlow = appealsRepository.getAppeals()
            // cachedIn(this) binds the cached paging data to the launched coroutine's scope, so
            // the cache is dropped when that coroutine is cancelled.
            val collectedFlow = FlowCollectorAction(pagingFlow, this@AppealsViewModel, 3).cachedIn(this)
            collectedFlow
                .onEach(PagingSearchLambda(this@AppealsViewModel, null, 0))
                .launchIn(this)
        }

        // Runs in viewModelScope with RmExceptionHandler added to its context rather than through
        // loadAction, so it does not depend on either load coroutine.
        appealRefreshRepository.observeRefreshState()
            .onEach(PagingSearchLambda(this, null, 1))
            .launchIn(viewModelScope + RmExceptionHandler())
    }

    fun handleEvent(viewEvent: AppealsEvent) {
        when (viewEvent) {
            CardlessKeyEvents -> router.navigateBack()
            // Repeats the init load sequence, so each time this event arrives a new paging flow is
            // requested, cached and collected.
            CardlessSubmitEvents -> {
                launchCoroutine(loadAction) {
                    updateState(AppealsLoadingState)

                    val pagingFlow = appealsRepository.getAppeals()
                    val collectedFlow = FlowCollectorAction(
                        pagingFlow,
                        this@AppealsViewModel,
                        3
                    ).cachedIn(this)
                    collectedFlow
                        .onEach(PagingSearchLambda(this@AppealsViewModel, null, 0))
                        .launchIn(this)
                }
            }
            is AppealDetailsEvent2 -> {
                val appealModel = viewEvent.appealModel
                val fromNotification = viewEvent.fromNotification
                // The analytics event is sent before navigation, with the appeal's id, status and
                // subject under fixed keys.
                appealsEventHandler.amplitudeActions.sendEvent(
                    "Click_Appeal_Details",
                    mapOf(
                        "appeal_id" to appealModel.id,
                        "appeal_status" to appealModel.status,
                        "subject_name" to appealModel.subject,
                    )
                )
                router.openAppealDetails(appealModel, fromNotification)
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // The as-cast throws ClassCastException if a CoreViewEvent that is not an AppealsEvent
        // reaches this method.
        handleEvent(event as AppealsEvent)
    }
}
