/*
 * Drives a screen that shows the email from the cached digital profile and lets the user go back,
 * open the email-change flow, or ask the repository to apply the profile email to the account. On
 * creation it resets person-info preferences and seeds the state with the cached email. The add
 * action shows loading and then runs the repository call in a coroutine that uses
 * exceptionHandler. It then branches on the OTP confirmation result: success updates the client
 * email, refetches person info and opens a success screen, while cancel and failure hide loading.
 */
package personinfo.viewmodel

import app.personinfo.state.AddEmailFromIxberixState
import app.personinfo.repo.PersonRepositoryImpl
import personinfo.event.AddEmailClickEvent
import personinfo.event.BackClickEvent
import personinfo.event.ChangeEmailClickEvent
import sybeza.bottomsheet.ViewModelErrorConsumer
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.core.exception.FenviRixException
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.personinfo.data.datastorage.UserDetailsDataStorage
import ru.telvoro.personinfo.domain.repo.RefreshPersonInfoRepository
import ru.telvoro.personinfo.infrastructure.preferences.PersonInfoPreferences
import ru.telvoro.personinfo.presentation.event.AddEmailFromIxberixEvent
import ru.telvoro.personinfo.presentation.model.ChangePersonalDataModel
import ru.telvoro.personinfo.presentation.model.SuccessScreenTypeModel
import ru.telvoro.personinfo.presentation.navigation.Router

class AddEmailFromIxberixViewModel(
    internal val router: Router,
    private val userDetailsDataStorage: UserDetailsDataStorage,
    private val personInfoPreferences: PersonInfoPreferences,
    private val personContactsRepository: PersonRepositoryImpl,
    private val clientManager: ClientManager,
    private val refreshPersonInfoRepository: RefreshPersonInfoRepository
) : BaseViewModel() {

    /**
     * Errors thrown inside the add-email coroutine are passed to this consumer.
     */
    private val exceptionHandler = ViewModelErrorConsumer(this, 13)

    override fun perform(event: CoreViewEvent) {
        // Any event that is not an AddEmailFromIxberixEvent fails this cast with
        // ClassCastException.
        handleEvent(event as AddEmailFromIxberixEvent)
    }

    init {
        personInfoPreferences.resetPreferences()

        // If the cached profile, its profile or its email is null, the state starts with an empty
        // string.
        val email = userDetailsDataStorage.getCachedDigitalProfile()?.profile?.email ?: ""
        updateState(AddEmailFromIxberixState(email, false))
    }

    fun handleEvent(viewEvent: AddEmailFromIxberixEvent) = when (viewEvent) {
        BackClickEvent -> router.openContacts()

        ChangeEmailClickEvent -> router.openPersonalDataChange(
            model = ChangePersonalDataModel.ChangeEmailModel(true),
            isH2hAuth = true
        )

        AddEmailClickEvent -> {
            // Loading is shown before the coroutine starts and is hidden only on Cancelled or
            // Failed; on Success it stays shown while the router moves to the success screen.
            updateState { showLoading() }
            launchCoroutine(exceptionHandler) {
                val result = personContactsRepository.api.updateEmailFromDigitalProfile()

                if (result is OtpConfirmationResult.Success) {
                    // The type is chosen before clientManager.email is overwritten below; for
                    // example, a current email of "" gives ADD_EMAIL, and any non-empty value
                    // gives CHANGE_EMAIL.
                    val emailType = when {
                        clientManager.email.isEmpty() -> {
                            SuccessScreenTypeModel.ADD_EMAIL
                        }

                        else -> {
                            SuccessScreenTypeModel.CHANGE_EMAIL
                        }
                    }

                    // The cache is read again after the repository call, falling back to an empty
                    // string when no email is cached.
                    val newEmail = userDetailsDataStorage.getCachedDigitalProfile()?.profile?.email ?: ""
                    clientManager.email = newEmail
                    refreshPersonInfoRepository.fetchPersonInfo(newEmail)

                    router.openSuccessScreenWithOptions(emailType, false, true)
                }

                // The three checks are independent, so a result that matches none of them leaves
                // the loading indicator shown.
                if (result is OtpConfirmationResult.Cancelled) {
                    updateState { hideLoading() }
                }

                if (result is OtpConfirmationResult.Failed) {
                    updateState { hideLoading() }
                    // An FenviRixException keeps the user on this screen; any other failure
                    // goes to the start screen.
                    if (result.cause !is FenviRixException) {
                        router.openStartScreen()
                    }
                }
            }
        }
    }
}
