/*
 * A simpler setup-not-completed sheet that reports no result and resets nothing: continue goes
 * back, and close exits through the router.
 */
package app.presenter

import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.tordefen.presentation.model.setupnotcompleted.SetupNotCompletedEvent
import ru.telvoro.tordefen.presentation.model.setupnotcompleted.SetupNotCompletedState
import ru.telvoro.tordefen.presentation.navigation.Router

class SetupNotCompletedSimplePresenter(
    private val router: Router,
) : BaseViewModel<SetupNotCompletedState, SetupNotCompletedEvent>(SetupNotCompletedState) {
    override fun perform(viewEvent: SetupNotCompletedEvent) {
        when (viewEvent) {
            SetupNotCompletedEvent.ContinueClick -> {
                router.back()
            }

            SetupNotCompletedEvent.CloseClick -> {
                router.exit()
            }
        }
    }
}
