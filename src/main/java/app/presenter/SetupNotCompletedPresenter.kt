/*
 * Handles the two buttons of the setup-not-completed sheet. Each choice is reported through the
 * same use case type that NordeLorViewModel reads, and then the router navigates.
 */
package app.presenter

import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.tordefen.WelteRoActions
import ru.telvoro.tordefen.domain.interactor.SetupNotCompletedSheetResultUseCase
import ru.telvoro.tordefen.presentation.model.setupnotcompleted.SetupNotCompletedEvent
import ru.telvoro.tordefen.presentation.model.setupnotcompleted.SetupNotCompletedState
import ru.telvoro.tordefen.presentation.navigation.Router

class SetupNotCompletedPresenter(
    private val router: Router,
    private val welteRo: WelteRoActions,
    private val setupNotCompletedSheetResult: SetupNotCompletedSheetResultUseCase
) : BaseViewModel<SetupNotCompletedState, SetupNotCompletedEvent>(SetupNotCompletedState) {
    override fun perform(viewEvent: SetupNotCompletedEvent) {
        when (viewEvent) {
            SetupNotCompletedEvent.ContinueClick -> {
                // Continue only reports dismissal and resumes setup; welteRo is left unchanged.
                setupNotCompletedSheetResult.onDismiss()
                router.continueSetup()
            }

            SetupNotCompletedEvent.CloseClick -> {
                // The reset comes before onConfirm and back, so it is done by the time the result
                // is reported and the sheet is left.
                welteRo.resetWelteRo()
                setupNotCompletedSheetResult.onConfirm()
                router.back()
            }
        }
    }
}
