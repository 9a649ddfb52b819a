/*
 * Backs the personal-information screen: it starts in Loading, loads every card once when created,
 * then keeps each card current from repository flows. The first load runs parallel repository
 * fetches in getPersonInfoState and builds one whole state through the mapper, while each observed
 * flow later swaps a single card via updateStateWith. Events arrive through perform and either
 * call the router directly or run in coroutines launched with one of four ConsumerForAll contexts,
 * whose handlers decide what a failure does. Most event handlers read stateData as Content, so
 * they expect the first load to have finished. Submitting KYC takes the OTP or the Ixberix path,
 * and on OTP success reloads the whole state before navigating.
 */
package personinfo.viewmodel

import androidx.lifecycle.viewModelScope

import app.error2.RmExceptionHandler
import extensions.isNotNullOrBlank

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus

import ru.telvoro.personinfo.domain.usecase.EmailVerificationUseCase
import personinfo.mapper.PersonalInfoStateV2Mapper
import prilevex.SessionFieldTypeMapper
import personinfo.resources.R
import ru.telvoro.personinfo.presentation.validator.KycConfirmationValidator

import ru.telvoro.personinfo.domain.repo.RegionRepository

import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.personinfo.IxberixActions
import ru.telvoro.personinfo.domain.interactor.KycVerificationInteractor
import ru.telvoro.personinfo.domain.repo.RefreshPersonInfoRepository
import ru.telvoro.personinfo.domain.repo.UserDetailsRepository
import ru.telvoro.personinfo.presentation.model.fieldeditor.AddressEditArgumentModel
import ru.telvoro.personinfo.presentation.model.fieldeditor.ChangeJobInfoArgumentModel
import ru.telvoro.personinfo.presentation.model.personinfov2.CardModel
import ru.telvoro.personinfo.presentation.model.personinfov2.CardModel.CardType
import ru.telvoro.personinfo.presentation.model.personinfov2.CardModel.FieldModel.FieldType
import ru.telvoro.personinfo.presentation.model.personinfov2.CardModel.FieldModel.FieldType.ACTUAL_ADDRESS
import ru.telvoro.personinfo.presentation.model.personinfov2.CardModel.FieldModel.FieldType.EMAIL
import ru.telvoro.personinfo.presentation.model.personinfov2.CardModel.FieldModel.FieldType.JOB_COMPANY_NAME
import ru.telvoro.personinfo.presentation.model.personinfov2.CardModel.FieldModel.FieldType.JOB_POSITION
import ru.telvoro.personinfo.presentation.model.personinfov2.CardModel.FieldModel.FieldType.POSTAL_ADDRESS
import ru.telvoro.personinfo.presentation.model.personinfov2.PersonInfoV2Event
import ru.telvoro.personinfo.presentation.model.personinfov2.PersonInfoV2State
import ru.telvoro.personinfo.presentation.navigation.Router

class PersonInfoViewModel(
    internal val router: Router,
    internal val personInfoStateMapper: PersonalInfoStateV2Mapper,
    internal val userDetailsRepository: UserDetailsRepository,
    internal val ixberixActions: IxberixActions,
    internal val kycVerificationInteractor: KycVerificationInteractor,
    internal val regionRepository: RegionRepository,
    private val refreshPersonInfoRepository: RefreshPersonInfoRepository,
    internal val emailVerificationUseCase: EmailVerificationUseCase,
    internal val fieldTypeMapper: SessionFieldTypeMapper,
    private val kycConfirmationValidator: KycConfirmationValidator,
) : BaseViewModel<PersonInfoV2State, CoreViewEvent>(PersonInfoV2State.Loading) {

    /**
     * Each context wraps one of the handle*Error methods below; the context handed to
     * launchCoroutine picks which handler a launch uses.
     */
    private val loadContext = ConsumerForAll { handleLoadError(it) }
    private val cardEditContext = ConsumerForAll { handleCardEditError(it) }
    private val fieldEditContext = ConsumerForAll { handleFieldEditError(it) }
    private val submitContext = ConsumerForAll { handleSubmitError(it) }

    init {
        // Launched from init, so loading starts as soon as the view model exists; its failures go
        // through handleLoadError.
        launchCoroutine(loadContext) { getPersonInfoState() }

        // Shared by a separate exception handler for every observed flow
        val flowErrorHandler: (Throwable) -> Unit = {}
        // Each flow below is collected for as long as viewModelScope lives; every emission
        // replaces only its own card in the current state and leaves the other cards untouched.
        refreshPersonInfoRepository.observeIncomeSources().onEach { incomeSourceCardV3 ->
            updateStateWith { copy(incomeSourceCard = incomeSourceCardV3) }
        }.launchIn(viewModelScope.plus(RmExceptionHandler(flowErrorHandler)))

        refreshPersonInfoRepository.observeContacts().onEach { contactCard ->
            updateStateWith { copy(contactCardModel = contactCard) }
        }.launchIn(viewModelScope.plus(RmExceptionHandler(flowErrorHandler)))

        userDetailsRepository.observeUserDetails().onEach { detailsV2 ->
            val emailStatusCard = detailsV2.maskedEmail?.let { email ->
                val addedEmail = detailsV2.isAddedEmail ?: false
                val alreadyIdentified = detailsV2.isAlreadyIdentified ?: false

                // Identification is checked first: identified with an added email gives
                // CONFIRMED_TO_IDENTIFIED, identified with addedEmail false or null gives
                // NOT_CONFIRMED_TO_IDENTIFIED; when not identified, addedEmail alone picks
                // CONFIRMED or NOT_CONFIRMED.
                val emailStatusType = when {
                    alreadyIdentified -> {
                        if (addedEmail) {
                            EmailStatusCard.EmailStatusType.CONFIRMED_TO_IDENTIFIED
                        } else {
                            EmailStatusCard.EmailStatusType.NOT_CONFIRMED_TO_IDENTIFIED
                        }
                    }

                    addedEmail -> EmailStatusCard.EmailStatusType.CONFIRMED
                    else -> EmailStatusCard.EmailStatusType.NOT_CONFIRMED
                }

                EmailStatusCard(email, emailStatusType)
            }
            updateStateWith { copy(emailStatusCard = emailStatusCard) }
        }.launchIn(viewModelScope.plus(RmExceptionHandler(flowErrorHandler)))

        refreshPersonInfoRepository.observePassport().onEach { passport ->
            updateStateWith {
                copy(
                    passportCard = passport
                )
            }
        }.launchIn(viewModelScope.plus(RmExceptionHandler(flowErrorHandler)))

        refreshPersonInfoRepository.observeRegion().onEach { region ->
            updateStateWith {
                copy(
                    phoneCard = region
                )
            }
        }.launchIn(viewModelScope.plus(RmExceptionHandler(flowErrorHandler)))

        refreshPersonInfoRepository.observeAddress().onEach { address ->
            updateStateWith {
                copy(
                    addressCard = address
                )
            }
        }.launchIn(viewModelScope.plus(RmExceptionHandler(flowErrorHandler)))
        refreshPersonInfoRepository.observeJobInfo().onEach { jobInfo ->
            updateStateWith {
                copy(occupationCard = jobInfo)
            }
        }.launchIn(viewModelScope.plus(RmExceptionHandler(flowErrorHandler)))
    }

    /**
     * Any CoreViewEvent that is not a PersonInfoV2Event fails this cast with a ClassCastException.
     */
    override fun perform(viewEvent: CoreViewEvent) {
        handleViewEvent(viewEvent as PersonInfoV2Event)
    }

    /**
     * Plain navigation runs straight away; actions that may suspend or fail run inside
     * launchCoroutine with the context whose handler should see their errors.
     */
    private fun handleViewEvent(viewEvent: PersonInfoV2Event): Unit = when (viewEvent) {
        PersonInfoV2Event.BackClicked -> router.goBack()
        PersonInfoV2Event.CloseClicked -> router.closeScreen()
        PersonInfoV2Event.PrivacyClicked -> launchCoroutine(fieldEditContext) { router.navigateToPrivacy() }
        PersonInfoV2Event.RecommendationTechnologiesClicked -> launchCoroutine(fieldEditContext) { router.navigateToRecommendationTechnologies() }
        is PersonInfoV2Event.CardSuggestClick -> {
            // Only the passport suggestion does anything, and it ends the whole flow; suggestions
            // for other cards are ignored.
            if (viewEvent.cardType == CardType.PASSPORT) {
                router.finishFlow()
            }
        }

        is PersonInfoV2Event.EditCardClick -> {
            val cardType = viewEvent.cardType
            launchCoroutine(cardEditContext) { onCardEditClicked(cardType) }
        }

        is PersonInfoV2Event.EditFieldClick -> {
            val fieldType = viewEvent.fieldType
            // Field edits also use the card-edit context, so their failures reach
            // handleCardEditError, including the address route on NoPassportException.
            launchCoroutine(cardEditContext) { onFieldEditClicked(fieldType) }
        }

        is PersonInfoV2Event.EditAddressCardFieldClick -> {
            val fieldType = viewEvent.fieldType
            // Expects loaded content; while the state is still Loading this cast throws.
            val addressCard = (stateData as PersonInfoV2State.Content).addressCard
            // With no address card the click does nothing.
            if (addressCard != null) {
                // A missing field becomes an empty string. Both addresses go to the editor
                // together, and fieldType tells it which one is being edited.
                val actualAddress = addressCard.fieldList
                    .find { it.fieldType == ACTUAL_ADDRESS }
                    ?.value.orEmpty()

                val registrationAddress = addressCard.fieldList
                    .find { it.fieldType == POSTAL_ADDRESS }
                    ?.value.orEmpty()
                val argument = AddressEditArgumentModel(
                    fieldType, mapOf(
                        ACTUAL_ADDRESS to actualAddress,
                        POSTAL_ADDRESS to registrationAddress
                    )
                )
                router.openAddressEdit(argument)
            }
        }

        is PersonInfoV2Event.EditOccupationCardFieldClick -> {
            val fieldType = viewEvent.fieldType
            val occupationCard = (stateData as PersonInfoV2State.Content).occupationCard
            // Unlike the address case, a null occupation card still opens the editor, with both
            // values as empty strings.
            val companyName = occupationCard?.fieldList
                ?.find { it.fieldType == JOB_COMPANY_NAME }
                ?.value.orEmpty()

            val position = occupationCard?.fieldList
                ?.find { it.fieldType == JOB_POSITION }
                ?.value.orEmpty()

            val argument = ChangeJobInfoArgumentModel(
                fieldType = fieldType,
                initialCompanyName = companyName,
                position = position
            )
            router.openJobInfoChange(argument)
        }

        is PersonInfoV2Event.EditIncomeSourceFieldClick -> {
            val fieldType = viewEvent.fieldType
        }

        PersonInfoV2Event.PrimaryButtonClick -> {
            // Gathers the five values KYC submission needs; a missing card or field yields null
            // for that value.
            val contentState = stateData as PersonInfoV2State.Content
            val email = contentState.contactCardModel.fieldList
                .find { it.fieldType == EMAIL }
                ?.value
            val actualAddress = contentState.addressCard?.fieldList
                ?.find { it.fieldType == ACTUAL_ADDRESS }
                ?.value
            val postalAddress = contentState.addressCard?.fieldList
                ?.find { it.fieldType == POSTAL_ADDRESS }
                ?.value
            val companyName = contentState.occupationCard?.fieldList
                ?.find { it.fieldType == JOB_COMPANY_NAME }
                ?.value
            val position = contentState.occupationCard?.fieldList
                ?.find { it.fieldType == JOB_POSITION }
                ?.value
            // Every value must pass isNotNullOrBlank; for example, email and both addresses filled
            // but no position field gives a null position, so nothing is submitted and the
            // notification opens instead.
            val isEveryFieldFilled = listOf(email, actualAddress, postalAddress, companyName, position)
                .all { it.isNotNullOrBlank() }
            if (isEveryFieldFilled) {
                launchCoroutine(submitContext) {
                    // With autofill the OTP flow runs first and may hand over to Ixberix with an
                    // id; without it, Ixberix starts with no id.
                    if (ixberixActions.isAutoAutofillAvailable) {
                        verifyKycWithOtp()
                    } else {
                        verifyKycWithIxberix(null)
                    }
                }
            } else {
                router.openScreenWithFlag(stringId = R.string.personinfo_kyc_fill_every_field_notification_text, false)
            }
        }
    }

    /**
     * Only RmException gets handled; any other Exception reaching this handler is dropped with no
     * effect.
     */
    private fun handleLoadError(exception: Exception) {
        when (exception) {
            is RmException -> handleError(exception)
        }
    }

    private fun handleSubmitError(exception: Exception) {
        when (exception) {
            is RmException -> handleError(exception)
        }
    }

    private fun handleCardEditError(exception: Exception) {
        // A when takes the first branch that matches, so the more specific types sit before the
        // general RmException branch; moving that branch up could stop them being reached.
        when (exception) {
            is NoPassportException -> router.openAddress()
            is RmExceptionConsumer<*> -> processNotCriticalErrorRmException(exception)
            is RmException -> handleError(exception)
        }
    }

    private fun handleFieldEditError(exception: Exception) {
        when (exception) {
            is RmException -> handleError(exception)
        }
    }

    private suspend fun getPersonInfoState() {
        // coroutineScope waits for every async child, and a failure in any fetch cancels the rest
        // and rethrows here, so the state is only replaced when all data arrived.
        coroutineScope {
            // Income sources, job and contacts start at once and run while user details load on
            // this coroutine.
            val getPersonInfoSourceDeferred = async {
                refreshPersonInfoRepository.getDomainIncomeSources()
            }
            val getJobDeferred = async {
                refreshPersonInfoRepository.getDomainJobInfo()
            }
            val getContactsDeferred = async {
                refreshPersonInfoRepository.getDomainContacts()
            }

            val detailsV2 = userDetailsRepository.getUserDetails()
            // Worked out even when there is no masked email; it is only used if one exists.
            val emailStatusType = when {
                detailsV2.isAlreadyIdentified == true && detailsV2.isAddedEmail == true -> {
                    EmailStatusCard.EmailStatusType.CONFIRMED_TO_IDENTIFIED
                }

                detailsV2.isAlreadyIdentified == true -> {
                    EmailStatusCard.EmailStatusType.NOT_CONFIRMED_TO_IDENTIFIED
                }

                detailsV2.isAddedEmail == true -> {
                    EmailStatusCard.EmailStatusType.CONFIRMED
                }

                else -> {
                    EmailStatusCard.EmailStatusType.NOT_CONFIRMED
                }
            }
            val emailStatusCard = detailsV2.maskedEmail?.let { email ->
                EmailStatusCard(
                    email = email,
                    type = emailStatusType
                )
            }

            // These three start only after getUserDetails has returned, so they do not overlap
            // with it.
            val getPassportDeferred = async {
                refreshPersonInfoRepository.getDomainPassport()
            }
            val getPhoneDeferred = async {
                refreshPersonInfoRepository.getDomainPhone()
            }
            val getAddressDeferred = async {
                refreshPersonInfoRepository.getDomainAddress()
            }

            // The order of awaits does not change the result; each value is just the finished
            // fetch.
            val jobInfo = getJobDeferred.await()
            val personInfoSource = getPersonInfoSourceDeferred.await()
            val contacts = getContactsDeferred.await()
            val passport = getPassportDeferred.await()
            val phone = getPhoneDeferred.await()
            val address = getAddressDeferred.await()

            val incomeSources = IncomeSourceCardV3(
                items = buildList {
                    // Items follow this fixed order whatever the source order, and repeats
                    // collapse: codes student, pensioner, student give PENSIONER then STUDENT.
                    if (personInfoSource.any { it.code == PensionerSourceCode.code }) add(
                        PENSIONER
                    )
                    if (personInfoSource.any { it.code == StudentSourceCode.code }) add(
                        STUDENT
                    )
                    if (personInfoSource.any { it.code == WorkingCitizenSourceCode.code }) add(
                        WORKING_CITIZEN
                    )
                    if (personInfoSource.any { it.code == SelfEmployedSourceCode.code }) add(
                        SELF_EMPLOYED
                    )
                    if (personInfoSource.any { it.code == UnemployedSourceCode.code }) add(
                        UNEMPLOYED
                    )
                }
            )
            // At most one EmailType entry, however many email contacts exist; none gives an empty
            // list.
            val emails = if (contacts.any { it.code == EmailContactCode.code }) {
                listOf(EmailType)
            } else {
                emptyList()
            }

            // Income sources are turned into session field types before the mapper sees them.
            val sessionIncomeSources = incomeSources.items.map(fieldTypeMapper::toSessionType)
            // Replaces the whole state, Loading included, with one built from every fetched value.
            updateState(
                personInfoStateMapper.toPersonInfoState(
                    firstName = userDetailsRepository.getFirstName(),
                    middleName = userDetailsRepository.getMiddleName(),
                    maritalStatusName = userDetailsRepository.getMaritalStatusName(),
                    regionCode = regionRepository.getRegionCode(),
                    incomeSourceItems = sessionIncomeSources,
                    contactItems = emails,
                    passport = passport,
                    emailStatusCard = emailStatusCard,
                    userPhone = phone,
                    addressItems = address,
                    jobInfo = jobInfo,
                    emailIssuedAt = detailsV2.emailIssuedAt
                )
            )
        }
    }

    /**
     * The interactor's result picks the next step: an email verification id opens the OTP screen,
     * an Ixberix id passes into the Ixberix path, and OTP success finishes here.
     */
    private suspend fun verifyKycWithOtp() {
        val personInfoState = stateData as PersonInfoV2State.Content
        val result = kycVerificationInteractor.verifyKycWithOtp(personInfoState)

        when (result) {
            is EmailSuccess -> {
                router.openOtpVerificationScreen(result.verificationId)
            }

            is IxberixSuccess -> {
                // The OTP path can end in Ixberix verification, carrying the id it received.
                verifyKycWithIxberix(result.verifyIxberixId)
            }

            OtpVerificationSuccess -> {
                // Loading is shown until the reload replaces it, and navigation waits for the
                // reload to end; a failed reload throws before openQuickCurrencyAccount is
                // reached.
                updateState(PersonInfoV2State.Loading)
                getPersonInfoState()
                router.openQuickCurrencyAccount()
            }
        }
    }

    /**
     * ixberixUuid is null when submission starts here directly and holds the id from the OTP path
     * when it hands over.
     */
    private suspend fun verifyKycWithIxberix(ixberixUuid: String?) {
        // Read again here, so it sees the state as it is at this call.
        val personInfoState = stateData as PersonInfoV2State.Content
        val result = kycVerificationInteractor.verifyKycWithIxberix(
            personInfoState = personInfoState,
            ixberixUuid = ixberixUuid,
        )

        when (result) {
            is IxberixSuccess -> {
                router.openIxberixVerificationScreen(result.verifyIxberixId)
            }

            // Same reload-then-navigate order as in verifyKycWithOtp.
            OtpVerificationSuccess -> {
                updateState(PersonInfoV2State.Loading)
                getPersonInfoState()
                router.openQuickCurrencyAccount()
            }

            is EmailSuccess -> {
                router.openOtpVerificationScreen(result.verificationId)
            }
        }
    }

    /**
     * Each card opens its own editor; INCOME_SOURCES and CITIZENSHIP do nothing on a card click.
     */
    private suspend fun onCardEditClicked(cardType: CardType) {
        when (cardType) {
            CardType.PASSPORT -> {
                router.openPassportChange()
            }

            CardType.INCOME_SOURCES -> Unit
            CardType.PHONE -> {
                router.openPhoneChange()
            }

            CardType.OCCUPATION -> {
                router.openOccupationChange()
            }

            CardType.ADDRESS -> {
                router.openAddressChange()
            }

            CardType.CONTACT -> {
                val state = stateData as PersonInfoV2State.Content
                val emailField = state.contactCardModel.fieldList
                    .find { it.fieldType == EMAIL }
                // Only a missing or blank email opens verification; a card that already holds an
                // email does nothing.
                val isEmailBlank = emailField?.value.isNullOrBlank()
                if (isEmailBlank) {
                    router.openEmailVerificationScreen()
                }
            }

            CardType.CITIZENSHIP -> Unit
        }
    }

    private suspend fun onFieldEditClicked(fieldType: FieldType) {
        when (fieldType) {
            // Name editors get the current repository value to prefill, with title and hint picked
            // per field.
            FieldType.FIRST_NAME -> router.openPersonInfoFieldChange(
                PersonInfoFieldChangeRequestArgs(
                    title = R.string.personinfo_first_name_field_title,
                    fieldType = FieldFieldType.FIRST_NAME,
                    hint = R.string.personinfo_first_name_field_hint,
                    value = userDetailsRepository.getFirstName(),
                )
            )

            FieldType.MIDDLE_NAME -> router.openPersonInfoFieldChange(
                PersonInfoFieldChangeRequestArgs(
                    title = R.string.personinfo_middle_name_field_title,
                    fieldType = FieldFieldType.MIDDLE_NAME,
                    hint = R.string.personinfo_middle_name_field_hint,
                    value = userDetailsRepository.getMiddleName(),
                )
            )

            FieldType.MARITAL_STATUS -> {
                router.openMaritalStatusChangeScreen()
            }

            // These three field types share the single income-source screen.
            FieldType.LIVING_CONDITIONS,
            FieldType.ADVANTAGES,
            FieldType.INCOME_SOURCE -> router.openIncomeSourceChangeScreen()

            FieldType.CONTRACT_START_DATE -> {
                router.navigateToEmploymentSinceScreen()
            }

            // OCCUPATION and COMPANY_NAME both open the same occupation editor.
            FieldType.OCCUPATION -> router.openOccupationChange()
            FieldType.COMPANY_NAME -> router.openOccupationChange()
            FieldType.WORK_EXPERIENCE -> {
                router.navigateToWorkExperienceScreen()
            }

            // Same rule as the contact card: only a missing or blank email opens verification.
            EMAIL -> {
                val state = stateData as PersonInfoV2State.Content
                val emailField = state.contactCardModel.fieldList
                    .find { it.fieldType == EMAIL }
                val isEmailBlank = emailField?.value.isNullOrBlank()
                if (isEmailBlank) {
                    router.openEmailVerificationScreen()
                }
            }

            // These types open nothing from here; handleViewEvent opens the address and job
            // editors from their own card events.
            FieldType.PHONE -> Unit
            ACTUAL_ADDRESS -> Unit
            POSTAL_ADDRESS -> Unit
            JOB_COMPANY_NAME -> Unit
            JOB_POSITION -> Unit
        }
    }
}
