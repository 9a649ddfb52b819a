/*
 * Drives the loan details screen: it takes the loan from the launch parameters or, when only an id
 * is given, fetches it from the repository, then handles the requested destination and loads the
 * screen's extra data. The init block logs how the screen was opened and, once the loan is
 * present, calls handleDestination. That call opens prolongation or early repayment flows and
 * starts independent loads for onboarding, the consideration rate, the account widget and the
 * document. handleViewEvent, reached through perform, turns user events into analytics calls and
 * navigation through router and the feature action objects. Every path reads the loan through
 * requireLoan, so events that arrive before the loan is set throw.
 */
package app.talvonex.loan

import app.loanaccount.LoanAccountModelMapper
import app.loandetails.analytics.AmplitudeLoanDetailsAnalytics
import app.telemetry.TelemetryEventHandler
import ru.telvoro.businessmodel.certificate.CertificateTypeEnum
import ru.telvoro.businessmodel.loan.CreditType
import ru.telvoro.businessmodel.loan.Loan
import ru.telvoro.businessmodel.loan.LoanAnalyticParams
import ru.telvoro.businessmodel.loan.LoanType
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.loandetails.PridaVexActions
import ru.telvoro.loandetails.ConfigActions
import ru.telvoro.loandetails.MireDorV2Actions
import ru.telvoro.loandetails.PersonalLoanObvaVikActions
import ru.telvoro.loandetails.RestructuringActions
import ru.telvoro.loandetails.domain.repo.LoanDetailsRepository
import ru.telvoro.loandetails.infrastructure.LoanDetailsAnalyticsEventHandler
import ru.telvoro.loandetails.presentation.model.EarlyRepaymentType
import ru.telvoro.loandetails.presentation.model.LoanDetailsDeeplinkDestination
import ru.telvoro.loandetails.presentation.model.LoanDetailsEvent
import ru.telvoro.loandetails.presentation.model.LoanDetailsParams
import ru.telvoro.loandetails.presentation.model.LoanDetailsState
import ru.telvoro.loandetails.presentation.model.LoanHeaderButtonModel
import ru.telvoro.loandetails.presentation.model.LoanOthersItemModel
import ru.telvoro.loandetails.presentation.navigation.Router
import ru.telvoro.personalloanscommon.domain.entity.DocumentEntity

/**
 * The base state is keyed by the passed loan's id when a loan object is given, and by loanId
 * otherwise. If both are null, requireNotNull throws IllegalArgumentException before the view
 * model exists. For example, loan = null and loanId = 42 gives an initial state keyed by 42.
 */
class LoanDetailsViewModel(
    private val loanDetailsParams: LoanDetailsParams,
    internal val repository: LoanDetailsRepository,
    internal val router: Router,
    internal val loanHeaderModelMapper: CoreMapper<*, *>,
    internal val loanRemainingPaymentModelMapper: CoreMapper<*, *>,
    internal val loanAccountWidgetModelMapper: LoanAccountModelMapper,
    internal val loanOthersItemModelMapper: CoreMapper<*, *>,
    loanDetailsAnalyticsEventHandler: AmplitudeLoanDetailsAnalytics,
    internal val loanPaymentStatusModelMapper: CoreMapper<*, *>,
    private val resourceManager: ResourceManager,
    internal val configActions: ConfigActions,
    private val obvaVikActions: PersonalLoanObvaVikActions,
    private val pridaVexActions: PridaVexActions,
    private val mireDorV2Actions: MireDorV2Actions,
    private val restructuringActions: RestructuringActions,
    internal val telemetryEventHandler: TelemetryEventHandler
) : BaseViewModel<LoanDetailsState, CoreViewEvent>(
    LoanDetailsState.initialState(
        requireNotNull(loanDetailsParams.loan?.id ?: loanDetailsParams.loanId)
    )
) {

    /**
     * Exposes the injected Amplitude handler under the LoanDetailsAnalyticsEventHandler type; the
     * assignment compiles only because AmplitudeLoanDetailsAnalytics is a subtype of it.
     */
    internal val loanDetailsAnalyticsEventHandler: LoanDetailsAnalyticsEventHandler =
        loanDetailsAnalyticsEventHandler

    /**
     * Null until it is set from the parameters or from the repository fetch, and read only through
     * requireLoan.
     */
    private var loan: Loan? = null
    /**
     * Filled by the last launch in handleDestination and set back to null by that launch's first
     * block. It is kept outside the observable state.
     */
    internal var document: DocumentEntity? = null

    init {
        // A passed-in loan is logged as opened from main, needs no fetch, and has its destination
        // handled synchronously during construction.
        if (loanDetailsParams.loan != null) {
            loanDetailsParams.destination.let { destination ->
                telemetryEventHandler.telemetryActions.logEvent(
                    buildString {
                        // Example: destination PROLONGATION gives the log text "opened from main,
                        // destination: PROLONGATION"; a null destination leaves just "opened from
                        // main".
                        append("opened from main")
                        destination?.let {
                            append(", destination: ${it.name}")
                        }
                    }
                )
            }
            loan = loanDetailsParams.loan
            handleDestination(loanDetailsParams.destination)
        } else {
            // The constructor's initial-state check already required loanId when loan is null, so
            // this check cannot fail here.
            val loanId = requireNotNull(loanDetailsParams.loanId)
            loanDetailsParams.destination.let { destination ->
                telemetryEventHandler.telemetryActions.logEvent(
                    buildString {
                        append("opened from deeplink")
                        destination?.let {
                            append(", destination: ${it.name}")
                        }
                    }
                )
            }

            // The first block puts the screen into its reload-error state. The second fetches the
            // loan by id and only then handles the destination, because handleDestination calls
            // requireLoan and would throw while loan is still null.
            launchCoroutine(
                {
                    updateState {
                        copy(
                            showErrorWithReload = true,
                            showErrorWithReloadEvent = true
                        )
                    }
                }
            ) {
                loan = repository.getLoanById(loanId)
                handleDestination(loanDetailsParams.destination)
            }
        }
    }

    /**
     * Created on the first REFERENCE click and reused afterwards, so every analytics screen
     * opening gets the same LoanAnalyticParams instance.
     */
    private val analyticParams: LoanAnalyticParams by lazy {
        LoanAnalyticParams()
    }

    /**
     * The single access point for the loan. It throws IllegalArgumentException while the loan is
     * still null, for example during the deeplink fetch.
     */
    internal fun requireLoan(): Loan = requireNotNull(loan)

    /**
     * Opens any flow the destination asks for, then starts the shared loads whatever the
     * destination is. It is called once per view model, after loan has been set.
     */
    private fun handleDestination(destination: LoanDetailsDeeplinkDestination?) {
        when (destination) {
            null -> {}
            LoanDetailsDeeplinkDestination.PROLONGATION -> {
                // Prolongation applies only to PL loans. For any other loan type this destination
                // adds nothing beyond the shared loads below.
                if (requireLoan().typeId == LoanType.PL) {
                    // The entry point is shown before availability is known. The first block of
                    // the launch hides it again, while a successful check stores
                    // isProlongationAvailable.
                    updateState { copy(showProlongationEntryPoint = true) }

                    launchCoroutine(
                        {
                            updateState { copy(showProlongationEntryPoint = false) }
                        }
                    ) {
                        val isAvailable = repository.isProlongationAvailable(
                            requireLoan().id,
                            requireLoan().receivedProcurationV2?.id
                        )

                        updateState {
                            copy(isProlongationAvailable = isAvailable)
                        }
                    }
                }
            }

            LoanDetailsDeeplinkDestination.EARLY_REPAYMENT_PROLONGATION -> {
                // Both early repayment destinations open the same form at once and differ only in
                // the type: REPAYMENT_FULL here and REPAYMENT below.
                router.openEarlyRepaymentForm(requireLoan(), EarlyRepaymentType.REPAYMENT_FULL)
            }

            LoanDetailsDeeplinkDestination.EARLY_REPAYMENT -> {
                router.openEarlyRepaymentForm(requireLoan(), EarlyRepaymentType.REPAYMENT)
            }

            // the remaining destination needs no navigation
            else -> {}
        }

        // The loads below are independent of each other: each writes only its own state field or
        // the document field, so the order in which they complete does not matter.
        launchCoroutine(
            {
                updateState { copy(loanOnboarding = emptyList()) }
            }
        ) {
            val onboardingData = repository.getOnboarding(requireLoan().id)

            // A null answer leaves loanOnboarding as it was; only the first block of this launch
            // clears it to an empty list.
            if (onboardingData != null) {
                updateState { copy(loanOnboarding = onboardingData.items) }
            }
        }

        launchCoroutine(
            {
                updateState { copy(inConsiderationStatus = null) }
            }
        ) {
            // A null isCsp is sent as false.
            val model = repository.getInConsiderationRate(
                requireLoan().id,
                requireLoan().receivedProcurationV2?.id,
                requireLoan().isCsp ?: false,
                requireLoan().typeId.type
            )

            updateState { copy(inConsiderationStatus = model) }
        }
        // Mapped synchronously on the calling path, so in the deeplink case it runs inside the
        // loan-fetch coroutine after the fetch.
        updateState {
            copy(loanAccountWidgetModel = loanAccountWidgetModelMapper.map(requireLoan()))
        }

        launchCoroutine(
            {
                document = null
            }
        ) {
            // Stored outside the state, so a newly loaded document does not by itself produce a
            // state update.
            document = repository.getDocument(requireLoan().id)
        }
    }

    /**
     * Inside the nested with blocks, unqualified calls resolve against router first, then the
     * analytics handler, then this view model. Every branch reads the loan through requireLoan, so
     * events must only arrive once the loan is set.
     */
    fun handleViewEvent(viewEvent: LoanDetailsEvent) {
        with(loanDetailsAnalyticsEventHandler) {
            with(router) {
                when (viewEvent) {
                    LoanDetailsEvent.BackClicked -> {
                        onAgreementClicked("back", requireLoan().typeId)
                        openPaymentSchedule()
                    }

                    LoanDetailsEvent.RemainingPaymentDetailsClicked -> {
                        // The false flag here, against true for the TERMS item, is the only
                        // difference between the two ways this screen opens the loan overview.
                        openLoanOverview(requireLoan(), false)
                    }

                    LoanDetailsEvent.AccountClicked -> {
                        onAgreementClicked("account", requireLoan().typeId)
                        openPaymentDetails(
                            accountId = requireLoan().accountId,
                            currencyId = requireLoan().currency.id
                        )
                    }

                    LoanDetailsEvent.InsuranceClicked -> {
                        openWebUrl(requireLoan().id)
                    }

                    is LoanDetailsEvent.HeaderButtonClicked -> {
                        when (viewEvent.type) {
                            LoanHeaderButtonModel.ButtonType.PAYMENTS -> {
                                // isCsp == true turns a null flag into false, the same outcome as
                                // the ?: false used in handleDestination.
                                mireDorV2Actions.openPaymentSchedule(
                                    loanId = requireLoan().id,
                                    procurationId = requireLoan().receivedProcurationV2?.id,
                                    isCsp = requireLoan().isCsp == true,
                                    loanType = requireLoan().typeId.type
                                )
                            }

                            LoanHeaderButtonModel.ButtonType.TOP_UP -> {
                                onAgreementClicked("topup_account", requireLoan().typeId)
                                // The amount comes from the payment status widget when it has one
                                // and falls back to the loan's pay otherwise. For example, a
                                // widget amount of 1500 wins over a pay of 2000, while a missing
                                // widget or amount uses 2000.
                                openRepaymentResult(
                                    requireLoan().accountId,
                                    stateData.loanPaymentStatusWidgetModel?.amount
                                        ?: requireLoan().pay,
                                    requireLoan().alien
                                )
                            }

                            LoanHeaderButtonModel.ButtonType.EARLY_REPAYMENT -> {
                                openLoanSchedule(requireLoan())
                            }
                        }
                    }

                    is LoanDetailsEvent.OthersButtonClicked -> {
                        when (viewEvent.type) {
                            LoanOthersItemModel.OthersActionType.TERMS -> openLoanOverview(
                                requireLoan(),
                                true
                            )

                            LoanOthersItemModel.OthersActionType.INSURANCE -> {
                                openWebUrl(requireLoan().id)
                            }

                            LoanOthersItemModel.OthersActionType.DOCUMENTS -> {
                                // The widget state is captured before loading starts. The first
                                // block restores this snapshot, and success copies it with the
                                // fetched delivery methods, so both outcomes overwrite any change
                                // made to loanOthersWidgetState during the fetch.
                                stateData.loanOthersWidgetState.let { state ->
                                    updateState { copy(loadingWidgets = true) }

                                    launchCoroutine(
                                        {
                                            updateState {
                                                copy(
                                                    loanOthersWidgetState = state,
                                                    loadingWidgets = false
                                                )
                                            }
                                        }
                                    ) {
                                        val deliveryMethods = repository.getDeliveryMethods(requireLoan().id)

                                        updateState {
                                            copy(
                                                loanOthersWidgetState = state.copy(
                                                    deliveryMethods = deliveryMethods
                                                ),
                                                loadingWidgets = false
                                            )
                                        }
                                    }
                                }
                            }

                            LoanOthersItemModel.OthersActionType.CHANGE_PAYMENT_DATE -> {
                                obvaVikActions.openObvaVik(
                                    loanId = requireLoan().id
                                )
                            }

                            LoanOthersItemModel.OthersActionType.SHARED_ACCESS -> {
                                openEarlyRepayment(requireLoan())
                            }

                            LoanOthersItemModel.OthersActionType.REFERENCE -> {
                                // The certificate type comes from the loan type through
                                // CertificateTypeEnum.getByLoanType, and the lazily created
                                // analyticParams goes along with the loan id.
                                openAnalyticsScreen(CertificateTypeEnum.getByLoanType(requireLoan().typeId).type, analyticParams, requireLoan().id)
                            }

                            LoanOthersItemModel.OthersActionType.CHANGE_LOAN_ACCOUNT -> {
                                onDetailsOpened(requireLoan().typeId)
                                pridaVexActions.openPridaVex(
                                    loanId = requireLoan().id,
                                    loanType = requireLoan().typeId
                                )
                            }

                            LoanOthersItemModel.OthersActionType.RESTRUCTURING -> {
                                onFullRepaymentClicked(requireLoan().typeId)

                                // The config flag chooses between the two restructuring flows. The
                                // credit flow needs a CreditType for the loan type, and
                                // requireNotNull throws IllegalArgumentException when
                                // getFromLoanType returns null for it.
                                if (configActions.isCrashReportingEnabled()) {
                                    restructuringActions.openRestructuringForCredit(
                                        requireLoan().id,
                                        requireNotNull(CreditType.getFromLoanType(requireLoan().typeId))
                                    )
                                } else {
                                    restructuringActions.openRestructuring(
                                        loanId = requireLoan().id,
                                        loanType = requireLoan().typeId,
                                    )
                                }
                            }
                        }
                    }

                    is LoanDetailsEvent.ShowOnboarding -> {
                        openBottomSheet(viewEvent.lifecycle)
                    }
                }
            }
        }
    }

    /**
     * Casts the generic event; any event that is not a LoanDetailsEvent throws ClassCastException
     * here.
     */
    override fun perform(event: CoreViewEvent) {
        handleViewEvent(event as LoanDetailsEvent)
    }
}
