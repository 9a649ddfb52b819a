/*
 * A view model that ignores every view event: perform does nothing, and the given state, handle
 * and dispatchers go straight to BaseViewModel.
 */
package tariffs.presentation

import app.dispatch9.CoroutinesDispatcherProvider
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.mvvm.CoreViewState
import androidx.lifecycle.MutableLiveData

class NoOpViewModel(
    state: CoreViewState,
    handle: MutableLiveData<*>,
    dispatchers: CoroutinesDispatcherProvider,
    flags: Int
) : BaseViewModel(state, handle, dispatchers) {

    override fun perform(viewEvent: CoreViewEvent) = Unit
}
