/*
 * Backs an email entry screen. It keeps the typed address in EmailInputState and checks it when
 * the add button is clicked. The checks run in order (empty, too long, bad format); the first that
 * fails sets its error flag, reports NOT_CORRECT to analytics and stops. An address that passes
 * turns on btnLoading and is submitted in a coroutine. The outcome goes out as a SetResult command
 * and as SUCCESS or ERROR to analytics.
 */
package melriren.viewmodel

import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.mvvm.ExceptionConsumer
import ru.telvoro.melriren.domain.interactor.MelriRenInteractor
import ru.telvoro.melriren.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import ru.telvoro.melriren.presentation.model.emailinput.EmailInputCommand
import ru.telvoro.melriren.presentation.model.emailinput.EmailInputEvent
import ru.telvoro.melriren.presentation.model.emailinput.EmailInputState
import ru.telvoro.melriren.presentation.navigation.Router
import ru.telvoro.personinfo.presentation.validator.EmailValidator

class EmailInputViewModel(
    private val router: Router,
    private val interactor: MelriRenInteractor,
    private val emailValidator: EmailValidator,
    internal val analyticsHandler: AmplitudeAnalyticsEventHandler
) : BaseViewModel<EmailInputState, CoreViewEvent>(
    EmailInputState()
) {

    /**
     * Any event that is not an EmailInputEvent throws ClassCastException at this cast.
     */
    override fun perform(event: CoreViewEvent) {
        handleEvent(event as EmailInputEvent)
    }

    internal fun handleEvent(event: EmailInputEvent) {
        when (event) {
            is EmailInputEvent.EmailInputClosed -> {
                router.openEmailInput()
            }

            is EmailInputEvent.EmailChanged -> {
                // Each edit stores the new text and clears inputError, so the empty-field error
                // disappears once typing starts.
                updateState {
                    copy(value = event.value, inputError = false)
                }
            }

            is EmailInputEvent.AddClicked -> {
                // Reads the current state to get the latest typed value; the cast relies on
                // stateData holding EmailInputState, the state type given to the base class.
                val state = stateData as EmailInputState
                val emailInput = state.value

                if (emailInput.isEmpty()) {
                    updateState { copy(inputError = true) }
                    analyticsHandler.trackEmailAdded(AmplitudeAnalyticsEventHandler.ClickResult.NOT_CORRECT)
                    return
                }

                // With MAX_EMAIL_LEN at 100, a 99-character address passes this check and a
                // 100-character one is rejected.
                if (emailInput.length >= MAX_EMAIL_LEN) {
                    updateState { copy(lengthError = true) }
                    analyticsHandler.trackEmailAdded(AmplitudeAnalyticsEventHandler.ClickResult.NOT_CORRECT)
                    return
                }

                // Latin and Cyrillic letters are accepted in both the local part and the domain
                if (!Regex("[A-z\u0410-\u044f0-9!#\$%&\u2019*+/=?^_`{|}~-]+(?:\\.[A-z\u0410-\u044f0-9!#\$%&\u2019*+/=?^_`{|}~-]+)*@(?:[A-z\u0410-\u044f0-9](?:[A-z\u0410-\u044f0-9-]*[A-z\u0410-\u044f0-9])?\\.)+[A-z\u0410-\u044f0-9](?:[A-z\u0410-\u044f0-9-]*[A-z\u0410-\u044f0-9])?").matches(emailInput)) {
                    updateState { copy(formatError = true) }
                    analyticsHandler.trackEmailAdded(AmplitudeAnalyticsEventHandler.ClickResult.NOT_CORRECT)
                    return
                }

                // btnLoading is raised before the coroutine starts, and the exception handler
                // below lowers it again if the submission throws.
                updateState { copy(btnLoading = true) }
                launchCoroutine(
                    exceptionHandler = ExceptionConsumer {
                        updateState { copy(btnLoading = false) }
                        false
                    }
                ) {
                    // isOk turns the interactor result into a Boolean, which is sent to the view
                    // as SetResult and also picks the analytics outcome.
                    val result = interactor.collectEmail(emailInput).isOk
                    commands.send(EmailInputCommand.SetResult(result))
                    val clickResult = if (result) {
                        AmplitudeAnalyticsEventHandler.ClickResult.SUCCESS
                    } else {
                        AmplitudeAnalyticsEventHandler.ClickResult.ERROR
                    }
                    analyticsHandler.trackEmailAdded(clickResult)
                }
            }
        }
    }

    companion object {
        private const val MAX_EMAIL_LEN = 100
    }

}
