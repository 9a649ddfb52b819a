package tariffs.presentation

import androidx.lifecycle.k0_2
import app.dispatch9.CoroutinesDispatcherProvider
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.mvvm.CoreViewState

class NoOpViewModel(
    state: CoreViewState,
    handle: k0_2,
    dispatchers: CoroutinesDispatcherProvider,
    flags: Int
) : BaseViewModel(state, handle, dispatchers, flags) {

    /**
     * Every view event is ignored; nothing in this view model reacts to input.
     */
    override fun perform(viewEvent: CoreViewEvent) = Unit
}
