package promotions.presentation.bonus

import androidx.lifecycle.k0_2
import app.dispatch9.CoroutinesDispatcherProvider
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.mvvm.CoreViewState

class PromotionsBaseViewModel(
    initialState: CoreViewState,
    savedStateHandle: k0_2? = null,
    dispatcherProvider: CoroutinesDispatcherProvider? = null,
) : BaseViewModel<CoreViewState, CoreViewEvent>(initialState, savedStateHandle, dispatcherProvider) {
    /**
     * Ignores every event and only holds the state it was given, passing saved state and
     * dispatcher through unchanged.
     */
    override fun perform(viewEvent: CoreViewEvent) = Unit

}
