/*
 * Binds BaseViewModel to the core state and event types and hands the optional saved-state holder
 * and dispatcher provider straight to it.
 */
package promotions.presentation.bonus

import app.dispatch9.CoroutinesDispatcherProvider
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.mvvm.CoreViewState
import androidx.lifecycle.MutableLiveData

class PromotionsBaseViewModel(
    initialState: CoreViewState,
    savedStateHandle: MutableLiveData<CoreViewState>? = null,
    dispatcherProvider: CoroutinesDispatcherProvider? = null,
) : BaseViewModel<CoreViewState, CoreViewEvent>(initialState, savedStateHandle, dispatcherProvider) {
    /**
     * Every event is accepted and dropped, so no event changes the state here.
     */
    override fun perform(viewEvent: CoreViewEvent) = Unit

}
