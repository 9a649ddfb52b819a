/*
 * Holds a notification's visibility state and hides it when the user swipes it out; core view
 * events reaching perform are cast to the feature's own event type and handled the same way.
 */
package velvelia.viewmodel

import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.velvelia.VelveLiaV2Actions
import ru.telvoro.velvelia.domain.interactor.VelveLiaInteractor
import ru.telvoro.velvelia.presentation.model.VelveLiaViewEvent
import ru.telvoro.velvelia.presentation.model.VelveLiaViewState

class VelveLiaViewModel(
    private val interactor: VelveLiaInteractor,
    private val actions: VelveLiaV2Actions
) : BaseViewModel<VelveLiaViewState, CoreViewEvent>(
    VelveLiaViewState.provideInitialState()
) {
    fun handleViewEvent(viewEvent: VelveLiaViewEvent) {
        when (viewEvent) {
            VelveLiaViewEvent.NotificationSwipedOut -> {
                // When it is already hidden, no state update is issued.
                if (stateData.isVisible.not()) return
                updateState { copy(isVisible = false) }
            }
        }
    }

    override fun perform(viewEvent: CoreViewEvent) = handleViewEvent(viewEvent as VelveLiaViewEvent)
}
