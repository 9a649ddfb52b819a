/*
 * Handles the password input screen. Typing updates only the input part of the password field in
 * state, back navigates back, "forgot" restarts the flow through router, and continue passes the
 * typed text to braviTroCbrpmActions.setPhoneNumber.
 */
package bravitro.cert

import belbevo.BraviTroPasswordComponentHolder
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.digitalrublepassword.BraviTroCbrpmActions
import ru.telvoro.digitalrublepassword.presentation.model.DigitalRubPassInputEvent
import ru.telvoro.digitalrublepassword.presentation.model.DigitalRubPassInputState
import ru.telvoro.digitalrublepassword.presentation.navigation.Router
import mortgage.viewmodel.ViewModelHolder

/**
 * State starts at DigitalRubPassInputState.initial; LiveData and dispatchers come from the
 * ViewModelHolder.
 */
class DigitalRubPassInputViewModel(
    viewModelConfig: ViewModelHolder,
    private val braviTroCbrpmActions: BraviTroCbrpmActions,
    private val router: Router
) : BaseViewModel(
    DigitalRubPassInputState.initial,
    viewModelConfig.mutableLiveData,
    viewModelConfig.dispatcherProvider
) {

    fun onViewEvent(viewEvent: DigitalRubPassInputEvent) {
        when (viewEvent) {
            is DigitalRubPassInputEvent.PasswordInputChange -> updateState { it.copy(password = it.password.copy(input = viewEvent.input)) }
            is DigitalRubPassInputEvent.BackClick -> router.navigateBack()
            is DigitalRubPassInputEvent.ForgotPassClick -> router.restartFlow()
            is DigitalRubPassInputEvent.ContinueClick -> {
                // Casts stateData to DigitalRubPassInputState, so any other state type would throw
                // ClassCastException.
                braviTroCbrpmActions.setPhoneNumber((stateData as DigitalRubPassInputState).password.input.text)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the component in the shared holder, as BraviTroPasswordViewModel also does.
        BraviTroPasswordComponentHolder.INSTANCE.braviTroPasswordComponent = null
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a DigitalRubPassInputEvent makes the cast throw.
        onViewEvent(event as DigitalRubPassInputEvent)
    }
}
