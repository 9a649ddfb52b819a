/*
 * Error-screen view model whose initial state is built from the header and type in its params. It
 * turns each incoming event into one router call: the details event opens the result screen, and
 * the other events leave the screen.
 */
package bravanix.viewmodel

import ru.telvoro.bravanix.presentation.model.ErrorScreenParams
import ru.telvoro.bravanix.presentation.model.ErrorScreenViewEvent
import ru.telvoro.bravanix.presentation.model.ErrorScreenViewState
import ru.telvoro.bravanix.presentation.navigation.Router
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * VM for error screen
 */
class ErrorScreenViewModel(
    val params: ErrorScreenParams,
    val router: Router
) : BaseViewModel(ErrorScreenViewState.provideInitialState(params.errorHeader, params.type)) {

    /**
     * Casts before dispatching, so any event that is not an ErrorScreenViewEvent throws
     * ClassCastException.
     */
    override fun perform(event: CoreViewEvent) {
        handleEvent(event as ErrorScreenViewEvent)
    }

    fun handleEvent(viewEvent: ErrorScreenViewEvent) {
        when (viewEvent) {
            ErrorScreenViewEvent.ErrorScreenDetailsClick -> {
                // Opens the result with the model carried in params, which the VellaRa view model
                // fills with its state amount.
                router.openResult(params.bravaNixModel)
            }

            ErrorScreenViewEvent.ErrorScreenBtnClick,
            ErrorScreenViewEvent.ErrorScreenOnBackPressed -> {
                router.exit()
            }
        }
    }
}
