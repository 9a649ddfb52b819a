/*
 * Drives the supplementary-recipient personal data form: it keeps form state, validates the full
 * name, birth date and passport, and either routes straight to success or saves the data in a
 * coroutine. Validation goes through interactor methods that return an error message or null. A
 * non-null message is written into the matching state field, and only typing in a field clears
 * that field's error. An analytics event built from the interactor's card info is sent as soon as
 * the view model is constructed.
 */
package melvolio.personalinfo

import ru.telvoro.belbevik.AmplitudeActions
import ru.telvoro.belbevik.ConfigurationActions
import ru.telvoro.belbevik.domain.interactor.PersonalInfoInteractor
import ru.telvoro.belbevik.presentation.model.InputType
import ru.telvoro.belbevik.presentation.model.PersonalInfoEvent
import ru.telvoro.belbevik.presentation.model.PersonalInfoState
import ru.telvoro.belbevik.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.notification.NotificationInteractor
import app.connection.StringUtils

class PersonalInfoViewModel(
    internal val router: Router,
    private val interactor: PersonalInfoInteractor,
    internal val amplitudeActions: AmplitudeActions,
    internal val configurationActions: ConfigurationActions,
    private val clientManager: ClientManager,
    internal val resourceManager: ResourceManager,
    internal val notificationInteractor: NotificationInteractor,
    phoneNumber: String,
) : BaseViewModel<PersonalInfoState, PersonalInfoEvent>(PersonalInfoState(false, phoneNumber)) {

    /**
     * Set to true just before the save call and back to false after it returns, inside the
     * launched coroutine.
     */
    internal var isSubmitting = false

    /**
     * This init block runs before coroutineHandler below is initialized, because Kotlin runs
     * initializers in declaration order, so nothing called from here may use that handler.
     */
    init {
        sendAnalyticsEvent("DC_Supplementary_Recipient_Personal_Data")
    }

    private val coroutineHandler = viewModelErrorCallback()

    internal fun sendAnalyticsEvent(name: String) {
        // Every event carries the same fixed entry point plus the gpc, lpc and card name from the
        // current card info.
        val cardInfo = interactor.getPersonalCardInfo()

        val params = mapOf(
            "entry_point" to "Storefront",
            "gpc" to cardInfo.gpc,
            "lpc" to cardInfo.lpc,
            "card_name" to cardInfo.cardName,
        )
        amplitudeActions.sendEvent(name, params)
    }

    override fun perform(event: PersonalInfoEvent) {
        when (event) {
            PersonalInfoEvent.BackClicked -> router.goBack()
            is PersonalInfoEvent.NextButtonClicked -> {
                // All three checks are evaluated into values before the if, so every invalid field
                // gets its error shown at once instead of stopping at the first failure.
                val isFullNameValid = updateFullNameError(event.fio) == null
                val isBirthDateValid = validateBirthDate(event.birthDate)
                val isPassportValid = updatePassportError(event.passport) == null

                if (isFullNameValid && isBirthDateValid && isPassportValid) {
                    // Проверяем, совпадает ли passport с паспортом клиента
                    val passportNumber = StringUtils.normalizePassportNumber(event.passport)

                    // Если паспорт совпадает, проверяем телефон
                    if (passportNumber == clientManager.passportNumber
                        && stateData.phoneNumber != clientManager.mobilePhone
                    ) {
                        router.openSuccessScreen()
                        return
                    }

                    launchCoroutine(coroutineHandler) {
                        isSubmitting = true
                        interactor.savePersonalInfo(event.fio, event.birthDate, event.passport)
                        isSubmitting = false
                    }
                }
            }

            is PersonalInfoEvent.InputChangeEvent ->
                updateState {
                    // Editing a field stores the new value, clears only that field's error and
                    // always turns registrationEnabled off.
                    when (event.inputType) {
                        InputType.FULL_NAME -> copy(fullName = event.value, fullNameError = null)
                        InputType.BIRTH_DATE -> copy(birthDate = event.value, birthDateError = null)
                        InputType.PASSPORT -> copy(passport = event.value, passportError = null)
                    }.copy(registrationEnabled = false)
                }

            is PersonalInfoEvent.ValidateEvent -> when (event.inputType) {
                InputType.FULL_NAME -> updateFullNameError(event.value)
                InputType.BIRTH_DATE -> validateBirthDate(event.value)
                InputType.PASSPORT -> updatePassportError(event.value)
            }
        }
    }

    /**
     * A null result leaves any previous passportError in place rather than clearing it.
     */
    private fun updatePassportError(value: String): String? =
        interactor.formatAddress(value).also { validationErrorMessage ->
            validationErrorMessage?.let { updateState { copy(passportError = it) } }
        }

    private fun updateFullNameError(value: String): String? =
        interactor.formatPhoneNumber(value).also { validationErrorMessage ->
            validationErrorMessage?.let { updateState { copy(fullNameError = it) } }
        }

    /**
     * The first check blocks the form and sets birthDateError. The second check only sets
     * wrongBirthDateError and still returns true.
     */
    private fun validateBirthDate(birthDate: String): Boolean {
        val normalizeMessage = interactor.normalizeName(birthDate)
        if (normalizeMessage != null) {
            updateState { copy(birthDateError = normalizeMessage) }
            return false
        }

        // This message is shown but does not make the date invalid
        val maskMessage = interactor.maskDocumentNumber(birthDate)
        if (maskMessage != null) {
            updateState { copy(wrongBirthDateError = maskMessage) }
        }
        return true
    }
}
