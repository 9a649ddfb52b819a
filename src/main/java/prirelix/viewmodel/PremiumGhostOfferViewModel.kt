/*
 * Drives the premium ghost-offer screen. On creation and on refresh it fetches the offer status
 * and the offer data, maps them into a Content state, and sends the user home if either call
 * fails. View events arrive through perform, which navigates, opens documents or condition
 * details, declines the offer, or starts activation, and logs an analytics event for most clicks.
 * Activation branches on scoringStatus and isScoringFailed, which only loadScoringStatus sets, and
 * leads either to the card-issue check and SMS activation or to a success screen. Most handlers
 * cast stateData to Content, so they expect the offer to have loaded first.
 */
package prirelix.viewmodel

import raltaren.PremiumGhostOfferAnalytics
import premium.conditions.FreePremiumConditionMapper
import eventutils.toEventProperties
import fileutils.getFileName
import kotlinx.coroutines.delay
import app.notifications.core.showErrorTopDefault
import app.ixmeza.PrireLixStrings
import app.premium.mapper.PremiumPrivilegeItemMapper
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.businessmodel.successscreen.SuccessScreenResult
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.prirelix.PdfViewerActions
import ru.telvoro.prirelix.SuccessScreenActions
import ru.telvoro.prirelix.domain.entity.PrireLixScreen
import ru.telvoro.prirelix.domain.entity.PrireLixStatusCheck
import ru.telvoro.prirelix.domain.entity.ScoringStatus
import ru.telvoro.prirelix.domain.interactor.PrireLixInteractor
import ru.telvoro.prirelix.domain.interactor.PremiumGhostOfferInteractor
import ru.telvoro.prirelix.presentation.model.PremiumGhostOfferEvent
import ru.telvoro.prirelix.presentation.model.PremiumGhostOfferState
import ru.telvoro.prirelix.presentation.navigation.Router
import ru.telvoro.premiumcommon.presentation.model.FreePremiumConditionParams
import ru.telvoro.premiumcommon.presentation.model.ProgressModel
import app.resources.vienna.ViennaSuccessDrawables

class PremiumGhostOfferViewModel(
    internal val interactor: PremiumGhostOfferInteractor,
    internal val prireLixInteractor: PrireLixInteractor,
    internal val router: Router,
    val resources: ResourceManager,
    internal val privilegesMapper: PremiumPrivilegeItemMapper,
    private val freePremiumConditionMapper: FreePremiumConditionMapper,
    private val successScreenActions: SuccessScreenActions,
    internal val eventHandler: PremiumGhostOfferAnalytics,
    private val pdfViewerActions: PdfViewerActions,
    private val notificationInteractor: NotificationInteractor
) : BaseViewModel<PremiumGhostOfferState, PremiumGhostOfferEvent>(PremiumGhostOfferState.Loading) {

    /**
     * Visual content that showSuccessScreen puts in place of whatever animation the incoming
     * params carry.
     */
    private val customAnimation = SuccessScreenParams.VisualContent.Animation.CustomAnimation(
        drawable = ViennaSuccessDrawables.vienna_success_premium,
        primaryColor = 0xFF0F0F0F,
        backgroundColor = 0xFF0F0F0F,
        iconSize = 600L
    )
    /**
     * Stays null until loadScoringStatus succeeds, and a null value makes onActivateClick do
     * nothing except log the click.
     */
    private var scoringStatus: ScoringStatus? = null

    /**
     * Set by loadScoringStatus when the scoring fetch throws, and cleared at the start of each new
     * load.
     */
    private var isScoringFailed: Boolean = false
    // After a scoring failure the first tap shows an error, the next one retries the request
    private var isRetryPending: Boolean = false

    init {
        updateState(PremiumGhostOfferState.Loading)
        launchCoroutine(errorConsumer = {
            router.openHome()
        }) {
            // The status fetch runs before the offer fetch, and if either throws the error
            // consumer opens home instead of showing content.
            prireLixInteractor.fetchStatusOffer()
            val screenData = interactor.fetchGhostOffer()
            updateState(
                PremiumGhostOfferState.Content(
                    headerPrivileges = privilegesMapper.map(screenData.headerPrivileges),
                    mainPrivileges = privilegesMapper.map(screenData.privileges),
                    doubleCashbackTitle = screenData.doubleCashback.title,
                    doubleCashbackImage = screenData.doubleCashback.picture,
                    discount = screenData.discount,
                    cashbackTitle = screenData.topHeaderInfo?.cashbackTitle,
                    cashbackSubtitle = screenData.topHeaderInfo?.cashbackSubtitle,
                    activateText = screenData.activateText,
                    isPreviouslyRequested = screenData.isActiveOfferRequest == false,
                    offerDescription = screenData.offerDetails.description,
                    termsUrl = screenData.termsUrl.orEmpty(),
                    conditions = screenData.conditions.map { condition ->
                        freePremiumConditionMapper.map(condition)
                    }
                )
            )
            // Tracking runs only after the Content state has been set.
            eventHandler.trackGhostOpen()
        }
    }

    override fun perform(viewEvent: PremiumGhostOfferEvent) {
        when (viewEvent) {
            PremiumGhostOfferEvent.BackClick -> router.prireLixInfo()
            PremiumGhostOfferEvent.RefreshClick -> {
                // Repeats the init load exactly, so a refresh drops every content flag and
                // rebuilds the state from fresh data.
                updateState(PremiumGhostOfferState.Loading)
                launchCoroutine(errorConsumer = {
                    router.openHome()
                }) {
                    prireLixInteractor.fetchStatusOffer()
                    val screenData = interactor.fetchGhostOffer()
                    updateState(
                        PremiumGhostOfferState.Content(
                            headerPrivileges = privilegesMapper.map(screenData.headerPrivileges),
                            mainPrivileges = privilegesMapper.map(screenData.privileges),
                            doubleCashbackTitle = screenData.doubleCashback.title,
                            doubleCashbackImage = screenData.doubleCashback.picture,
                            discount = screenData.discount,
                            cashbackTitle = screenData.topHeaderInfo?.cashbackTitle,
                            cashbackSubtitle = screenData.topHeaderInfo?.cashbackSubtitle,
                            activateText = screenData.activateText,
                            isPreviouslyRequested = screenData.isActiveOfferRequest == false,
                            offerDescription = screenData.offerDetails.description,
                            termsUrl = screenData.termsUrl.orEmpty(),
                            conditions = screenData.conditions.map { condition ->
                                freePremiumConditionMapper.map(condition)
                            }
                        )
                    )
                    eventHandler.trackGhostOpen()
                }
            }
            PremiumGhostOfferEvent.ActivateClick -> {
                onActivateClick()
            }
            PremiumGhostOfferEvent.NotAtThisTimeClick -> {
                // The cast requires Content, and it throws if the screen is still in the Loading
                // state.
                updateState(
                    (stateData as PremiumGhostOfferState.Content).copy(
                        isButtonNotThisTimeLoading = true
                    )
                )
                sendAnalyticsEvent(
                    elementType = "button",
                    elementName = resources.getString(PrireLixStrings.prirelix_not_at_this_time)
                )

                // On failure only the not-now spinner is cleared and the user stays on the screen.
                launchCoroutine(errorConsumer = {
                    updateState(
                        (stateData as PremiumGhostOfferState.Content).copy(isButtonNotThisTimeLoading = false)
                    )
                }) {
                    // The decline must succeed before navigation happens, and tracking is sent
                    // only after both have run.
                    prireLixInteractor.makeDecline()
                    router.openHome()
                    eventHandler.trackGhostNotNow()
                }
            }
            is PremiumGhostOfferEvent.PrivilegeClick -> {
                // The analytics event is sent for every privilege tap, but navigation happens only
                // when the privilege has a deeplink.
                sendAnalyticsEvent(
                    elementType = "privileges",
                    elementName = viewEvent.model.title
                )
                viewEvent.model.deeplink?.let(router::openDeeplink)
            }

            is PremiumGhostOfferEvent.TermsClick -> {
                val url = viewEvent.url
                sendAnalyticsEvent(elementType = "full_info", elementName = null)
                // The file name is derived from the URL itself, while the title is the fixed
                // conditions string.
                pdfViewerActions.openPdf(
                    linkUrl = url,
                    fileName = url.getFileName(),
                    fileTitle = resources.getString(PrireLixStrings.prirelix_conditions_button)
                )
            }

            is PremiumGhostOfferEvent.FreeConditionClick -> {
                val model = viewEvent.model
                // When a condition has no details, the tap does nothing, not even analytics.
                model.details?.let {
                    sendAnalyticsEvent(
                        elementType = "conditions",
                        elementName = it.title
                    )
                    router.openFreePremiumCondition(
                        FreePremiumConditionParams(
                            freePremiumConditionDetailModel = it,
                            progress = ProgressModel(
                                progress = model.progress,
                                currentSum = model.currentSum,
                                totalSum = model.totalSum
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Retry logic takes priority over scoringStatus. After a failed scoring load, taps alternate
     * between showing the error and sending the request, so the first tap shows the error, the
     * second sends the request, and the third shows the error again.
     */
    internal fun onActivateClick() {
        if (isScoringFailed) {
            if (!isRetryPending) {
                isRetryPending = true
                showSendRequestError()
            } else {
                isRetryPending = false
                sendCardIssueRequest()
            }
        } else {
            // PASSED checks card issuing, PENDING reopens the flow at the ghost-offer screen, and
            // both reject variants are tracked before opening the account. Any other value,
            // including null, does nothing.
            when (scoringStatus) {
                ScoringStatus.PASSED -> {
                    createCardIssueRequest()
                }

                ScoringStatus.PENDING -> {
                    router.prireLixScreen(PrireLixScreen.PREMIUM_GHOST_OFFER)
                }

                ScoringStatus.REJECT -> {
                    eventHandler.trackGhostStatus(ScoringStatus.REJECT)
                    router.openAccount()
                }

                ScoringStatus.REPEATED_REJECT -> {
                    eventHandler.trackGhostStatus(ScoringStatus.REPEATED_REJECT)
                    router.openAccount()
                }

                else -> {}
            }
        }
        // Logged after the branch has started, using the activate text from the current Content
        // state. This throws if the state is not Content.
        sendAnalyticsEvent(elementType = "button", elementName = (stateData as PremiumGhostOfferState.Content).activateText)
    }

    /**
     * The Content snapshot is taken before the fetch, and both outcomes restore a copy of that
     * snapshot with the spinner off. Any state change made while the fetch is running is therefore
     * replaced.
     */
    internal suspend fun loadScoringStatus() {
        isScoringFailed = false
        val content = stateData as PremiumGhostOfferState.Content
        updateState(content.copy(isButtonLoading = true))
        runCatching {
            // scoringStatus is written only on success, so after a failure it keeps its previous
            // value.
            scoringStatus = prireLixInteractor.fetchFreeConditions()
        }.onSuccess {
            updateState(content.copy(isButtonLoading = false))
        }.onFailure {
            updateState(content.copy(isButtonLoading = false))
            isScoringFailed = true
            // Failures are recorded in isScoringFailed and tracked rather than rethrown, so
            // callers never see the exception.
            eventHandler.trackGhostError("failed_to_load_scoring")
        }
    }

    private fun sendCardIssueRequest() {
        // The error consumer is empty, so a failure here shows nothing and leaves the button flags
        // as they were.
        launchCoroutine(errorConsumer = {}) {
            // Waits two seconds before checking whether the card can be activated.
            delay(2000)
            val activationCheck = prireLixInteractor.checkCardActivationEnableness()
            updateState(
                (stateData as PremiumGhostOfferState.Content).copy(
                    isButtonLoading = false,
                    isButtonNotThisTimeLoading = false
                )
            )
            // ACCEPT hands its params to showSuccessScreen, which still falls back to home plus an
            // error if those params are null. FAIL shows the error and goes home.
            when (activationCheck.status) {
                PrireLixStatusCheck.ACCEPT -> {
                    showSuccessScreen(activationCheck.params)
                }

                PrireLixStatusCheck.FAIL -> {
                    showSendRequestError()
                    router.openHome()
                }
            }
        }
    }

    private fun createCardIssueRequest() {
        // The snapshot is reused both on error and on success, so the restored state is the one
        // from before the request started.
        val stateValue = stateData as PremiumGhostOfferState.Content
        updateState(stateValue.copy(isButtonLoading = true))
        launchCoroutine(errorConsumer = {
            updateState(
                stateValue.copy(
                    isButtonLoading = false,
                    isButtonNotThisTimeLoading = false
                )
            )
            showSendRequestError()
        }) {
            interactor.canToIssueRequest()
            updateState(
                stateValue.copy(
                    isButtonLoading = false,
                    isButtonNotThisTimeLoading = false
                )
            )
            // Only a true result continues to SMS card activation, and false shows the error and
            // opens home.
            when (interactor.canToIssueRequest()) {
                true -> router.openActivateCardSms()
                false -> {
                    showSendRequestError()
                    router.openHome()
                }
            }
        }
    }

    /**
     * Suspends while it collects the success screen's result flow, so the calling coroutine stays
     * busy until that flow completes.
     */
    internal suspend fun showSuccessScreen(params: SuccessScreenParams?) {
        if (params != null) {
            // Keeps the caller's title and subtitle but always replaces both buttons. The second
            // button finishes the task affinity and opens a fixed deeplink.
            val finalParams = params.copy(content = params.content.copy(
                mainButton = SuccessScreenParams.MainButton.FirstButton.GoToMainScreenFirstButton(),
                secondButton = SuccessScreenParams.MainButton.SecondButton(
                    textResId = PrireLixStrings.prirelix_activate_success_second_button_text,
                    onClickFinishStrategy = SuccessScreenParams.ButtonFinishStrategy.FINISH_AFFINITY,
                    deeplink = "ronline://open_debitcard?gpc=CS0200&lpc=MSP1",
                )
            ),
                visualContent = customAnimation,
                isLoading = true)
            successScreenActions.showSuccessScreen(finalParams).collect { result ->
                when (result) {
                    // Finished is the only result handled here, and it sends the user home.
                    SuccessScreenResult.Finished -> router.openHome()
                }
            }
        } else {
            // Without params, the user is sent home first and the error notification is shown
            // afterwards.
            router.openHome()
            showSendRequestError()
        }
    }

    internal fun showSendRequestError() {
        // Shows the default top error notification with a single fixed message.
        notificationInteractor.showErrorTopDefault(resources.getString(PrireLixStrings.prirelix_send_request_error_message))
    }

    private fun sendAnalyticsEvent(
        elementType: String,
        elementName: String?,
    ) {
        // Reads everything from the current Content state, so this throws if called while the
        // screen is still loading.
        val stateValue = stateData as PremiumGhostOfferState.Content
        val stateTyped = stateValue
        val isPreviousRequested = stateTyped.isPreviouslyRequested
        val status = scoringStatus
        // Header privileges come first, so the indexes continue from the header list into the main
        // list.
        val listPrivileges = stateTyped.headerPrivileges + stateTyped.mainPrivileges
        val conditions = stateTyped.conditions

        eventHandler.amplitudeActions.sendEvent(
            "Premium_Banking_Ghost_Button_Clicked",
            toEventProperties(
                mapOf(
                    "entry_point" to eventHandler.entryPoint,
                    "isApplicationCreate" to isPreviousRequested,
                    "list_privileges" to listPrivileges.mapIndexed { index, item ->
                        "{\"${item.title}\":$index}"
                    },
                    "free_conditions" to conditions.filter { it.isDone }.map { it.description },
                    "scoring_status" to status,
                    "type_elements" to elementType,
                    "name_elements" to elementName
                )
            )
        )
    }
}
