package app.ixrania

import app.dispatch9.CoroutinesDispatcherProvider
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroAddressEvent

class AddressViewModel(
    viewState: CoreViewState? = null,
    dispatcherProvider: CoroutinesDispatcherProvider? = null,
) : BaseViewModel(viewState, dispatcherProvider = dispatcherProvider) {

    override fun perform(viewEvent: CoreViewEvent) {
        // The cast throws ClassCastException for any event that is not a BraviTroAddressEvent,
        // and address events trigger no action.
        when (viewEvent as BraviTroAddressEvent) {
            else -> {
                // no operations
            }
        }
    }
}
