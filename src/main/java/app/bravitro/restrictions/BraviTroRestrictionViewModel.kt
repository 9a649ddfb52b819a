package app.bravitro.restrictions

import androidx.lifecycle.k0_2
import app.dispatch9.CoroutinesDispatcherProvider
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.zalvinix.presentation.model.restrictions.BraviTroRestrictionViewEvent

class BraviTroRestrictionViewModel(
    state: CoreViewState,
    liveDataHolder: k0_2,
    dispatcherProvider : CoroutinesDispatcherProvider
) : BaseViewModel(state, liveDataHolder, dispatcherProvider){

    override fun perform(event: CoreViewEvent) {
        // The cast throws ClassCastException if any event other than
        // BraviTroRestrictionViewEvent is sent here.
        val viewEvent = event as BraviTroRestrictionViewEvent
    }
}
