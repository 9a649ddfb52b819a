/*
 * Drives the mortgage promo screen: it loads the promo details, sends analytics, and routes its
 * buttons to new or existing applications. Init runs from the constructor. It reports the entry
 * point, sets loading, may send a fallback mortgage request for flows that are switched off, then
 * fetches the details. On success it resets the summary, stores the current application id, opens
 * any loan notification, and stores Data with the mapped model and last draft number. Later click
 * events read that Data through stateData, so the steps that need it are skipped until it is
 * loaded.
 */
package mortgage.viewmodel

import app.analytics.AnalyticsSource
import app.analyticsparams.ActionType
import app.analyticsparams.ButtonType
import app.analytics3.FlowSource
import app.analytics3.OpenScreenType
import app.analytics3.ResponseType
import app.mortgage.mapper.PromoDetailsMapper
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.sybeza.ConfigsActions
import ru.telvoro.sybeza.domain.entity.FallbackOpenFromEntity
import ru.telvoro.sybeza.domain.entity.MortgageRequestEntity
import ru.telvoro.sybeza.domain.interaction.MortgageApplicationInteractor
import ru.telvoro.sybeza.domain.interaction.MortgageRequestInteractor
import ru.telvoro.sybeza.domain.interaction.SummaryInteractor
import ru.telvoro.sybeza.domain.repo.MortgageLoanApplicationRepository
import ru.telvoro.sybeza.domain.repo.MortgagePromoDetailsRepository
import ru.telvoro.sybeza.infrastructure.analytics.AnalyticsEventHandler
import ru.telvoro.sybeza.infrastructure.analytics.AnalyticsSourceViewModel
import ru.telvoro.sybeza.presentation.model.promodetails.PromoDetailsEvent
import ru.telvoro.sybeza.presentation.model.promodetails.PromoDetailsModel
import ru.telvoro.sybeza.presentation.model.promodetails.PromoDetailsState
import ru.telvoro.sybeza.presentation.navigation.Router

class PromoDetailsViewModel(
    internal val requestEntity: MortgageRequestEntity?,
    private val repo: MortgagePromoDetailsRepository,
    internal val summaryInteractor: SummaryInteractor,
    internal val applicationInteractor: MortgageApplicationInteractor,
    private val mortgageRequestInteractor: MortgageRequestInteractor,
    internal val router: Router,
    private val configsActions: ConfigsActions,
    private val loanApplicationRepository: MortgageLoanApplicationRepository,
    internal val mapper: PromoDetailsMapper,
    internal val resourceManager: ResourceManager,
    override val analyticsEventHandler: AnalyticsEventHandler
) : BaseViewModel<PromoDetailsState, PromoDetailsEvent>(PromoDetailsState.initial), AnalyticsSourceViewModel {
    override val analyticsSource = AnalyticsSource.PROMO

    /**
     * Kept as one function value so the same handler is passed to each launchCoroutine that uses
     * it.
     */
    private val errorHandler: (RmException) -> Unit = { handleError(it) }

    init {
        perform(PromoDetailsEvent.Init)
    }

    @Suppress("LongMethod")
    override fun perform(viewEvent: PromoDetailsEvent) {
        when (viewEvent) {
            PromoDetailsEvent.Init -> {
                // Without a request entity, the analytics entry point falls back to
                // FlowSource.OTHER.
                val flowSource = requestEntity?.entryPoint ?: FlowSource.OTHER
                sendAnalytics(flowSource)
                updateState { onLoading() }
                // Flows that are switched off in the configs are reported as a fallback opening
                val fallbackTo = if (requestEntity?.flow == MortgageRequestEntity.FlowEntity.HOME_EQUITY && !configsActions.isBiometricEnabled()) {
                    FallbackOpenFromEntity.PROMO_HOME_EQUITY
                } else if (requestEntity?.flow == null && !configsActions.isDebugEnabled()) {
                    FallbackOpenFromEntity.PROMO
                } else {
                    null
                }
                fallbackTo?.let { fallback ->
                    launchCoroutine({ handleError(it) }) {
                        mortgageRequestInteractor.sendMortgageRequest(
                            MortgageRequestEntity(
                                flow = MortgageRequestEntity.FlowEntity.APPLICATION,
                                openFrom = fallback
                            )
                        )
                    }
                }

                launchCoroutine(errorHandler) {
                    repo
                        .fetchPromoDetails(requestEntity)
                        .onSuccess { promoDetailsEntity ->
                            summaryInteractor.resetSummary()

                            // An application id is stored only when it is present and non-empty,
                            // so an empty id leaves the interactor untouched.
                            promoDetailsEntity.actualRequestId
                                ?.takeIf { it.isNotEmpty() }
                                ?.let { applicationInteractor.setApplicationId(it) }
                            // A loan notification in the response opens its own screen right away,
                            // before the Data state is set.
                            promoDetailsEntity.loanNotification?.let { loanNotification ->
                                router.openLoanNotification(mapper.map(loanNotification))
                            }

                            val uiModel = mapper.map(promoDetailsEntity)
                            // The draft lookup finishes before Data is stored. A failed lookup
                            // gives null instead of an error state.
                            val lastDraftAppNumber = fetchLastDraftAppNumber()
                            updateState(PromoDetailsState.Data(uiModel, lastDraftAppNumber))
                        }
                        .onFailure { exception -> updateState(state.onError(exception)) }
                }
            }
            PromoDetailsEvent.ContinueEditingBottomClick -> {
                trackEventWithPairs(
                    "button_type" to "continue_bottom"
                )
                // Home always opens first. Phone verification opens after it only when loaded Data
                // holds a last draft number.
                router.openHome()
                (stateData as? PromoDetailsState.Data)
                    ?.lastDraftAppNumber
                    ?.let { lastDraftAppNumber ->
                        router.openPhoneVerification(lastDraftAppNumber)
                    }
            }
            PromoDetailsEvent.ContinueClick -> {
                sendAnalytics(ButtonType.FOOTER)
                (stateData as? PromoDetailsState.Data)
                    ?.let { data ->
                        when (data.lastDraftAppNumber) {
                            null -> createNewApplication()
                            else -> router.openMainMenu()
                        }
                    }
            }
            PromoDetailsEvent.CreateNewAppBottomClick -> {
                trackEventWithPairs(
                    "button_type" to "create_new_app_bottom"
                )
                // Unlike ContinueClick, this starts a new application whether or not a draft
                // exists.
                router.openHome()
                createNewApplication()
            }
            PromoDetailsEvent.BackClick -> {
                sendAnalytics(ButtonType.BACK, ActionType.CLOSE_MODULE)
                router.openItemById(null)
            }
            is PromoDetailsEvent.PerformAction -> {
                when (viewEvent.advantageAction) {
                    PromoDetailsModel.AdvantageAction.OPEN_DISCOUNTS -> {
                        trackEventWithPairs(
                            "action_type" to "show_employee_discounts"
                        )
                        (stateData as? PromoDetailsState.Data)?.promoDetailsModel?.discount?.let { discount ->
                            if (summaryInteractor.isSummaryValid()) {
                                router.openPromoDetails(discount)
                            }
                        }
                    }
                    PromoDetailsModel.AdvantageAction.OPEN_PSK_INFO -> {
                        trackEventWithPairs(
                            "action_type" to "open_psk_info_bottomsheet"
                        )
                        // For the PSK info action, the only router step is disabling navigation.
                        router.setNavigationEnabled(false)
                    }
                }
            }
        }
    }

    /**
     * A valid summary leads to submitting an application with the request entity, then opening the
     * adaptation session with the returned request id. A submit failure is folded into the state
     * with onError. Otherwise, the occupation screen is reported to analytics and the summary flow
     * opens with the same request entity.
     */
    fun createNewApplication() {
        if (summaryInteractor.isSummaryValid()) {
            sendAnalytics(ActionType.CREATE_LOAN_APPLICATION)
            launchCoroutine(errorHandler) {
                loanApplicationRepository
                    .submitApplication(requestEntity)
                    .onSuccess { requestId ->
                        router.openAdaptationSession(requestId)
                    }
                    .onFailure { throwable -> updateState(state.onError(throwable)) }
            }
        } else {
            sendAnalytics(OpenScreenType.OCCUPATION)
            router.sybeZaSummary(requestEntity)
        }
    }

    /**
     * Returns the result of sendMortgageRequest as the last draft number. Any Exception is caught,
     * logged as a failure analytics event, and turned into null, which ContinueClick treats as
     * having no draft.
     */
    internal suspend fun fetchLastDraftAppNumber(): String? {
        return try {
            mortgageRequestInteractor.sendMortgageRequest(requestEntity)
        } catch (e: Exception) {
            trackEventWithPairs(
                "action_type" to "open_last_draft_bottomsheet",
                ResponseType.FAILURE.toPair()
            )
            null
        }
    }
}
