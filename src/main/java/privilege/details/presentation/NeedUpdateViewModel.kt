/*
 * Mirrors the update progress reported by updateActions into the isInProgress flag of the screen
 * state. Close navigates back, and update calls launchPlayStore inside a coroutine. perform only
 * accepts NeedUpdateViewEvent.
 */
package privilege.details.presentation

import androidx.lifecycle.viewModelScope
import outline.ComponentHolder
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.fenvero.UpdateActions
import ru.telvoro.fenvero.presentation.model.NeedUpdateViewEvent
import ru.telvoro.fenvero.presentation.model.NeedUpdateViewState
import ru.telvoro.fenvero.presentation.navigation.Router

class NeedUpdateViewModel(
    private val router: Router,
    private val updateActions: UpdateActions,
) : BaseViewModel(NeedUpdateViewState()) {
    init {
        // Each emission copies the current state and changes only isInProgress. Collection runs in
        // viewModelScope, so it stops when the view model is cleared.
        updateActions.observeUpdateState()
            .onEach { updateState((stateData as NeedUpdateViewState).copy(isInProgress = it)) }
            .launchIn(viewModelScope)
    }

    override fun perform(event: CoreViewEvent) {
        event as NeedUpdateViewEvent
        handleEvent(event)
    }

    fun handleEvent(event: NeedUpdateViewEvent) {
        when (event) {
            NeedUpdateViewEvent.CloseClicked -> router.navigateBack()
            NeedUpdateViewEvent.UpdateClicked -> {
                // An empty lambda is passed where the other screens pass a ScreenErrorHandler, so
                // this launch does nothing to the screen state when it fails.
                launchCoroutine({ }) {
                    updateActions.launchPlayStore()
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        ComponentHolder.release()
    }
}
