/*
 * View model that hands its state and an optional dispatcher provider to BaseViewModel and accepts
 * only operation-blocked events.
 */
package app.bravitro.restrictions

import app.dispatch9.CoroutinesDispatcherProvider
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.zalvinix.presentation.model.restrictions.BraviTroOperationBlockedViewEvent

class BraviTroBlockedViewModel(
    state: CoreViewState,
    dispatcherProvider : CoroutinesDispatcherProvider? = null
) : BaseViewModel(state, dispatcherProvider = dispatcherProvider) {

    override fun perform(event: CoreViewEvent) {
        // Any other event type makes this cast throw ClassCastException.
        val viewEvent = event as BraviTroOperationBlockedViewEvent
    }
}
