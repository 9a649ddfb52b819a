/*
 * Drives a step-by-step form that collects a relative's relation type, gender, Cyrillic name,
 * Latin name and date of birth, then issues or reissues a policy through FamilyPoliciesInteractor
 * and opens a success screen. Answers are kept in mutable fields of the view model, while the view
 * state holds the current screen and a progress share. perform dispatches each view event to a
 * validation step and then to showScreen. On creation the form loads by computing hasRelationStep
 * first; the first screen, back navigation and the progress values all depend on that flag.
 */
package app.insurance.retail

import app.utils.requireValue
import client.segment.SegmentLabels
import insurance.analytics.PolicyHolderAgeCalculator
import insurance.resources.InsurancePolicyStringIds
import java.time.LocalDate
import java.time.format.DateTimeParseException
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.insurancepolicy.InsuranceActions
import ru.telvoro.insurancepolicy.SuccessScreenActions
import ru.telvoro.insurancepolicy.domain.entity.RelationType
import ru.telvoro.insurancepolicy.domain.entity.RelationshipType
import ru.telvoro.insurancepolicy.domain.interactor.FamilyPoliciesInteractor
import ru.telvoro.insurancepolicy.domain.repo.InsurancePolicyRepository
import ru.telvoro.insurancepolicy.infrastructure.relatives.RelativesAnalyticsEventHandler
import ru.telvoro.insurancepolicy.presentation.model.CheckInfoModel
import ru.telvoro.insurancepolicy.presentation.model.FieldValue
import ru.telvoro.insurancepolicy.presentation.model.Gender
import ru.telvoro.insurancepolicy.presentation.model.PolicyFormViewEvent
import ru.telvoro.insurancepolicy.presentation.model.PolicyFormViewState
import ru.telvoro.insurancepolicy.presentation.model.PolicyFormViewState.ScreenState
import ru.telvoro.insurancepolicy.presentation.model.PrivilegeAnalyticsParamsModel
import ru.telvoro.insurancepolicy.presentation.navigation.Router

/**
 * Back navigation rebuilds earlier screens from the stored answer fields rather than from a
 * history stack, so those fields must be set before a step advances.
 */
class PolicyFormViewModel(
    val policyId: Int?,
    internal val router: Router,
    private val repository: InsurancePolicyRepository,
    val successScreenActions: SuccessScreenActions,
    private val policiesInteractor: FamilyPoliciesInteractor,
    val resourceManager: ResourceManager,
    val validator: PolicyHolderAgeCalculator,
    val isReissue: Boolean,
    val analyticsEventHandler: RelativesAnalyticsEventHandler,
    val entryPoint: String,
    private val isEmbedded: Boolean,
    private val clientManager: ClientManager,
    private val insuranceActions: InsuranceActions,
) : BaseViewModel<PolicyFormViewState, PolicyFormViewEvent>() {

    /**
     * Stays null when the relation step is skipped; the check label then falls to an empty string,
     * and issuePolicy finds no RelationshipType.
     */
    var relationType: RelationType? = null
    var gender: Gender? = null
    var latinName: String? = null
    var cyrillicName: String? = null
    /**
     * Set only after DateOfBirthButtonClick passes validation; keystrokes do not change it.
     */
    var dateOfBirth: String? = null
    /**
     * Computed by checkRelationTypeStep before the first screen is shown; selects the progress
     * table, the first screen and what Back does on the gender step.
     */
    var hasRelationStep: Boolean = false

    /**
     * With replay 1 and DROP_OLDEST, emissions never suspend, and a new collector receives the
     * latest event.
     */
    val eventFlow: MutableSharedFlow<PolicyFormViewEvent> = MutableSharedFlow(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    init {
        analyticsEventHandler.trackPolicyId(entryPoint)
        // Runs on construction, so the loading state exists before the view first observes.
        loadPolicyForm()
    }

    private fun loadPolicyForm() {
        // Replaces the whole state rather than copying it; passing eventFlow again keeps the same
        // flow instance across retries.
        updateState(PolicyFormViewState(screenState = ScreenState.LoadingState, eventFlow = eventFlow))

        // A throw from either call goes to exceptionHandler, which shows ErrorState; onFormLoaded
        // needs hasRelationStep to be already computed.
        launchCoroutine(::exceptionHandler) {
            checkRelationTypeStep()
            onFormLoaded()
        }
    }

    override fun onCleared() {
        insuranceActions.refresh()
        super.onCleared()
    }

    override fun perform(viewEvent: PolicyFormViewEvent) {
        when (viewEvent) {
            is PolicyFormViewEvent.BackClick -> {
                // Each step goes back to the previous screen, prefilled from the stored field, so
                // Back reverses the forward order.
                when (state().requireValue().screenState) {
                    is ScreenState.LoadingState,
                    is ScreenState.ErrorState,
                    -> router.navigateBack()

                    is ScreenState.RelationTypeState ->
                        router.navigateBack()

                    is ScreenState.GenderState ->
                        if (hasRelationStep) {
                            showScreen(ScreenState.RelationTypeState)
                        } else {
                            router.navigateBack()
                        }

                    is ScreenState.CyrillicNameState ->
                        showScreen(ScreenState.GenderState(hasBackStep = !hasRelationStep))

                    is ScreenState.LatinNameState ->
                        showScreen(ScreenState.CyrillicNameState(FieldValue(cyrillicName.orEmpty())))

                    is ScreenState.DateOfBirthState ->
                        showScreen(ScreenState.LatinNameState(FieldValue(latinName.orEmpty())))

                    is ScreenState.CheckState ->
                        showScreen(ScreenState.DateOfBirthState(FieldValue(dateOfBirth.orEmpty())))
                }
            }

            // Retry restarts the load from scratch, including the relatives lookup.
            PolicyFormViewEvent.RetryClick -> loadPolicyForm()

            is PolicyFormViewEvent.RelationTypeSelect -> {
                relationType = viewEvent.relationType
                // trackShowScreen is set only on forward moves, so Back and input events send no
                // screen analytics.
                showScreen(ScreenState.GenderState(), trackShowScreen = true)
            }

            is PolicyFormViewEvent.GenderSelect -> {
                gender = viewEvent.gender
                showScreen(ScreenState.CyrillicNameState(), trackShowScreen = true)
            }

            is PolicyFormViewEvent.CyrillicNameInputEvent ->
                showScreen(ScreenState.CyrillicNameState(FieldValue(viewEvent.value)))

            is PolicyFormViewEvent.CyrillicNameButtonClick -> {
                // matches() must cover the whole value. It allows Cyrillic letters, spaces and
                // hyphens, 1 to 250 characters. ё and Ё are listed separately because they sit
                // outside the а-я and А-Я ranges.
                val cyrillicNameRegex = Regex("^[а-яёЁА-Я -]{1,250}\$")
                // Checks run in order and the first failure wins. For example, "Иван" passes the
                // regex, but it splits into 1 word, which is below MIN_NAME_WORDS (2), so the
                // incomplete message is shown.
                val error: String? = when {
                    viewEvent.value.isBlank() ->
                        validator.resourceManager.getString(InsurancePolicyStringIds.insurancepolicy_form_error_empty)

                    !viewEvent.value.matches(cyrillicNameRegex) ->
                        validator.resourceManager.getString(InsurancePolicyStringIds.insurancepolicy_form_error_use_cyrillic)

                    viewEvent.value.trim().split(Regex("\\s+")).size < MIN_NAME_WORDS ->
                        validator.resourceManager.getString(InsurancePolicyStringIds.insurancepolicy_form_error_incomplete)

                    else -> null
                }
                if (error != null) {
                    // The raw input is kept alongside the error so the user edits what they typed.
                    showScreen(ScreenState.CyrillicNameState(FieldValue(viewEvent.value, error)))
                } else {
                    // Stored in normalised form: "  Иван   Петров " becomes "Иван Петров".
                    cyrillicName = viewEvent.value.trim().replace(Regex("\\s+"), " ")
                    showScreen(ScreenState.LatinNameState(), trackShowScreen = true)
                }
            }

            is PolicyFormViewEvent.LatinNameInputEvent ->
                showScreen(ScreenState.LatinNameState(FieldValue(viewEvent.value)))

            is PolicyFormViewEvent.LatinNameButtonClick -> {
                // Same order of checks as the Cyrillic step, but only ASCII letters, spaces and
                // hyphens are allowed.
                val latinNameRegex = Regex("^[a-zA-Z -]{1,250}\$")
                val error: String? = when {
                    viewEvent.value.isBlank() ->
                        validator.resourceManager.getString(InsurancePolicyStringIds.insurancepolicy_form_error_empty)

                    !viewEvent.value.matches(latinNameRegex) ->
                        validator.resourceManager.getString(InsurancePolicyStringIds.insurancepolicy_form_error_use_latin)

                    viewEvent.value.trim().split(Regex("\\s+")).size < MIN_NAME_WORDS ->
                        validator.resourceManager.getString(InsurancePolicyStringIds.insurancepolicy_form_error_incomplete)

                    else -> null
                }
                if (error != null) {
                    showScreen(ScreenState.LatinNameState(FieldValue(viewEvent.value, error)))
                } else {
                    latinName = viewEvent.value.trim().replace(Regex("\\s+"), " ")
                    showScreen(ScreenState.DateOfBirthState(), trackShowScreen = true)
                }
            }

            is PolicyFormViewEvent.DateOfBirthInputEvent -> {
                // Each keystroke re-renders without an error. Once the value reaches
                // DATE_OF_BIRTH_LENGTH, validation runs early so an error or warning appears
                // before the button is pressed; its result is ignored here.
                showScreen(ScreenState.DateOfBirthState(FieldValue(viewEvent.value)))
                if (viewEvent.value.length == DATE_OF_BIRTH_LENGTH) validateDateOfBirth(viewEvent.value)
            }
            is PolicyFormViewEvent.DateOfBirthButtonClick -> {
                // validateDateOfBirth has already shown the error state, so returning is enough.
                if (!validateDateOfBirth(viewEvent.value)) {
                    return
                }
                dateOfBirth = viewEvent.value
                // The label on the check screen needs both relation type and gender; if either is
                // null, the label is empty.
                val genderString = when {
                    relationType == RelationType.SPOUSE && gender == Gender.MALE ->
                        resourceManager.getString(InsurancePolicyStringIds.insurancepolicy_form_final_check_relation_type_husband)

                    relationType == RelationType.SPOUSE && gender == Gender.FEMALE ->
                        resourceManager.getString(InsurancePolicyStringIds.insurancepolicy_form_final_check_relation_type_wife)

                    relationType == RelationType.CHILD && gender == Gender.MALE ->
                        resourceManager.getString(InsurancePolicyStringIds.insurancepolicy_form_final_check_relation_type_son)

                    relationType == RelationType.CHILD && gender == Gender.FEMALE ->
                        resourceManager.getString(InsurancePolicyStringIds.insurancepolicy_form_final_check_relation_type_daughter)

                    else -> ""
                }

                showScreen(
                    ScreenState.CheckState(
                        CheckInfoModel(
                            relationType = genderString,
                            nameLatin = latinName.orEmpty(),
                            nameCyrillic = cyrillicName.orEmpty(),
                            dateOfBirth = dateOfBirth.orEmpty()
                        )
                    ),
                    trackShowScreen = true
                )
            }

            // The confirmation analytics are sent before the request. If issuePolicy throws,
            // onFormSent is skipped and exceptionHandler shows the error screen.
            PolicyFormViewEvent.CheckButtonClick -> {
                val params = buildAnalyticsParams(
                    addedDescription = "issue_policy_confirmation",
                    groupType = "right",
                    withPartnerList = isEmbedded,
                    pairs = buildAnalyticsPairs(),
                )
                analyticsEventHandler.trackBackClick(params)
                launchCoroutine(::exceptionHandler) {
                    issuePolicy()
                    onFormSent()
                }
            }
        }
    }

    private suspend fun checkRelationTypeStep() {
        // Offers the relation step only when no relative is a spouse or marked dead, and no
        // existing member of the family policies has a spouse as active insurer or has a claim.
        // With no relatives and no policies, both none and all return true, so the step is shown.
        hasRelationStep = policiesInteractor.getRelatives().none { relative ->
            relative.type == RelationType.SPOUSE || relative.isDead
        } && policiesInteractor.getRespectFamilyPolicies()
            .mapNotNull { policy -> policy.clId }
            .let { familyIds -> policiesInteractor.getExistedMembers(familyIds) }
            .all { policy ->
                policy.activeInsurer?.type != RelationType.SPOUSE &&
                    !policy.hasClaim
            }
    }

    fun showScreen(screenState: ScreenState, trackShowScreen: Boolean = false) {
        // progress bar share of the form that has been passed
        val stepProgress = if (hasRelationStep) {
            when (screenState) {
                is ScreenState.RelationTypeState -> 0.17f

                is ScreenState.GenderState -> 0.33f

                is ScreenState.CyrillicNameState -> 0.5f

                is ScreenState.LatinNameState -> 0.67f

                is ScreenState.DateOfBirthState -> 0.83f

                is ScreenState.CheckState -> 1f

                // Loading and error screens show no progress.
                ScreenState.ErrorState,
                ScreenState.LoadingState,
                -> 0f
            }
        } else {
            // Without the relation step there are five screens at multiples of 0.2, and
            // RelationTypeState falls to 0.
            when (screenState) {
                is ScreenState.GenderState -> 1f / STEPS_WITHOUT_RELATION

                is ScreenState.CyrillicNameState -> 2f / STEPS_WITHOUT_RELATION

                is ScreenState.LatinNameState -> 3f / STEPS_WITHOUT_RELATION

                is ScreenState.DateOfBirthState -> 4f / STEPS_WITHOUT_RELATION

                is ScreenState.CheckState -> 5f / STEPS_WITHOUT_RELATION

                ScreenState.ErrorState,
                ScreenState.LoadingState,
                ScreenState.RelationTypeState,
                -> 0f
            }
        }

        // copy keeps the other state properties, such as eventFlow, and changes only the screen
        // and progress.
        stateData = stateData.copy(
            screenState = screenState,
            progress = stepProgress
        )

        // The analytics pairs are built from the answers collected so far, so early screens send
        // fewer pairs.
        if (trackShowScreen) {
            val params = buildAnalyticsParams(
                addedDescription = screenState.getAnalyticName(),
                withPartnerList = isEmbedded,
                pairs = buildAnalyticsPairs(),
            )
            analyticsEventHandler.trackCreatePolicyClick(params)
        }
    }

    private fun onFormLoaded() {
        showScreen(
            if (hasRelationStep) {
                ScreenState.RelationTypeState
            } else {
                // hasBackStep is false here because, with no relation step, gender is the first
                // screen.
                ScreenState.GenderState(hasBackStep = false)
            }
        )
    }

    /**
     * Returns false after showing an error, and true otherwise, possibly after showing a warning.
     * On the button path, the caller then replaces that state with the check screen.
     */
    private fun validateDateOfBirth(fieldValue: String): Boolean {
        val isChild = relationType == RelationType.CHILD
        val resources = validator.resourceManager
        val formatter = validator.dateFormatter
        // Errors in order: blank; shorter than DATE_OF_BIRTH_LENGTH; unparsable with the
        // validator's formatter, or in the future; or, for a child, an age of MAX_CHILD_AGE (22)
        // or more.
        val error: String? = when {
            fieldValue.isBlank() ->
                resources.getString(InsurancePolicyStringIds.insurancepolicy_form_error_empty)

            // Longer input is not rejected here; it reaches parsing, and a parse failure there
            // yields the invalid-date message.
            fieldValue.length < DATE_OF_BIRTH_LENGTH ->
                resources.getString(InsurancePolicyStringIds.insurancepolicy_form_error_date_incomplete)

            else -> {
                val parsedDate = try {
                    LocalDate.parse(fieldValue, formatter)
                } catch (e: DateTimeParseException) {
                    null
                }
                when {
                    // unparsable or future dates get the validator's own message
                    parsedDate == null || parsedDate.isAfter(LocalDate.now()) -> validator.invalidDateMessage

                    // calculateAge receives the raw string, not parsedDate.
                    isChild && validator.calculateAge(fieldValue) >= MAX_CHILD_AGE ->
                        resources.getString(InsurancePolicyStringIds.insurancepolicy_form_error_date_child_cap)

                    else -> null
                }
            }
        }
        if (error != null) {
            showScreen(ScreenState.DateOfBirthState(FieldValue(fieldValue, error)))
            return false
        } else {
            // earliestBirthDate is today minus 100 years plus one day, so a birth date exactly 100
            // years ago counts as too old.
            val earliestBirthDate = LocalDate.now().minusYears(MAX_AGE_YEARS).plusDays(1L)
            val isTooOld = try {
                earliestBirthDate.isAfter(LocalDate.parse(fieldValue, formatter))
            } catch (e: DateTimeParseException) {
                true
            }
            // Warnings do not block. A child aged 18 to 21 gets the range warning; any date before
            // earliestBirthDate gets the too-old warning first.
            val agePartnerWarning = when {
                isTooOld ->
                    resources.getString(InsurancePolicyStringIds.insurancepolicy_form_warning_date_too_much)

                isChild && validator.calculateAge(fieldValue) < MAX_CHILD_AGE &&
                    validator.calculateAge(fieldValue) >= ADULT_AGE ->
                    resources.getString(InsurancePolicyStringIds.insurancepolicy_form_warning_date_child_range)

                else -> null
            }
            if (agePartnerWarning != null) {
                showScreen(ScreenState.DateOfBirthState(FieldValue(fieldValue, warning = agePartnerWarning)))
            }
            return true
        }
    }

    private suspend fun issuePolicy() {
        // When reissuing, a null policyId sends no request, and onFormSent still runs afterwards.
        if (isReissue) {
            policyId?.let { id -> policiesInteractor.reissuePolicy(id.toLong()) }
        } else {
            // Both relationType and gender must be set; otherwise the function returns without a
            // request and the success screen still follows.
            val relationship = when {
                relationType == RelationType.SPOUSE && gender == Gender.MALE -> RelationshipType.HUSBAND
                relationType == RelationType.SPOUSE && gender == Gender.FEMALE -> RelationshipType.WIFE
                relationType == RelationType.CHILD && gender == Gender.MALE -> RelationshipType.SON
                relationType == RelationType.CHILD && gender == Gender.FEMALE -> RelationshipType.DAUGHTER
                else -> null
            } ?: return

            // Surname and patronymic are sent as null; the whole normalised name strings go into
            // the first-name fields.
            policiesInteractor.issuePolicy(
                oldPolicyId = null,
                relationship = relationship,
                patronymic = null,
                surname = null,
                surnameLatin = null,
                firstName = cyrillicName,
                firstNameLatin = latinName,
                birthDate = dateOfBirth
            )
        }
    }

    private suspend fun onFormSent() {
        // The analytics are sent before the success screen is opened; isPassedStringIds follows
        // isReissue.
        val params = buildAnalyticsParams(
            groupType = "right",
            actionType = "issue",
            withPartnerList = isEmbedded,
            pairs = buildAnalyticsPairs(),
        )
        analyticsEventHandler.trackShowScreen(params)
        successScreenActions.showSuccessScreen(
            SuccessScreenParams(
                content = SuccessScreenParams.Content(
                    title = resourceManager.getString(InsurancePolicyStringIds.insurancepolicy_form_success_screen_title),
                    description = resourceManager.getString(InsurancePolicyStringIds.insurancepolicy_form_success_screen_subtitle),
                    firstButton = SuccessScreenParams.MainButton.FirstButton.CloseFlowFirstButton(
                        InsurancePolicyStringIds.insurancepolicy_family_success_check_button,
                        SuccessScreenParams.ButtonFinishStrategy.FINISH_SELF_ONLY
                    )
                ),
                visualContent = SuccessScreenParams.VisualContent.Animation.ViennaSuccessScreenAnimation(
                    animation = SuccessScreenParams.ViennaSuccessAnimation.CONVEYOR_LOGO
                ),
                backFinishStrategy = SuccessScreenParams.BackFinishStrategy.FINISH_SELF_ONLY,
                isPassedStringIds = isReissue
            )
        )
    }

    /**
     * Every failure, loading or sending, lands on ErrorState. From there, Back leaves the flow and
     * Retry reloads.
     */
    private fun exceptionHandler(throwable: Throwable) {
        showScreen(ScreenState.ErrorState)
    }

    fun buildAnalyticsParams(
        addedDescription: String? = null,
        groupType: String? = null,
        actionType: String? = null,
        withPartnerList: Boolean?,
        pairs: Array<Pair<String, Any>>,
    ): PrivilegeAnalyticsParamsModel {
        // partnerType is the lowercase enum name of relationType, and null until a relation type
        // is chosen.
        return PrivilegeAnalyticsParamsModel(
            entryPoint = entryPoint,
            segment = SegmentLabels.toLabel(clientManager.getSegment()),
            addedDescription = addedDescription,
            withPartnerList = withPartnerList,
            groupType = groupType,
            actionType = actionType,
            partnerType = relationType?.name?.lowercase(),
            pairs = pairs
        )
    }

    /**
     * Each pair is added only once its answer is set. After choosing CHILD and FEMALE, the result
     * is [("gender", "FEMALE"), ("is_kids", true)].
     */
    fun buildAnalyticsPairs(): Array<Pair<String, Any>> {
        val pairs = mutableListOf<Pair<String, Any>>()
        gender?.name?.let { genderName ->
            pairs.add("gender" to genderName)
        }

        relationType?.let { type ->
            pairs.add("is_kids" to (type == RelationType.CHILD))
        }

        return pairs.toTypedArray()
    }

    companion object {
        /**
         * A Float, so that divisions in showScreen yield fractions rather than integer zero.
         */
        private const val STEPS_WITHOUT_RELATION = 5f
        private const val MIN_NAME_WORDS = 2
        /**
         * The input length at which validation runs while typing; shorter input is reported as
         * incomplete.
         */
        private const val DATE_OF_BIRTH_LENGTH = 10
        private const val MAX_CHILD_AGE = 22
        private const val ADULT_AGE = 18
        private const val MAX_AGE_YEARS = 100L
    }
}
