/*
 * Shows the details of one bonus together with its paged history. The constructor puts the title
 * and message into screen state, then starts the history load. Each load builds a paging flow from
 * the interactor, maps it, caches it in viewModelScope and collects it in a job kept in reloadJob.
 * A new load cancels the previous job before launching its own. Back goes to the router, and retry
 * runs the load again.
 */
package app.referral

import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.lifecycle.viewModelScope
import app.flow.CollectingFlow
import flows.WrappedFlow
import operators.FlowCollectorAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.mimemex.presentation.model.event.BonusDetailsEvent
import ru.telvoro.mimemex.presentation.model.state.BonusDetailsState
import ru.telvoro.mimemex.presentation.navigation.Router
import mimemex.galvetra.GalveTraFetchLambda
import ru.telvoro.mimemex.domain.interactor.GalveTraInteractor
import referral.mapper.GalveTraMapper
import app.compose.lambda2.SuspendedActionLambda
import pagination.pagingFlow

/**
 * Класс BonusDetailsViewModel.
 *
 */
class BonusDetailsViewModel(
    bonusTitle: String,
    bonusMessage: String,
    private val router: Router,
    internal val interactor: GalveTraInteractor,
    val bonusMapper: GalveTraMapper
) : BaseViewModel() {

    /**
     * Job of the latest history collection; null until the first loadHistory call, then replaced
     * on every reload.
     */
    private var reloadJob: Job? = null

    /**
     * A StateFlow needs an initial value, so it starts with empty PagingData and collectors get a
     * value before any page is loaded.
     */
    val galveTraState = MutableStateFlow(PagingData.empty<Any>())

    val displayedState: Flow<PagingData<Any>> = galveTraState

    init {
        val state = BonusDetailsState(bonusTitle = bonusTitle, bonusMessage = bonusMessage)

        // Title and message are set as state before the history load starts, so the screen has its
        // header even while history is loading or failing.
        updateState(state = state)
        loadHistory()
    }

    /**
     * Перезапускает загрузку истории бонусов, отменяя предыдущую.
     */
    fun loadHistory() {
        // Cancelling first keeps a retry from leaving the old collection running next to the new
        // one; on the first call the job is null and nothing is cancelled.
        reloadJob?.cancel(null)
        val history = pagingFlow(1, GalveTraFetchLambda(interactor, null))
        val mappedHistory = FlowCollectorAction(history, this, 23)
        // cachedIn keeps loaded pages in viewModelScope, so repeated collection reuses them
        // instead of fetching again, and the cache ends when the scope is cancelled.
        val cachedHistory = WrappedFlow(mappedHistory, mappedHistory, this, 5)
            .cachedIn(viewModelScope)
        // launchIn returns the collecting Job, which is stored so the next loadHistory can cancel
        // it.
        reloadJob = CollectingFlow(cachedHistory, SuspendedActionLambda(this, null, 22), 1)
            .launchIn(viewModelScope)
    }

    /**
     * [public] fun перехватывает события связанные с нажатием на элементы
     * экрана и дальше производит соответствующие операции.
     *
     * @param viewEvent Событие экрана.
     */
    fun handleEvent(viewEvent: BonusDetailsEvent) {
        if (viewEvent is BonusDetailsEvent.BackClicked) router.goBack()
        if (viewEvent is BonusDetailsEvent.TryReloadHistory) loadHistory()
    }

    /**
     * Передаёт событие экрана в [handleEvent].
     *
     * @param event Событие экрана.
     */
    override fun perform(event: CoreViewEvent) {
        // The cast throws ClassCastException for any event that is not a BonusDetailsEvent.
        handleEvent(viewEvent = event as BonusDetailsEvent)
    }
}
