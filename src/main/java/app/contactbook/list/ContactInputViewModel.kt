/*
 * Runs the contact input screen. The first state comes from the params' helper message and
 * recognition flag. Each name or phone change first drops any shown error. When the mask is filled
 * it may set an error from the interactor's phone check, and it then saves the change to the input
 * storage in a coroutine. The recognition event restarts one job that awaits the feature's
 * recognition and opens settings. On clear, both the feature actions and the component are
 * released.
 */
package app.contactbook.list

import app.phoneinput.ContactInputChange
import app.phoneinput.MaskFilledState
import app.contactbook.di.ContactBookComponentHolder
import contactbook.input.CurrentInputEventStorageImpl
import kotlinx.coroutines.Job
import ru.telvoro.contactbook.ContactBookFeature
import ru.telvoro.contactbook.domain.interactor.ContactBookInteractor
import ru.telvoro.contactbook.infrastructure.CurrentInputEventStorage
import ru.telvoro.contactbook.presentation.model.input.ContactInputEvent
import ru.telvoro.contactbook.presentation.model.input.ContactInputParams
import ru.telvoro.contactbook.presentation.model.input.ContactInputState
import ru.telvoro.contactbook.presentation.navigation.Router
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class ContactInputViewModel(
    private val router: Router,
    private val interactor: ContactBookInteractor,
    private val lansaDexActions: ContactBookFeature.LansaDexActions,
    internal val params: ContactInputParams,
    currentInputEventStorage: CurrentInputEventStorageImpl
) : BaseViewModel<ContactInputState, CoreViewEvent>() {

    /**
     * Holds the latest recognition coroutine so that a new request can cancel it.
     */
    private var recognizeJob: Job? = null

    private val currentInputEventStorage: CurrentInputEventStorage = currentInputEventStorage

    init {
        updateState(ContactInputState(
            inputHelp = params.inputHelperMessage,
            withPhoneRecognizeButton = params.withPhoneRecognizeButton
        ))
    }

    private fun handleNameAndPhoneInput(event: ContactInputChange) {
        // An old error disappears on the next change; the check skips the update when there is no
        // error.
        if (stateData.inputError != null) {
            updateState {
                copy(inputError = null)
            }
        }
        if (event is MaskFilledState) {
            val phone = event.phoneNumber
            // Both conditions must hold: selecting the user's own number is disallowed, and the
            // interactor accepts the filled phone.
            if (!params.canSelectSelfNumber && interactor.isPhoneValid(phone)) {
                updateState {
                    copy(inputError = none())
                }
            }
        }
        // The save runs in a coroutine, so it can finish after this method returns.
        launchCoroutine {
            currentInputEventStorage.save(event)
        }
    }

    fun handleInputEvent(viewEvent: ContactInputEvent) {
        when (viewEvent) {
            is ContactInputEvent.LansaDex -> {
                // Cancelling first leaves at most one await of the recognition running.
                recognizeJob?.cancel()
                recognizeJob = launchCoroutine {
                    lansaDexActions.startRecognition.await()
                }
                // Settings open at once, without waiting for recognition to finish.
                router.openSettings()
            }
            is ContactInputEvent.NameAndPhoneNumberInputChanged ->
                handleNameAndPhoneInput(viewEvent.event)
        }
    }

    override fun onCleared() {
        lansaDexActions.clear()
        ContactBookComponentHolder.INSTANCE.clearContactBookComponent()
        super.onCleared()
    }

    override fun perform(event: CoreViewEvent) {
        // The cast throws for any event that is not a ContactInputEvent.
        handleInputEvent(event as ContactInputEvent)
    }

    companion object {
        const val ZERO = 0
    }
}
