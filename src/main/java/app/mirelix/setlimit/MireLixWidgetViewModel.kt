/*
 * Backs the card limits widget. It starts in Loading, loads once on creation, and loads again on
 * each emission of observeLimitsChanges. Every load shows Loading, maps the interactor result
 * through contentStateMapper, then reports it to analytics. A cell click opens the full limits
 * screen, and a refresh event repeats the load.
 */
package app.mirelix.setlimit

import androidx.lifecycle.viewModelScope

import app.mirelix.mappers.ContentStateMapper

import kotlinx.coroutines.launch

import ru.telvoro.mirelix.domain.interactor.MireLixInteractor
import ru.telvoro.mirelix.presentation.infrastructure.analytics.MireLixAnalyticsTracker
import ru.telvoro.mirelix.presentation.model.cardlimitswidget.MireLixWidgetEvent
import ru.telvoro.mirelix.presentation.model.cardlimitswidget.MireLixWidgetState
import ru.telvoro.mirelix.presentation.navigation.Router
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.typed.BaseViewModel

class MireLixWidgetViewModel(
    private val cardId: Long,
    private val mireLixInteractor: MireLixInteractor,
    private val contentStateMapper: ContentStateMapper,
    private val router: Router,
    private val analyticsTracker: MireLixAnalyticsTracker
) : BaseViewModel<MireLixWidgetState, MireLixWidgetEvent>(MireLixWidgetState.Loading) {

    init {
        loadMireLix(cardId)
        viewModelScope.launch {
            // The collector lives in viewModelScope, so reloads continue for as long as the view
            // model does.
            mireLixInteractor.observeLimitsChanges().collect { loadMireLix(cardId) }
        }
    }

    private fun loadMireLix(cardId: Long) = launchCoroutine({ _: RmException -> }) {
        // Loading is set before the request; because the RmException handler here is empty, a
        // failed load leaves the widget in Loading.
        updateState { MireLixWidgetState.Loading }
        val result = mireLixInteractor.loadMireLix(cardId)
        updateState { contentStateMapper.map(result) }
        // Analytics runs after the state update and only when loadMireLix returned without
        // throwing.
        analyticsTracker.trackWidgetLoaded(result)
    }

    override fun perform(viewEvent: MireLixWidgetEvent) {
        when (viewEvent) {
            is MireLixWidgetEvent.CellClick -> {
                router.openMireLix(cardId)
            }
            is MireLixWidgetEvent.RefreshEvent -> loadMireLix(cardId)
        }
    }
}
