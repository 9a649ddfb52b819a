/*
 * Drives one step of a mortgage term questionnaire, chosen by termType, and turns view events into
 * screen state, stored term options and navigation commands. Init and ItemSelected build a
 * MortgageTermSelectionModel through the factory and publish it as StateData. ContinueClicked
 * reads the checked option from that state, stores it through termSelectionInteractor keyed by
 * application number and term type, and then either sends the next screen command or calls
 * applicationInteractor in a coroutine through proceedWithApplication or createLoanApplication.
 * Options stored on earlier steps feed later ones, most visibly the PURPOSE answer that
 * isRefinancing reads. loadingState and StateError report progress and failure to the view.
 */
package mortgage.viewmodel

import androidx.lifecycle.MutableLiveData
import app.dispatch9.CoroutinesDispatcherProvider
import kotlinx.coroutines.CoroutineExceptionHandler
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sybeza.ConfigsActions
import ru.telvoro.sybeza.domain.entity.CreateLoanApplicationEntity
import ru.telvoro.sybeza.domain.entity.FallbackOpenFromEntity
import ru.telvoro.sybeza.domain.entity.LoanRequestSummaryEntity
import ru.telvoro.sybeza.domain.entity.MortgageRequestEntity
import ru.telvoro.sybeza.domain.entity.borrower.BorrowerEmploymentTypeEntity
import ru.telvoro.sybeza.domain.interaction.MortgageApplicationInteractor
import ru.telvoro.sybeza.domain.interaction.MortgageTermSelectionInteractor
import ru.telvoro.sybeza.domain.repo.MortgageLoanApplicationRepository
import ru.telvoro.sybeza.presentation.model.termselection.MortgageTermSelectionCommands
import ru.telvoro.sybeza.presentation.model.termselection.MortgageTermSelectionEvent
import ru.telvoro.sybeza.presentation.model.termselection.MortgageTermSelectionModelFactory
import ru.telvoro.sybeza.presentation.model.termselection.MortgageTermSelectionOption
import ru.telvoro.sybeza.presentation.model.termselection.MortgageTermSelectionState
import ru.telvoro.sybeza.presentation.model.termselection.MortgageTermType
import ru.telvoro.sybeza.presentation.model.termselection.termmodel.MortgageTermSelectionModel
import ru.telvoro.sybeza.presentation.navigation.Router

/**
 * applicationNumber is null when the step runs before an application exists. Every ContinueClicked
 * branch except OCCUPATION calls requireNotNull on it. In OCCUPATION, createLoanApplication also
 * needs it whenever request is null.
 */
class MortgageTermSelectionViewModel(
    internal val termType: MortgageTermType,
    private val applicationNumber: String?,
    internal val request: MortgageRequestEntity?,
    internal val termSelectionInteractor: MortgageTermSelectionInteractor,
    internal val applicationInteractor: MortgageApplicationInteractor,
    internal val router: Router,
    private val resourceManager: ResourceManager,
    private val modelFactory: MortgageTermSelectionModelFactory,
    private val configsActions: ConfigsActions,
    internal val loanApplicationRepository: MortgageLoanApplicationRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
) : BaseViewModel(dispatcherProvider = dispatcherProvider) {

    /**
     * Used as the exception handler for the applicationInteractor coroutines: any exception it
     * receives clears loadingState and replaces the screen with StateError. The lambda reads
     * loadingState only when invoked, so declaring it above that field causes no initialization
     * problem.
     */
    private val errorHandler = CoroutineExceptionHandler { _, _ ->
        loadingState.value = false
        updateState(MortgageTermSelectionState.StateError)
    }

    /**
     * Set true before the GET_LOAN_UNDER_BAIL load, createLoanApplication and openFallbackScreen,
     * and set false when they finish or fail. proceedWithApplication never changes it.
     */
    internal val loadingState = MutableLiveData<Boolean>()

    override fun perform(event: CoreViewEvent) {
        // The unchecked cast throws ClassCastException for any event that is not a
        // MortgageTermSelectionEvent.
        handleEvent(event as MortgageTermSelectionEvent)
    }

    private fun handleEvent(viewEvent: MortgageTermSelectionEvent) {
        when (viewEvent) {
            is MortgageTermSelectionEvent.Init -> {
                // Init always starts with the loading flag cleared, whatever an earlier call left
                // in it.
                loadingState.value = false

                // Without an application number nothing has been stored yet, so the model comes
                // only from the term type and the request's flow. isRefinancing is false on this
                // path because it needs an application number.
                val model = if (applicationNumber == null) {
                    modelFactory.createBy(termType, request?.flow, isRefinancing)
                } else {
                    // With an application, the flow comes from the stored application. An option
                    // saved earlier for this term type, if any, is passed to the factory so that
                    // answer is shown again.
                    val application = termSelectionInteractor.getFlowEntity(applicationNumber)
                    val termTypeOption = termSelectionInteractor.getTermOption(
                        applicationNumber,
                        termType
                    )

                    if (termTypeOption == null) {
                        modelFactory.createBy(termType, application, isRefinancing)
                    } else {
                        modelFactory.createBy(
                            termType,
                            termTypeOption,
                            application,
                            isRefinancing
                        )
                    }
                }

                // The title depends on isRefinancing, which rereads the stored PURPOSE option on
                // every call.
                updateState(MortgageTermSelectionState.StateData(resolveTitleResId(), model))
            }

            is MortgageTermSelectionEvent.ItemSelected -> {
                // Selection needs the model already published by Init; without StateData the
                // screen falls back to StateError.
                val terms = state().value as? MortgageTermSelectionState.StateData
                if (terms == null) {
                    updateState(MortgageTermSelectionState.StateError)
                    return
                }

                // The factory rebuilds the whole model around the tapped option and passes
                // request?.flow, which is null whenever request is null.
                val option = terms.data.getOptionByIndex(viewEvent.itemIndex)

                val model = modelFactory.createBy(
                    termType = termType,
                    option = option,
                    flowType = request?.flow,
                    isRefinancing = isRefinancing
                )

                // Init leaves isUserInteracting at its default; a selection sets it true.
                updateState(MortgageTermSelectionState.StateData(
                    titleResId = resolveTitleResId(),
                    model = model,
                    isUserInteracting = true
                ))
            }

            is MortgageTermSelectionEvent.ContinueClicked -> {
                // Continue acts on the option currently checked in the published model. Without
                // StateData it shows StateError and stores nothing.
                val stateData = state().value as? MortgageTermSelectionState.StateData
                if (stateData == null) {
                    updateState(MortgageTermSelectionState.StateError)
                    return
                }

                val model = stateData.data

                // Each term type is one questionnaire step, and each branch decides the next step
                // from the checked option. The requireNotNull calls below run outside any
                // coroutine, so a null applicationNumber throws IllegalArgumentException straight
                // to the caller instead of reaching errorHandler.
                when (termType) {
                    MortgageTermType.OCCUPATION -> {
                        // Employment answers create or update the application with a
                        // BorrowerEmploymentTypeEntity and then open the summary. Every answer
                        // except hired employee is first gated by its own configsActions flag;
                        // when that flag is false, the technical fallback for that answer opens
                        // instead.
                        when (model.checkedOption.type) {
                            MortgageTermSelectionOption.HIRED_EMPLOYEE -> {
                                createLoanApplication(
                                    model = model,
                                    termsSummary = BorrowerEmploymentTypeEntity.HIRED,
                                    onSuccess = ::openSummary
                                )
                            }
                            MortgageTermSelectionOption.SELF_EMPLOYED -> {
                                if (configsActions.isCalculatorEnabled()) {
                                    createLoanApplication(
                                        model = model,
                                        termsSummary = BorrowerEmploymentTypeEntity.SELF_EMPLOYED,
                                        onSuccess = ::openSummary
                                    )
                                } else {
                                    openFallbackScreen(FallbackOpenFromEntity.SELF_EMPLOYED)
                                }
                            }
                            MortgageTermSelectionOption.BUSINESS_OWNER -> {
                                if (configsActions.isBusinessOwnerEnabled()) {
                                    createLoanApplication(
                                        model = model,
                                        termsSummary = BorrowerEmploymentTypeEntity.BUSINESS_OWNER,
                                        onSuccess = ::openSummary
                                    )
                                } else {
                                    openFallbackScreen(FallbackOpenFromEntity.BUSINESS_OWNER)
                                }
                            }
                            MortgageTermSelectionOption.LAWYER -> {
                                if (configsActions.isJailbreakCheckEnabled()) {
                                    createLoanApplication(
                                        model = model,
                                        termsSummary = BorrowerEmploymentTypeEntity.LAWYER,
                                        onSuccess = ::openSummary
                                    )
                                } else {
                                    openFallbackScreen(FallbackOpenFromEntity.LAWYER)
                                }
                            }
                            else -> {
                                // Any other option is not an employment answer, so it becomes
                                // StateError.
                                updateState(MortgageTermSelectionState.StateError)
                            }
                        }
                    }
                    MortgageTermType.REALTY_TYPE -> {
                        requireNotNull(applicationNumber)

                        // Flat or apartment proceeds straight to submission when
                        // termSelectionInteractor reports a selected term, and otherwise asks
                        // where to buy next. Secondary building always proceeds to submission
                        // after storing the answer.
                        when (val option = model.checkedOption.type) {
                            MortgageTermSelectionOption.FLAT,
                            MortgageTermSelectionOption.APARTMENT -> {
                                termSelectionInteractor.setTermOption(
                                    applicationNumber = applicationNumber,
                                    termType = termType,
                                    option = option
                                )

                                if (termSelectionInteractor.hasSelectedTerm()) {
                                    proceedWithApplication(
                                        applicationNumber = applicationNumber
                                    )
                                } else {
                                    commands.send(
                                        MortgageTermSelectionCommands.OpenPreTermSelectionWhereToBuyScreen
                                    )
                                }
                            }
                            MortgageTermSelectionOption.SECONDARY_BUILDING -> {
                                termSelectionInteractor.setTermOption(
                                    applicationNumber = applicationNumber,
                                    termType = termType,
                                    option = option
                                )

                                proceedWithApplication(applicationNumber)
                            }
                            else -> {
                                updateState(MortgageTermSelectionState.StateError)
                            }
                        }
                    }
                    MortgageTermType.PURPOSE -> {
                        requireNotNull(applicationNumber)

                        when (val option = model.checkedOption.type) {
                            MortgageTermSelectionOption.GET_LOAN_UNDER_BAIL -> {
                                // Loading is raised before the coroutine starts and is cleared
                                // after the load succeeds; on failure errorHandler clears it.
                                loadingState.value = true

                                launchCoroutine(errorHandler) {
                                    // Unlike the other purpose answers, this one stores no term
                                    // option. It loads the summary and routes on its approval and
                                    // decision.
                                    val application = applicationInteractor.loadSummarySecondToMaternityCapital(
                                        applicationNumber = applicationNumber
                                    )

                                    loadingState.value = false
                                    proceedFromTermsSummary(application)
                                }
                            }
                            MortgageTermSelectionOption.REFINANCE -> {
                                // Storing REFINANCE here makes isRefinancing true on every later
                                // step of this application, which changes titles and the order of
                                // the following screens.
                                termSelectionInteractor.setTermOption(
                                    applicationNumber = applicationNumber,
                                    termType = termType,
                                    option = option
                                )

                                commands.send(
                                    MortgageTermSelectionCommands.OpenRefinancingLoanPurposeScreen
                                )
                            }
                            MortgageTermSelectionOption.BUY_REALTY -> {
                                // BUY_REALTY and BUY_REALTY_SECONDARY_ONLY store different options
                                // but both lead to the realty type screen.
                                termSelectionInteractor.setTermOption(
                                    applicationNumber = applicationNumber,
                                    termType = termType,
                                    option = option
                                )

                                commands.send(
                                    MortgageTermSelectionCommands.OpenPreTermSelectionRealtyTypeScreen
                                )
                            }
                            MortgageTermSelectionOption.BUY_REALTY_SECONDARY_ONLY -> {
                                termSelectionInteractor.setTermOption(
                                    applicationNumber = applicationNumber,
                                    termType = termType,
                                    option = option
                                )

                                commands.send(
                                    MortgageTermSelectionCommands.OpenPreTermSelectionRealtyTypeScreen
                                )
                            }
                            MortgageTermSelectionOption.BUY_REALTY_UNDER_BAIL -> {
                                // Nothing is stored for this option; openFallbackScreen requests
                                // the technical fallback and prepares the under-bail loan before
                                // navigating.
                                openFallbackScreen(FallbackOpenFromEntity.REALTY_UNDER_BAIL)
                            }
                            else -> {
                                updateState(MortgageTermSelectionState.StateError)
                            }
                        }
                    }
                    MortgageTermType.PLEDGE_REALTY_TYPE -> {
                        requireNotNull(applicationNumber)

                        // The option is stored before it is checked, so an unsupported option is
                        // still saved and only then shown as StateError.
                        val option = model.checkedOption.type
                        termSelectionInteractor.setTermOption(
                            applicationNumber = applicationNumber,
                            termType = MortgageTermType.PLEDGE_REALTY_TYPE,
                            option = option
                        )

                        when (option) {
                            MortgageTermSelectionOption.FLAT -> {
                                commands.send(
                                    MortgageTermSelectionCommands.OpenWasMaternityCapitalUsedScreen
                                )
                            }
                            MortgageTermSelectionOption.APARTMENT -> {
                                // An apartment pledge records maternity capital as not used and
                                // skips that question, going straight to the single-owner step; a
                                // flat pledge asks the question.
                                termSelectionInteractor.setTermOption(
                                    applicationNumber = applicationNumber,
                                    termType = MortgageTermType.MATERNITY_CAPITAL_ALREADY_USED,
                                    option = MortgageTermSelectionOption.MATERNITY_CAPITAL_ALREADY_USED_NO
                                )

                                commands.send(
                                    MortgageTermSelectionCommands.OpenSingleOwnerScreen
                                )
                            }
                            else -> {
                                updateState(MortgageTermSelectionState.StateError)
                            }
                        }
                    }
                    // The checked option is stored without being validated. When refinancing, the
                    // flow goes on to the maternity capital question; otherwise the application is
                    // submitted here.
                    MortgageTermType.WHERE_TO_BUY -> {
                        requireNotNull(applicationNumber)

                        termSelectionInteractor.setTermOption(
                            applicationNumber = applicationNumber,
                            termType = termType,
                            option = model.checkedOption.type
                        )

                        if (isRefinancing) {
                            commands.send(
                                MortgageTermSelectionCommands.OpenWasMaternityCapitalUsedScreen
                            )
                        } else {
                            proceedWithApplication(applicationNumber)
                        }
                    }
                    MortgageTermType.MATERNITY_CAPITAL_ALREADY_USED -> {
                        requireNotNull(applicationNumber)

                        when (val option = model.checkedOption.type) {
                            MortgageTermSelectionOption.MATERNITY_CAPITAL_ALREADY_USED_NO,
                            MortgageTermSelectionOption.MATERNITY_CAPITAL_ALREADY_USED_YES -> {
                                termSelectionInteractor.setTermOption(
                                    applicationNumber = applicationNumber,
                                    termType = termType,
                                    option = option
                                )

                                // When refinancing, the questionnaire ends here with submission.
                                // Otherwise the single-owner and was-married steps follow, and
                                // WAS_MARRIED submits.
                                if (isRefinancing) {
                                    proceedWithApplication(applicationNumber)
                                } else {
                                    commands.send(
                                        MortgageTermSelectionCommands.OpenSingleOwnerScreen
                                    )
                                }
                            }
                            else -> {
                                updateState(MortgageTermSelectionState.StateError)
                            }
                        }
                    }
                    MortgageTermType.SINGLE_OWNER -> {
                        requireNotNull(applicationNumber)

                        when (val option = model.checkedOption.type) {
                            MortgageTermSelectionOption.SINGLE_OWNER_NO,
                            MortgageTermSelectionOption.SINGLE_OWNER_YES -> {
                                termSelectionInteractor.setTermOption(
                                    applicationNumber = applicationNumber,
                                    termType = termType,
                                    option = option
                                )

                                // Both yes and no lead to the was-married step.
                                commands.send(
                                    MortgageTermSelectionCommands.OpenWasMarriedScreen
                                )
                            }
                            else -> {
                                updateState(MortgageTermSelectionState.StateError)
                            }
                        }
                    }
                    MortgageTermType.WAS_MARRIED -> {
                        requireNotNull(applicationNumber)

                        when (val option = model.checkedOption.type) {
                            MortgageTermSelectionOption.WAS_MARRIED_NO,
                            MortgageTermSelectionOption.WAS_MARRIED_YES -> {
                                termSelectionInteractor.setTermOption(
                                    applicationNumber = applicationNumber,
                                    termType = termType,
                                    option = option
                                )

                                proceedWithApplication(
                                    applicationNumber = applicationNumber
                                )
                            }
                            else -> {
                                updateState(MortgageTermSelectionState.StateError)
                            }
                        }
                    }
                    // After PURPOSE is stored as REFINANCE, flat or apartment goes to
                    // WHERE_TO_BUY, which sends refinancing to MATERNITY_CAPITAL_ALREADY_USED,
                    // which then submits.
                    MortgageTermType.REFINANCING_LOAN_PURPOSE -> {
                        requireNotNull(applicationNumber)

                        when (val option = model.checkedOption.type) {
                            MortgageTermSelectionOption.APARTMENT,
                            MortgageTermSelectionOption.FLAT -> {
                                termSelectionInteractor.setTermOption(
                                    applicationNumber = applicationNumber,
                                    termType = termType,
                                    option = option
                                )

                                commands.send(
                                    MortgageTermSelectionCommands.OpenPreTermSelectionWhereToBuyScreen
                                )
                            }
                            MortgageTermSelectionOption.TOWNHOUSE -> {
                                termSelectionInteractor.setTermOption(
                                    applicationNumber = applicationNumber,
                                    termType = termType,
                                    option = option
                                )

                                // A townhouse pre-answers WHERE_TO_BUY as
                                // FLAT_IN_SECONDARY_BUILDING, so that step is skipped and the flow
                                // continues at the maternity capital question.
                                termSelectionInteractor.setTermOption(
                                    applicationNumber = applicationNumber,
                                    termType = MortgageTermType.WHERE_TO_BUY,
                                    option = MortgageTermSelectionOption.FLAT_IN_SECONDARY_BUILDING
                                )

                                commands.send(
                                    MortgageTermSelectionCommands.OpenWasMaternityCapitalUsedScreen
                                )
                            }
                            else -> {
                                updateState(MortgageTermSelectionState.StateError)
                            }
                        }
                    }
                }
            }

            is MortgageTermSelectionEvent.BackClick -> {
                // PURPOSE alone navigates to the loan MilaRel screen on back; every other term
                // type returns to the previous screen.
                when (termType) {
                    MortgageTermType.OCCUPATION,
                    MortgageTermType.REALTY_TYPE,
                    MortgageTermType.MATERNITY_CAPITAL_ALREADY_USED,
                    MortgageTermType.PLEDGE_REALTY_TYPE,
                    MortgageTermType.WHERE_TO_BUY,
                    MortgageTermType.WAS_MARRIED,
                    MortgageTermType.SINGLE_OWNER,
                    MortgageTermType.REFINANCING_LOAN_PURPOSE -> {
                        commands.send(
                            MortgageTermSelectionCommands.BackToPreviousScreen
                        )
                    }
                    MortgageTermType.PURPOSE -> {
                        commands.send(
                            MortgageTermSelectionCommands.OpenLoanMilaRelScreen()
                        )
                    }
                }
            }
        }
    }

    private fun proceedWithApplication(applicationNumber: String) {
        // Saves the stored terms and reloads the summary in one interactor call, then routes on
        // the result. The coroutine is launched with errorHandler, and loadingState is not raised
        // here.
        launchCoroutine(errorHandler) {
            val application = applicationInteractor.saveTermSummaryAndLoadLoanRequestSummary(
                applicationNumber = applicationNumber
            )

            proceedFromTermsSummary(application)
        }
    }

    /**
     * Called only inside coroutines launched with errorHandler. An approved summary with no
     * decision opens document upload. A LoanReject decision opens the maternity capital rejection
     * when isRequiredMaternityCapitalError is set, and the general rejection otherwise. Any other
     * combination, for example approved with a non-reject decision, throws IllegalStateException.
     */
    private fun proceedFromTermsSummary(
        application: MortgageLoanRequestSummary
    ) {
        when {
            application.isApprovalSuccess && application.decision == null -> {
                commands.send(
                    MortgageTermSelectionCommands.OpenLoadDocumentsScreen(
                        application = application
                    )
                )
            }
            application.decision is LoanReject -> {
                if (application.isRequiredMaternityCapitalError) {
                    commands.send(
                        MortgageTermSelectionCommands.OpenLoanRejectMaternityCapitalScreen(
                            applicationNumber = application.applicationNumber
                        )
                    )
                } else {
                    // The cast throws ClassCastException when the summary is not a
                    // LoanRequestSummaryEntity.
                    commands.send(
                        MortgageTermSelectionCommands.OpenLoanRejectScreen(
                            application = application as LoanRequestSummaryEntity
                        )
                    )
                }
            }
            else -> {
                // Throws IllegalStateException with a message such as "Unsupported application:
                // <summary>; approved=false; decision=null".
                error(
                    message = StringBuilder().apply {
                        append("Unsupported application: ")
                        append(application)
                        append("; approved=")
                        append(application.isApprovalSuccess)
                        append("; decision=")
                        append(application.decision)
                    }.toString()
                )
            }
        }
    }

    internal fun resolveTitleResId(): Int {
        // refinanceTitleResId is optional per term type: it is used only when isRefinancing is
        // true and the value is non-null. For example, a term type with no refinance title keeps
        // titleResId even while refinancing.
        return if (isRefinancing && termType.refinanceTitleResId != null) {
            termType.refinanceTitleResId
        } else {
            termType.titleResId
        }
    }

    /**
     * Computed on every read, never cached: each read asks termSelectionInteractor for the stored
     * PURPOSE option. It becomes true as soon as REFINANCE is stored and is always false without
     * an application number.
     */
    private val isRefinancing: Boolean
        get() {
            return (applicationNumber != null
                    && termSelectionInteractor.getTermOption(
                applicationNumber,
                MortgageTermType.PURPOSE
            ) == MortgageTermSelectionOption.REFINANCE)
        }

    /**
     * Creates a new application from request when there is one, or otherwise updates the existing
     * application's employment type, then hands the result to onSuccess.
     */
    private fun createLoanApplication(
        model: MortgageTermSelectionModel,
        termsSummary: BorrowerEmploymentTypeEntity,
        onSuccess: (CreateLoanApplicationEntity) -> Unit
    ) {
        // Raised before launching; it is cleared after success, or by errorHandler on failure.
        loadingState.value = true

        launchCoroutine(errorHandler) {
            // Each requireNotNull throws IllegalArgumentException inside the coroutine when the
            // model lacks that figure, for example a null downPayment. The interactor is therefore
            // never called with a missing amount.
            val milaRel = CreateLoanMilaRelEntity(
                isRefinancing = isRefinancing,
                propertyType = termSelectionInteractor.getPropertyType(applicationNumber = applicationNumber),
                requestLoanSum = requireNotNull(model.requestLoanSum),
                effectiveInterestRate = requireNotNull(model.effectiveInterestRate),
                downPayment = requireNotNull(model.downPayment),
                requestLoanAvailableSum = requireNotNull(model.requestLoanAvailableSum),
                mainDebtPercent = requireNotNull(model.mainDebtPercent)
            )

            // The elvis branch runs when request is null or createLoanApplication returns null.
            // That branch needs applicationNumber and throws IllegalArgumentException without one.
            val application = request?.let {
                applicationInteractor.createLoanApplication(
                    request = request,
                    employment = termsSummary,
                    milaRel = milaRel
                )
            } ?: applicationInteractor.requestEmploymentType(
                applicationNumber = requireNotNull(applicationNumber),
                employment = termsSummary,
                milaRel = milaRel
            )

            // Cleared before onSuccess, so the loading flag is already off when the summary
            // command is sent.
            loadingState.value = false

            onSuccess(application)
        }
    }

    private fun openFallbackScreen(from: FallbackOpenFromEntity) {
        // This handler only clears loadingState. Unlike errorHandler, it leaves the current state
        // untouched, so a failed fallback request keeps the selection screen as it was and sends
        // no command.
        launchCoroutine(CoroutineExceptionHandler { _, _ -> loadingState.value = false }) {
            loadingState.value = true

            // The fallback is requested before any navigation, so no command is sent if the
            // request throws.
            applicationInteractor.requestTechnicalFallback(from)

            loadingState.value = false

            when (from) {
                FallbackOpenFromEntity.REALTY_UNDER_BAIL -> {
                    // The under-bail fallback loan is prepared before its realty types screen is
                    // opened.
                    termSelectionInteractor.prepareUnderBailFallbackLoan()

                    commands.send(
                        MortgageTermSelectionCommands.OpenRealtyTypesUnderBailFallback
                    )
                }
                FallbackOpenFromEntity.BUSINESS_OWNER,
                FallbackOpenFromEntity.LAWYER -> {
                    commands.send(
                        MortgageTermSelectionCommands.OpenAgreementScreen(
                            fallbackType = FallbackOpenFromEntity.LAWYER
                        )
                    )
                }
                FallbackOpenFromEntity.SELF_EMPLOYED -> {
                    commands.send(
                        MortgageTermSelectionCommands.OpenSelfEmployedFallback
                    )
                }
            }
        }
    }

    /**
     * Navigates to the summary of the created or updated application by its number and borrower
     * id.
     */
    private fun openSummary(application: CreateLoanApplicationEntity) {
        commands.send(
            MortgageTermSelectionCommands.OpenLoanRequestSummaryByCreatedAppNumber(
                applicationNumber = application.appNumber,
                borrowerId = application.borrowerId
            )
        )
    }
}
