/*
 * Drives the screen where a third person's identity details are entered, searched and invited. It
 * starts in Loading and runs a shared lambda from init, then perform maps each view event to a
 * state change. A field event revalidates one input and stores a copy of the Detailed state.
 * Continue on a Detailed state checks all five inputs and launches a customer search, whose result
 * handleSearchResult applies. Continue on a Confirm state sends the invite. Each coroutine gets a
 * ThirdPersonErrorConsumer with its own mode: 0 for init, 1 for search and 2 for invite.
 */
package pridavex.presentation

import app.garvetix.resources.PridaVexStrings
import app.resources11.StringResources
import pridavex.validation.ThirdPersonInputValidator
import common.coroutines.SharedSuspendLambda
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.TopNotification
import ru.telvoro.plchangeloanaccount.domain.entity.InviteThirdPersonEntity
import ru.telvoro.plchangeloanaccount.domain.entity.SearchCustomerEntity
import ru.telvoro.plchangeloanaccount.domain.repo.PridaVexRepository
import ru.telvoro.plchangeloanaccount.presentation.model.InputModel
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonDetailsEvent
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonDetailsState
import ru.telvoro.plchangeloanaccount.presentation.model.hasNoErrors
import ru.telvoro.plchangeloanaccount.presentation.navigation.Router

class ThirdPersonDetailsViewModel(
    val loanId: String,
    val phoneNumber: String,
    val router: Router,
    val repository: PridaVexRepository,
    val validator: ThirdPersonInputValidator,
    val notificationInteractor: NotificationInteractor,
    val resourceManager: ResourceManager,
) : BaseViewModel(ThirdPersonDetailsState.Loading) {

    var lastSearchedPhone: String? = null
    /**
     * Set on the first Conflict search result. Nothing in this class resets it, so any later
     * conflict shows the generic error instead.
     */
    var conflictReported: Boolean = false

    init {
        // The initial load reports failures through the consumer in mode 0.
        launchCoroutine(
            consumeError = ThirdPersonErrorConsumer(
                vm = this,
                mode = 0
            ),
            SharedSuspendLambda(this, null, 7)
        )
    }

    override fun perform(viewEvent: CoreViewEvent) {
        when (val event = viewEvent as ThirdPersonDetailsEvent) {
            ThirdPersonDetailsEvent.BackClicked -> router.close()
            ThirdPersonDetailsEvent.CloseClicked -> router.openHome()
            // Continue requires a Content subtype; the cast throws when stateData is Loading or
            // another non-Content state.
            ThirdPersonDetailsEvent.ContinueClicked -> when (val currentState = stateData as ThirdPersonDetailsState.Content) {
                is ThirdPersonDetailsState.Content.Confirm -> {
                    sendRequest()
                }

                is ThirdPersonDetailsState.Content.Detailed -> {
                    // The middle name is nullable, so a missing middle name or one with no error
                    // message passes. The other four inputs must pass hasNoErrors.
                    val valid = currentState.firstName.hasNoErrors() &&
                            currentState.lastName.hasNoErrors() &&
                            currentState.middleName?.errorMessage == null &&
                            currentState.birthDate.hasNoErrors() &&
                            currentState.passportNumber.hasNoErrors()
                    if (valid) {
                        // Used later by searchCustomer to turn the stored text into a LocalDate.
                        // For example, "05031990" parses as 5 March 1990.
                        val birthDateFormatter = DateTimeFormatter.ofPattern("ddMMyyyy")
                        // Captured before isLoading is set, so the search uses this copy, which
                        // differs from the new state only in isLoading.
                        val detailedState = stateData as ThirdPersonDetailsState.Content.Detailed
                        (stateData as ThirdPersonDetailsState.Content.Detailed).run {
                            stateData = copy(
                                isLoading = true
                            )
                        }
                        searchCustomer(detailedState, birthDateFormatter)
                    } else {
                        // Invalid input leaves the state untouched and only shows a negative top
                        // notification.
                        val notification = TopNotification(
                            message = resourceManager.getString(PridaVexStrings.plchangeloanaccount_third_person_contacts_details_validaton_error),
                            colors = TopNotification.Colors.Negative
                        )
                        notificationInteractor.show(notification)
                    }
                }
            }

            is ThirdPersonDetailsEvent.BirthDateChanged -> (stateData as ThirdPersonDetailsState.Content.Detailed).run {
                val value = event.value
                val resources = validator.resourceManager
                // The date is parsed with the validator's formatter. The error below is chosen
                // from the parsed date when parsing succeeds, and from the raw text when it fails.
                val parsedDate = runCatching { LocalDate.parse(value, validator.birthDateFormatter) }
                // A future date gets the future error. Otherwise, a date whose 18th anniversary is
                // still after today gets the under-18 error; for example, someone who turns 18
                // tomorrow is rejected.
                var error = parsedDate.getOrNull()?.let { date ->
                    val today = LocalDate.now()
                    when {
                        date > today -> resources.getString(PridaVexStrings.plchangeloanaccount_third_person_contacts_details_birth_date_in_future)
                        today < date.plusYears(18L) -> resources.getString(PridaVexStrings.plchangeloanaccount_third_person_contacts_details_birth_date_less_18)
                        else -> null
                    }
                }
                // A failed parse is classified by the raw text. Blank text gives the empty error,
                // text under 8 characters gives the not-full error (for example, "0503199" has 7),
                // and anything else gives the not-correct error.
                if (parsedDate.exceptionOrNull() != null) {
                    error = when {
                        value.isBlank() -> resources.getString(PridaVexStrings.plchangeloanaccount_third_person_contacts_details_birth_date_empty)
                        value.length < 8 -> resources.getString(PridaVexStrings.plchangeloanaccount_third_person_contacts_details_birth_date_not_full)
                        else -> resources.getString(PridaVexStrings.plchangeloanaccount_third_person_contacts_details_birth_date_not_correct)
                    }
                }
                // Birth dates 100 or more years back only get a warning
                val oldestDate = LocalDate.now().minusYears(100L).plusDays(1L)
                // The plusDays(1) makes a birth date exactly 100 years ago count as well. The
                // warning goes into infoMessage, separate from errorMessage.
                val warning = runCatching { LocalDate.parse(value, validator.birthDateFormatter) }
                    .getOrNull()
                    ?.takeIf { oldestDate.isAfter(it) }
                    ?.let { validator.resourceManager.getString(PridaVexStrings.plchangeloanaccount_third_person_contacts_details_birth_date_more_100) }
                stateData = copy(
                    birthDate = InputModel(
                        value = value,
                        errorMessage = error,
                        infoMessage = warning
                    )
                )
            }

            is ThirdPersonDetailsEvent.FirstNameChanged -> (stateData as ThirdPersonDetailsState.Content.Detailed).run {
                val value = event.value
                val resources = validator.resourceManager
                // Cyrillic letters, spaces and hyphens only
                val error = when {
                    value.isBlank() -> resources.getString(PridaVexStrings.plchangeloanaccount_third_person_contacts_details_first_name_empty)
                    // The {1,100} bound means a name longer than 100 characters gets the same
                    // not-Cyrillic message as one with a disallowed character.
                    !Regex("^[\u0430-\u044f\u0451\u0401\u0410-\u042f -]{1,100}$").matches(value) ->
                        resources.getString(PridaVexStrings.plchangeloanaccount_third_person_contacts_details_first_name_not_cyrillic)
                    else -> null
                }
                stateData = copy(
                    firstName = InputModel(
                        value = value,
                        errorMessage = error
                    )
                )
            }

            is ThirdPersonDetailsEvent.LastNameChanged -> (stateData as ThirdPersonDetailsState.Content.Detailed).run {
                val value = event.value
                val resources = validator.resourceManager
                // Same rule and 100-character bound as the first name, with last-name messages.
                val error = when {
                    value.isBlank() -> resources.getString(PridaVexStrings.plchangeloanaccount_third_person_contacts_details_last_name_empty)
                    !Regex("^[\u0430-\u044f\u0451\u0401\u0410-\u042f -]{1,100}$").matches(value) ->
                        resources.getString(PridaVexStrings.plchangeloanaccount_third_person_contacts_details_last_name_not_cyrillic)
                    else -> null
                }
                stateData = copy(
                    lastName = InputModel(
                        value = value,
                        errorMessage = error
                    )
                )
            }

            is ThirdPersonDetailsEvent.MiddleNameChanged -> (stateData as ThirdPersonDetailsState.Content.Detailed).run {
                val value = event.value
                // The middle name is optional, so only a filled-in value is checked
                val error = if (!value.isBlank() &&
                    !Regex("^[\u0430-\u044f\u0451\u0401\u0410-\u042f -]{1,100}$").matches(value)
                ) {
                    validator.resourceManager.getString(PridaVexStrings.plchangeloanaccount_third_person_contacts_details_middle_name_not_cyrillic)
                } else {
                    null
                }
                stateData = copy(
                    middleName = InputModel(
                        value = value,
                        errorMessage = error
                    )
                )
            }

            is ThirdPersonDetailsEvent.PassportSeriesChanged -> (stateData as ThirdPersonDetailsState.Content.Detailed).run {
                val value = event.value
                val resources = validator.resourceManager
                val error = when {
                    value.isBlank() -> resources.getString(PridaVexStrings.plchangeloanaccount_third_person_contacts_details_passport_empty)
                    // Only emptiness and a minimum of 10 characters are checked here; for example,
                    // "123456789" is reported as not full. Longer values and non-digit characters
                    // pass.
                    value.length < 10 -> resources.getString(PridaVexStrings.plchangeloanaccount_third_person_contacts_details_passport_not_full)
                    else -> null
                }
                stateData = copy(
                    passportNumber = InputModel(
                        value = value,
                        errorMessage = error
                    )
                )
            }
        }
    }

    /**
     * Runs the search in a coroutine whose failures go to the consumer in mode 1.
     */
    private fun searchCustomer(
        detailedState: ThirdPersonDetailsState.Content.Detailed,
        birthDateFormatter: DateTimeFormatter,
    ) {
        launchCoroutine(
            consumeError = ThirdPersonErrorConsumer(
                vm = this,
                mode = 1
            ),
            {
                // Exceptions from this call, or from parsing the birth date below, end up in the
                // mode-1 consumer, so the result handler does not run.
                val entity = repository.searchCustomer(
                    firstName = detailedState.firstName.value,
                    lastName = detailedState.lastName.value,
                    middleName = detailedState.middleName?.value,
                    birthDate = LocalDate.parse(detailedState.birthDate.value, birthDateFormatter),
                    passportNumber = detailedState.passportNumber.value
                )
                handleSearchResult(this@ThirdPersonDetailsViewModel, entity)
            }
        )
    }

    /**
     * Sends the invite in a coroutine whose failures go to the consumer in mode 2.
     */
    private fun sendRequest() {
        launchCoroutine(
            consumeError = ThirdPersonErrorConsumer(
                vm = this,
                mode = 2
            ),
            {
                // The state becomes Loading before the request. On Failure only a notification is
                // shown, so the state stays Loading.
                updateState { ThirdPersonDetailsState.Loading }
                val entity = repository.inviteThirdPerson(
                    loanId = loanId,
                    phoneNumber = phoneNumber
                )
                // Invited navigates to the confirmation screen. Existed replaces the state with
                // the Errors.Existed state.
                when (entity) {
                    is InviteThirdPersonEntity.Invited -> router.openConfirm()
                    is InviteThirdPersonEntity.Existed -> updateState { ThirdPersonDetailsState.Errors.Existed }
                    InviteThirdPersonEntity.Failure -> showGenericError()
                }
            }
        )
    }

    /**
     * Shows a negative top notification with the shared generic message and leaves stateData
     * unchanged.
     */
    fun showGenericError() {
        notificationInteractor.show(
            TopNotification(
                message = resourceManager.getString(StringResources.generic_error_msg),
                colors = TopNotification.Colors.Negative
            )
        )
    }

    companion object {
        @JvmStatic
        fun handleSearchResult(
            vm: ThirdPersonDetailsViewModel,
            entity: SearchCustomerEntity,
        ) {
            // The updateState lambdas call copy on the current state. Success stores the results
            // and clears isLoading, while Failure only clears isLoading.
            when (entity) {
                is SearchCustomerEntity.Success -> vm.updateState {
                    copy(results = entity.results, isLoading = false)
                }
                is SearchCustomerEntity.Failure -> vm.updateState { copy(isLoading = false) }
                // A second conflict in a row ends with a generic error
                SearchCustomerEntity.Conflict -> if (vm.conflictReported) {
                    vm.showGenericError()
                } else {
                    // The flag is set before the state update, so the next Conflict takes the
                    // generic-error branch.
                    vm.conflictReported = true
                    vm.updateState { copy(isLoading = false, showConflictMessage = true) }
                }
            }
        }
    }

}
