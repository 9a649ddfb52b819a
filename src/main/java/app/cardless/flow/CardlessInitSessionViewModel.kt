/*
 * Passes the session id received at construction to the interactor when the InitSession event
 * arrives; it publishes no state.
 */
package app.cardless.flow

import ru.telvoro.cardless.domain.interactor.CardlessSessionInteractor
import ru.telvoro.cardless.presentation.model.activity.CardlessActivityEvent
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class CardlessInitSessionViewModel(
    internal val sessionId: String,
    internal val interactor: CardlessSessionInteractor,
) : BaseViewModel() {

    override fun perform(event: CoreViewEvent): Unit = handleViewEvent(event as CardlessActivityEvent)

    private fun handleViewEvent(viewEvent: CardlessActivityEvent): Unit = when (viewEvent) {
        // Each InitSession event stores the same id again; repeated events are not filtered.
        CardlessActivityEvent.InitSession -> interactor.storeSessionId(sessionId)
    }
}
