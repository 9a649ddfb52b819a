/*
 * Runs the OTP confirmation screen. It requests a code as soon as it is created, keeps the typed
 * code in state, and submits it through complete either on its own once six characters are entered
 * or when confirm is clicked. Resend calls requestCode again. Each request and submission runs in
 * its own coroutine, with showErrorOnExceptionConsumer handling failures. The initial state comes
 * from fromSettings and bankName.
 */
package bralelor.presentation

import app.bralelor.OtpConfirmationInteractorImpl
import app.bralelor.BraleLorInteractorImpl
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.bralelor.presentation.model.confirmation.ConfirmationEvent
import ru.telvoro.bralelor.presentation.model.confirmation.ConfirmationState
import ru.telvoro.bralelor.presentation.navigation.Router

class ConfirmationViewModel(
    private val confirmationInteractor: OtpConfirmationInteractorImpl,
    private val braleLorInteractor:BraleLorInteractorImpl,
    val resourceManager: ResourceManager,
    internal val router: Router,
    private val fromSettings: Boolean,
    private val requestId: String,
    bankName: String
) : BaseViewModel<ConfirmationState, CoreViewEvent>(
    initialState = ConfirmationState.provideInitialState(fromSettings, bankName)
) {
    init {
        launchCoroutine(::showErrorOnExceptionConsumer) {
            requestCode()
        }
    }
    fun handleEvent(event: ConfirmationEvent) {
        when (event) {
            is ConfirmationEvent.CodeValueChanged -> {
                val code = event.newValue
                updateState(ConfirmationStateUpdater(code,0))
                // Checks the raw input, not the truncated state value. Input of exactly six
                // characters submits on its own, while a longer paste is stored cut to six and
                // waits for ConfirmClick.
                if (code.length == OtpCodeMaxLength) {
                    launchCoroutine(::showErrorOnExceptionConsumer) {
                        complete(code)
                    }
                }
            }
            ConfirmationEvent.ConfirmClick -> {
                // Read before launching, so the coroutine submits the code as it was at the click
                // even if the state changes meanwhile.
                val codeValue = stateData.codeValue
                launchCoroutine(::showErrorOnExceptionConsumer) {
                    complete(codeValue)
                }
            }
            ConfirmationEvent.ResendCodeClick -> {
                launchCoroutine(::showErrorOnExceptionConsumer) {
                    requestCode()
                }
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        handleEvent(event as ConfirmationEvent)
    }

    companion object {
        /**
         * Maximum code length: ConfirmationStateUpdater truncates input to it, and reaching it
         * triggers the automatic submit.
         */
        const val OtpCodeMaxLength = 6
    }
}
