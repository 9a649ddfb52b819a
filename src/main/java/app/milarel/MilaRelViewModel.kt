/*
 * Drives a screen for editing a mortgage application's loan terms: it loads the stored terms for
 * one application number, holds them in a single immutable state, and republishes slices of that
 * state as separate streams for the view. Each value-change event copies the model with the new
 * input and recomputes the calculation model from it, so the figures shown always follow the
 * latest entry. Focus-loss events validate one field, while the save event validates every field
 * together, writes all errors into the state, and only when none remain saves the converted entity
 * in a coroutine and asks to return to the summary screen. The submitting flag is raised before
 * that save and lowered either after it succeeds or by the shared exception handler.
 */
package app.milarel

import app.ui.compose.m6_2
import app.dispatch9.CoroutinesDispatcherProvider
import app.ui.compose19.orZero
import kotlinx.coroutines.CoroutineExceptionHandler
import livedata.select
import mortgage.milarel.mapper.MilaRelCalcMapper
import mapper.CreditTermsEntityMapper
import mapper.CreditTermsMapper
import sybeza.R
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.sybeza.domain.entity.MortgageDirectoryPledgeRegionsEntity
import ru.telvoro.sybeza.domain.entity.milarel.getRate
import ru.telvoro.sybeza.domain.entity.getLocalizedLocation
import ru.telvoro.sybeza.domain.entity.termselection.TermSelectionEntityImpl
import ru.telvoro.sybeza.domain.entity.termselection.isFilled
import ru.telvoro.sybeza.domain.interaction.MilaRelInteractor
import ru.telvoro.sybeza.domain.interaction.MortgagePersonalDataInteractor
import ru.telvoro.sybeza.domain.interaction.MortgageTermSelectionInteractor
import ru.telvoro.sybeza.domain.interaction.SummaryInteractor
import ru.telvoro.sybeza.domain.repo.MortgageDirectoryRepository
import ru.telvoro.sybeza.domain.repo.MortgageLoanApplicationRepository
import ru.telvoro.sybeza.presentation.model.milarel.MilaRelCalcModel
import ru.telvoro.sybeza.presentation.model.milarel.LoanMilaRelCommands
import ru.telvoro.sybeza.presentation.model.milarel.LoanMilaRelEvent
import ru.telvoro.sybeza.presentation.model.milarel.LoanMilaRelModel
import ru.telvoro.sybeza.presentation.model.milarel.LoanMilaRelState
import ru.telvoro.sybeza.presentation.model.credittermservices.CreditTermServicesModel
import ru.telvoro.sybeza.presentation.navigation.Router

/**
 * The view model takes the application number, an optional term selection and the interactors,
 * repositories, mappers and validator it needs. State changes go only through updateState, and
 * one-off navigation requests go through commands.
 */
class MilaRelViewModel(
    internal val appNumber: String,
    private val termSelection: TermSelectionEntityImpl?,
    internal val termSelectionInteractor: MortgageTermSelectionInteractor,
    internal val milaRelInteractor: MilaRelInteractor,
    private val personalDataInteractor: MortgagePersonalDataInteractor,
    private val summaryInteractor: SummaryInteractor,
    internal val loanApplicationRepository: MortgageLoanApplicationRepository,
    private val mortgageDirectoryRepository: MortgageDirectoryRepository,
    private val milaRelEntityMapper: CreditTermsMapper,
    private val milaRelModelMapper: CreditTermsEntityMapper,
    private val milaRelCalcModelMapper: MilaRelCalcMapper,
    private val milaRelValidator: MilaRelValidator,
    private val resourceManager: ResourceManager,
    internal val router: Router,
    dispatcherProvider: CoroutinesDispatcherProvider
) : BaseViewModel<LoanMilaRelState, LoanMilaRelEvent>(initialState = LoanMilaRelState.initial, dispatcherProvider = dispatcherProvider) {

    /**
     * Each stream maps the whole state to one part of it, so a view can bind to a single field,
     * such as the amount input or the calculation result, without reading the rest.
     */
    val amountState = state.select { it.model.amountField }
    val calcModelState = state.select { it.milaRelCalcModel }
    val contributionAmountState = state.select { it.model.contributionAmountField }
    val selectedTermsState = state.select { it.model.selectedTerms }
    val pledgeAmountState = state.select { it.model.pledgeAmountField }
    val notificationState = state.select { it.notificationMessage }

    val creditPeriodState = state.select { it.model.creditPeriodInYearsField }
    val creditPeriodMaxState = state.select { it.model.creditPeriodMax }
    val maternityCapitalState = state.select { it.model.usingMaternityCapital }

    val pledgeLocationState = state.select { it.model.pledgeRegionField }
    val purposeState = state.select { it.model.purposeField }
    val servicesState = state.select { it.model.servicesField }
    val validationState = state.select { it.model.isValid }
    val submitState = state.select { it.isSubmitting }

    // Stops the progress when a launched coroutine fails
    private val exceptionHandler = CoroutineExceptionHandler { _, _ ->
        setSubmitting(false)
    }

    /**
     * The three loads run as independent coroutines and may finish in any order. Each updateState
     * copies only the properties its own load produced, so one result does not overwrite another.
     * A failure in any of them goes to exceptionHandler, which only clears the submitting flag.
     */
    init {
        launchCoroutine(exceptionHandler) {
            val milaRel = milaRelInteractor.getMilaRel(appNumber)
            // termSelection comes from the constructor and may be null; the mapper receives it as
            // it is, together with the stored terms.
            val domainModel = milaRelEntityMapper.toModel(milaRel, termSelection)
            // The calculation is derived before the first update, so the model and its calculated
            // figures reach the state together rather than in two steps.
            val calcModel = calculateMilaRel(domainModel)
            updateState { copy(model = domainModel, milaRelCalcModel = calcModel) }
        }
        launchCoroutine(exceptionHandler) {
            val appraisalReportTypes = mortgageDirectoryRepository.getAppraisalReportTypes()
            updateState { copy(appraisalReportTypes = appraisalReportTypes) }
        }
        launchCoroutine(exceptionHandler) {
            val insuranceTypes = mortgageDirectoryRepository.getInsuranceTypes()
            updateState { copy(insuranceTypes = insuranceTypes) }
        }
    }

    /**
     * Converts the presentation model to an entity and then to the calculation model. Both steps
     * are synchronous, so this can run on every keystroke, and it is used by every branch that
     * changes an input value and by updateServices.
     */
    private fun calculateMilaRel(model: LoanMilaRelModel): MilaRelCalcModel {
        val loanMilaRelEntity = milaRelModelMapper.toEntity(model)
        return milaRelCalcModelMapper.toCalcModel(loanMilaRelEntity)
    }

    /**
     * Handles one view event. Most branches read stateData and update the state synchronously;
     * only OpenTermSelection and a successful SaveMilaRel start coroutines.
     */
    override fun perform(viewEvent: LoanMilaRelEvent) {
        when (viewEvent) {
            is LoanMilaRelEvent.CreditAmountChanged -> {
                // Only the raw value and its formatted text are replaced; the field's existing
                // error stays until the next focus change or save validates it again.
                val domainModel = stateData.model.run {
                    copy(amountField = amountField.copy(value = viewEvent.value, valueFormatted = viewEvent.formattedText))
                }
                val calcModel = calculateMilaRel(domainModel)
                updateState { copy(model = domainModel, milaRelCalcModel = calcModel) }
            }
            is LoanMilaRelEvent.CreditAmountFocusChanged -> {
                // Validation runs only when the field loses focus. Gaining focus yields null,
                // which clears any error shown while the user edits. The submit permission is read
                // from the summary interactor at that moment.
                val validationError = when {
                    viewEvent.hasFocus.not() -> milaRelValidator.validateLoanAmount(
                        purpose = stateData.model.selectedTerms?.purpose,
                        amount = stateData.model.amountField.value,
                        pledgeAmount = stateData.model.pledgeAmountField.value,
                        realtyType = stateData.model.selectedTerms?.realtyType,
                        isSubmitAllowed = summaryInteractor.isSubmitAllowed()
                    )
                    else -> null
                }
                updateState { copy(model = model.run { copy(amountField = amountField.copy(error = validationError)) }) }
            }

            is LoanMilaRelEvent.PledgeAmountChanged -> {
                // A new pledge value can change whether the down payment is acceptable, so the
                // contribution is checked again here against the event's pledge value and the
                // contribution already in the state. When the pledge text is null or blank, the
                // contribution error is cleared instead.
                val contributionError = if (viewEvent.formattedText.isNullOrBlank().not()) {
                    milaRelValidator.validateInitialContribution(
                        realtyType = stateData.model.selectedTerms?.realtyType,
                        amount = stateData.model.contributionAmountField.value,
                        pledgeAmount = viewEvent.value,
                        isSummaryValid = summaryInteractor.isSummaryValid()
                    )
                } else null

                val domainModel = stateData.model.run {
                    copy(
                        pledgeAmountField = pledgeAmountField.copy(
                            value = viewEvent.value,
                            valueFormatted = viewEvent.formattedText
                        ),
                        contributionAmountField = contributionAmountField.copy(error = contributionError)
                    )
                }
                val calcModel = calculateMilaRel(domainModel)
                updateState { copy(model = domainModel, milaRelCalcModel = calcModel) }
            }
            is LoanMilaRelEvent.PledgeAmountFocusChanged -> {
                // The pledge amount is passed as the amount argument of validateLoanLimits,
                // together with the purpose and realty type from the selected terms, which may be
                // null when no terms are selected.
                val validationError = when {
                    viewEvent.hasFocus.not() -> milaRelValidator.validateLoanLimits(
                        amount = stateData.model.pledgeAmountField.value,
                        purpose = stateData.model.selectedTerms?.purpose,
                        realtyType = stateData.model.selectedTerms?.realtyType
                    )
                    else -> null
                }
                updateState { copy(model = model.run { copy(pledgeAmountField = pledgeAmountField.copy(error = validationError)) }) }
            }
            is LoanMilaRelEvent.ContributionAmountChanged -> {
                val domainModel = stateData.model.run {
                    copy(
                        contributionAmountField = contributionAmountField.copy(
                            value = viewEvent.value,
                            valueFormatted = viewEvent.formattedText
                        )
                    )
                }
                val calcModel = calculateMilaRel(domainModel)
                updateState { copy(model = domainModel, milaRelCalcModel = calcModel) }
            }
            is LoanMilaRelEvent.ContributionAmountFocusChanged -> {
                // This uses the same check as the pledge-change branch, but both amounts are taken
                // from the state, because the contribution has just been edited.
                val validationError = when {
                    viewEvent.hasFocus.not() -> milaRelValidator.validateInitialContribution(
                        realtyType = stateData.model.selectedTerms?.realtyType,
                        amount = stateData.model.contributionAmountField.value,
                        pledgeAmount = stateData.model.pledgeAmountField.value,
                        isSummaryValid = summaryInteractor.isSummaryValid()
                    )
                    else -> null
                }
                updateState {copy(model = model.run { copy(contributionAmountField = contributionAmountField.copy(error = validationError)) })}
            }
            is LoanMilaRelEvent.CreditPeriodChanged -> {
                val domainModel = stateData.model.run {
                    copy(
                        creditPeriodInYearsField = creditPeriodInYearsField.copy(
                            value = viewEvent.value,
                            valueFormatted = viewEvent.formattedText
                        )
                    )
                }
                val calcModel = calculateMilaRel(domainModel)
                updateState { copy(model = domainModel, milaRelCalcModel = calcModel) }
            }
            is LoanMilaRelEvent.CreditPeriodFocusChanged -> {
                // The entered term is checked against the model's creditPeriodMax; the validator's
                // result is stored unchanged as the error text.
                val errorText = when {
                    viewEvent.hasFocus.not() -> milaRelValidator.validateTerm(
                        max = stateData.model.creditPeriodMax,
                        value = stateData.model.creditPeriodInYearsField.value
                    )
                    else -> null
                }
                updateState{ copy(model = model.run { copy(creditPeriodInYearsField = creditPeriodInYearsField.copy(error = errorText)) })}
            }
            is LoanMilaRelEvent.MaternityCapitalSwitchChanged -> {
                // Switching maternity capital on shows a help message; switching it off sets the
                // notification to null, which removes any message from an earlier switch.
                val notificationMessage = when {
                    viewEvent.value -> resourceManager.getString(R.string.sybeza_credit_terms_use_maternity_capital_help_text)
                    else -> null
                }
                updateState {
                    copy(
                        model = model.run { copy(usingMaternityCapital = viewEvent.value) },
                        notificationMessage = notificationMessage
                    )
                }
            }
            is LoanMilaRelEvent.PledgeLocationChanged -> {
                // The selected region is rebuilt as a directory item from the event's id and
                // location names. Its localized name becomes the displayed text and is checked for
                // blankness. The validator returns a string resource id or null, which is turned
                // into error text only when present.
                val item = MortgageDirectoryPledgeRegionsEntity.PledgeRegionItem(
                    id = viewEvent.value.id,
                    pledgeLocation = viewEvent.value.pledgeLocation,
                    pledgeLocationEn = viewEvent.value.pledgeLocationEn
                )
                val pledgeLocation = item.getLocalizedLocation()
                val errorId = milaRelValidator.commonValidator.validateNotBlank(pledgeLocation)
                val errorText = errorId?.let { resourceManager.getString(it) }
                updateState {
                    copy(model = model.run { copy(pledgeRegionField = pledgeRegionField.copy(value = item, valueFormatted = pledgeLocation, error = errorText)) })
                }
            }
            LoanMilaRelEvent.OpenTermSelection -> {
                // The selected terms are fetched for this application inside a coroutine, and the
                // term-selection screen opens only after that fetch returns; a failure skips
                // navigation and goes to exceptionHandler.
                launchCoroutine(exceptionHandler) {
                    val selectedTerms = termSelectionInteractor.getSelectedTerms(appNumber)
                    router.openTermSelection(selectedTerms)
                }
            }
            LoanMilaRelEvent.SaveMilaRel -> {
                val model = stateData.model
                // Both summary flags are read once, so every validator in this pass sees the same
                // values.
                val isSubmitAllowed = summaryInteractor.isSubmitAllowed()
                val summaryValid = summaryInteractor.isSummaryValid()
                val commonValidator = milaRelValidator.commonValidator
                // Error strings in this branch come from the validator's resource manager, which
                // is a different property from the view model's own resourceManager.
                val resourceManager = milaRelValidator.resourceManager

                // Hidden fields are not validated and count as valid: a field whose visible flag
                // is false yields null. The purpose, credit period, pledge region and services
                // below are checked whatever their visibility.
                val amount = when {
                    model.amountField.visible -> milaRelValidator.validateLoanAmount(
                        purpose = model.selectedTerms?.purpose,
                        pledgeAmount = model.pledgeAmountField.value,
                        amount = model.amountField.value,
                        realtyType = model.selectedTerms?.realtyType,
                        isSubmitAllowed = isSubmitAllowed
                    )
                    else -> null
                }
                val pledgeAmount = when {
                    model.pledgeAmountField.visible -> milaRelValidator.validateLoanLimits(
                        purpose = model.selectedTerms?.purpose,
                        amount = model.pledgeAmountField.value,
                        realtyType = model.selectedTerms?.realtyType
                    )
                    else -> null
                }

                val contribution: String? = when {
                    model.contributionAmountField.visible -> milaRelValidator.validateInitialContribution(
                        realtyType = model.selectedTerms?.realtyType,
                        amount = model.contributionAmountField.value,
                        pledgeAmount = model.pledgeAmountField.value,
                        isSummaryValid = summaryValid
                    )
                    else -> null
                }
                // The purpose is valid only when it is shown and the selected terms are complete
                val purpose = if (!model.purposeField.valueFormatted.isNullOrBlank() && model.selectedTerms?.isFilled == true) {
                    null
                } else {
                    resourceManager.getString(R.string.sybeza_common_please_fill_error_text)
                }
                val creditPeriod = model.creditPeriodInYearsField.value.let {
                    milaRelValidator.validateTerm(
                        max = model.creditPeriodMax,
                        value = it
                    )
                }
                // A null formatted value becomes an empty string, so a region that was never
                // chosen fails the not-blank check in the same way as an empty one.
                val pledgeRegion = model.pledgeRegionField.valueFormatted.orEmpty().let(commonValidator::validateNotBlank)
                    ?.let { resourceManager.getString(it) }
                val services = model.servicesField.valueFormatted.orEmpty().let(commonValidator::validateNotBlank)
                    ?.let { resourceManager.getString(it) }

                // The seven results are errors or nulls, and the model is valid only when every
                // one is null. For example, if only the services text is empty, six results are
                // null, services carries the please-fill text, isValid is false and nothing is
                // saved.
                val isValid = listOf(amount, pledgeAmount, contribution, purpose, creditPeriod, pledgeRegion, services)
                    .all { it == null }
                // Every error is written at once, including nulls, so fields that now pass lose
                // errors left over from earlier focus checks.
                val domainModel = model.run {
                    copy(
                        isValid = isValid,
                        amountField = amountField.copy(error = amount),
                        pledgeAmountField = pledgeAmountField.copy(error = pledgeAmount),
                        contributionAmountField = contributionAmountField.copy(error = contribution),
                        purposeField = purposeField.copy(error = purpose),
                        creditPeriodInYearsField = creditPeriodInYearsField.copy(error = creditPeriod),
                        pledgeRegionField = pledgeRegionField.copy(error = pledgeRegion),
                        servicesField = servicesField.copy(error = services)
                    )
                }

                // The state is updated before the early return, so the view shows the errors even
                // when the save does not go ahead.
                updateState {
                    copy(
                        model = domainModel
                    )
                }

                if (!domainModel.isValid) return

                // The flag is raised synchronously, before the coroutine starts, so the view can
                // show progress at once.
                setSubmitting(true)
                // The entity is built from the validated model before launching, so edits made
                // while the save runs do not change what is sent.
                val loanMilaRel = milaRelModelMapper.toEntity(domainModel)
                launchCoroutine(exceptionHandler) {
                    milaRelInteractor.saveMilaRel(appNumber, loanMilaRel)
                    // These steps run only when the save returns normally. If it throws,
                    // exceptionHandler clears the flag and no return command is posted.
                    setSubmitting(false)
                    commands.post(LoanMilaRelCommands.BackToLoanRequestSummaryScreen)
                }
            }
            LoanMilaRelEvent.OpenPledgeLocationSelect -> {
                commands.post(LoanMilaRelCommands.OpenPledgeLocationSelectScreen)
            }
            LoanMilaRelEvent.OpenPskIsBottomDialog -> {
                // This branch only disables navigation through the router; it posts no command and
                // leaves the state unchanged.
                router.setNavigationEnabled(isEnabled = false)
            }
            LoanMilaRelEvent.OpenPreliminaryBottomDialog -> {
                // This branch asks the router to close all screens and leaves the state unchanged.
                router.closeAllScreens()
            }
            LoanMilaRelEvent.OpenServicesBottomDialog -> {
                // The current model is converted to an entity so its purpose, place of purchase
                // and realty type can pick an interest rate. getInterestRates is called
                // synchronously and may return null, and then interestRate is null as well.
                val milaRelEntity = milaRelModelMapper.toEntity(stateData.model)
                val interestRatesEntity = loanApplicationRepository.getInterestRates()
                val interestRate = interestRatesEntity?.getRate(
                    milaRelEntity.purpose,
                    milaRelEntity.whereToBuy,
                    milaRelEntity.realtyType
                )
                // A missing amount is sent as 0L and the credit period goes through orZero. The
                // insurance and appraisal report types are taken from the converted entity, not
                // from the directory lists loaded in init.
                router.openCreditTermInfo(
                    CreditTermServicesModel(
                        amount = milaRelEntity.amount ?: 0L,
                        term = milaRelEntity.creditPeriod.orZero(),
                        interestRate = interestRate,
                        availableInsurances = milaRelEntity.insuranceType,
                        appraisalReportTypes = milaRelEntity.appraisalReportType
                    )
                )
            }
            LoanMilaRelEvent.BackClick -> {
                commands.post(LoanMilaRelCommands.BackToLoanRequestSummaryScreen)
            }
        }
    }

    /**
     * This is internal so that exceptionHandler can also reset the flag after a failed coroutine.
     */
    internal fun setSubmitting(submitting: Boolean) {
        updateState { copy(isSubmitting = submitting) }
    }

    /**
     * Receives the services chosen elsewhere, possibly null, and stores both the model and its
     * display text from the interactor. The services error is cleared, and the calculation is
     * recomputed because the model it is derived from has changed.
     */
    fun updateServices(servicesModel: LoanMilaRelModel.ServicesModel?) {
        val model = stateData.model
        val servicesText = milaRelInteractor.getServicesText(servicesModel)
        val domainModel = model.run {
            copy(servicesModel = servicesModel, servicesField = servicesField.copy(value = servicesText, error = null))
        }
        val calcModel = calculateMilaRel(domainModel)
        updateState { copy(model = domainModel, milaRelCalcModel = calcModel) }
    }
}
