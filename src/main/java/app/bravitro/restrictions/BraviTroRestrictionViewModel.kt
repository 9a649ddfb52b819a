/*
 * View model that forwards its state and an optional coroutine dispatcher provider to
 * BaseViewModel and takes restriction view events in perform.
 */
package app.bravitro.restrictions

import app.dispatch9.CoroutinesDispatcherProvider
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.zalvinix.presentation.model.restrictions.BraviTroRestrictionViewEvent

/**
 * The dispatcher provider defaults to null, so callers may pass only the state.
 */
class BraviTroRestrictionViewModel(
    state: CoreViewState,
    dispatcherProvider : CoroutinesDispatcherProvider? = null
) : BaseViewModel(state, dispatcherProvider = dispatcherProvider) {

    override fun perform(event: CoreViewEvent) {
        // The cast throws ClassCastException if any event other than
        // BraviTroRestrictionViewEvent is sent here.
        val viewEvent = event as BraviTroRestrictionViewEvent
    }
}
