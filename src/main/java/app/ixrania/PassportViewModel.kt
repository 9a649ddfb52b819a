package app.ixrania

import app.dispatch9.CoroutinesDispatcherProvider
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroPassportEvent

class PassportViewModel(
    viewState: CoreViewState? = null,
    dispatcherProvider: CoroutinesDispatcherProvider? = null,
) : BaseViewModel(viewState, dispatcherProvider = dispatcherProvider) {

    override fun perform(viewEvent: CoreViewEvent) {
        // The cast throws ClassCastException for any event that is not a
        // BraviTroPassportEvent, and passport events trigger no action.
        when (viewEvent as BraviTroPassportEvent) {
            else -> {
                // no operations
            }
        }
    }
}
