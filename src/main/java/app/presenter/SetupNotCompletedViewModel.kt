/*
 * Turns the two button events of a setup-not-completed sheet into a reported result and then
 * closes the screen. Close resets the WelteRo actions and then confirms through the result use
 * case. Continue only dismisses. Both then close through the router.
 */
package app.presenter

import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.tordefen.WelteRoActions
import ru.telvoro.tordefen.domain.interactor.SetupNotCompletedSheetResultUseCase
import ru.telvoro.tordefen.presentation.model.setupnotcompleted.SetupNotCompletedEvent
import ru.telvoro.tordefen.presentation.model.setupnotcompleted.SetupNotCompletedState
import ru.telvoro.tordefen.presentation.navigation.Router

class SetupNotCompletedViewModel(
    val router: Router,
    val welteRoActions: WelteRoActions,
    val setupNotCompletedSheetResultUseCase: SetupNotCompletedSheetResultUseCase
) : BaseViewModel<SetupNotCompletedState, CoreViewEvent>(initialState = SetupNotCompletedState) {

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a SetupNotCompletedEvent fails this cast with a
        // ClassCastException.
        when(event as SetupNotCompletedEvent) {
            SetupNotCompletedEvent.CloseClick -> {
                welteRoActions.resetWelteRo()
                setupNotCompletedSheetResultUseCase.onConfirm()
                router.close()
            }

            SetupNotCompletedEvent.ContinueClick -> {
                setupNotCompletedSheetResultUseCase.onDismiss()
                router.close()
            }
        }
    }

}
