/*
 * Drives the PrireLix screen: it loads privileges into a content state on creation and on refresh,
 * and turns view events into analytics, navigation, PDF opening or a send-request flow. The PASSED
 * button path asks the interactor for success-screen parameters, shows that screen with fixed
 * buttons and animation, and routes home when the screen is closed or completed. A null result or
 * a failure shows an error notification and restores the captured content state. Most click
 * handlers read the current state as content, so they expect content to be on screen.
 */
package prirelix.viewmodel

import ru.telvoro.businessmodel.successscreen.SuccessScreenEvent
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.prirelix.PdfViewerActions
import ru.telvoro.prirelix.SuccessScreenActions
import ru.telvoro.prirelix.domain.entity.PrireLixScreen
import ru.telvoro.prirelix.domain.entity.ScoringStatus
import ru.telvoro.prirelix.domain.interactor.PrireLixInteractor
import ru.telvoro.prirelix.presentation.model.PrireLixEvent
import ru.telvoro.prirelix.presentation.model.PrireLixState
import ru.telvoro.prirelix.presentation.navigation.Router
import ru.telvoro.premiumcommon.presentation.model.FreePremiumConditionParams
import ru.telvoro.premiumcommon.presentation.model.ProgressModel
import app.notifications.core.showErrorTopDefault
import app.resources.vienna.ViennaSuccessDrawables
import app.ixmeza.PrireLixStrings as Strings
import fileutils.getFileNameFromUrl
import premium.conditions.FreePremiumConditionMapper
import app.premium.mapper.PrivilegeModelMapper
import app.dispatch9.CoroutinesDispatcherProvider
import raltaren.RaltaRenHandler

class PrireLixViewModel(
    internal val interactor: PrireLixInteractor,
    internal val freePremiumConditionMapper: FreePremiumConditionMapper,
    internal val privilegesModelMapper: PrivilegeModelMapper,
    internal val router: Router,
    private val successScreenActions: SuccessScreenActions,
    internal val resourceManager: ResourceManager,
    private val pdfViewerActions: PdfViewerActions,
    private val notificationInteractor: NotificationInteractor,
    internal val analyticsHandler: RaltaRenHandler,
    dispatcherProvider: CoroutinesDispatcherProvider,
) : BaseViewModel<PrireLixState, PrireLixEvent>(
        dispatchers = dispatcherProvider,
        initialState = PrireLixState.LoadingState,
    ) {

    /**
     * Built once per view model and reused as the visual content of every success screen it shows.
     */
    private val successAnimation = SuccessScreenParams.VisualContent.Animation.CustomAnimation(
        ViennaSuccessDrawables.vienna_success_premium,
        0xFF0F0F0F,
        0xFF0F0F0F,
        600L,
    )

    /**
     * Loading starts in the constructor, so the view moves from LoadingState to content or error
     * without any event.
     */
    init {
        loadContent()
    }

    /**
     * Resets to LoadingState before launching, so a refresh from the error state shows progress
     * again. The first lambda handles failures by switching to ErrorState.
     */
    private fun loadContent() {
        updateState(PrireLixState.LoadingState)
        launchCoroutine({ updateState(PrireLixState.ErrorState) }) {
            val privileges = interactor.fetchPrivileges()

            // Only privileges is passed, so other content fields such as scoringStatus and
            // isPreviouslyRequested take their constructor defaults.
            val state = PrireLixState.PrireLixContentState(
                privileges = privilegesModelMapper.map(privileges),
            )

            updateState(state)
        }
    }

    /**
     * A null parameter means there is no proposal: it routes home and shows the send error with
     * stateData restored. Otherwise it overrides both buttons, the visual content and full-screen
     * mode of the given params and keeps the rest.
     */
    internal suspend fun collectSuccessScreen(
        successScreenParams: SuccessScreenParams?,
        stateData: PrireLixState.PrireLixContentState,
    ) {
        if (successScreenParams == null) {
            router.openHome()
            showSendRequestError(stateData)
            return
        }

        // Collecting suspends the caller while the screen emits events. Close and complete both
        // route home, and all other events are ignored.
        successScreenActions.showSuccessScreen(
            successScreenParams.copy(
                content = successScreenParams.content.copy(
                    firstButton = SuccessScreenParams.MainButton.FirstButton.GoToMainScreenFirstButton(),
                    secondButton = SuccessScreenParams.MainButton.SecondButton(
                        Strings.prirelix_activate_success_second_button_text,
                        SuccessScreenParams.ButtonFinishStrategy.FINISH_AFFINITY,
                        deeplink = "ronline://open_debitcard?gpc=CS0200&lpc=MSP1",
                    ),
                ),
                visualContent = successAnimation,
                isFullScreen = true,
            ),
        ).collect { successEvent ->
            when (successEvent) {
                is SuccessScreenEvent.CloseClickEvent -> router.openHome()
                is SuccessScreenEvent.CompleteEvent -> router.openHome()
                else -> Unit
            }
        }
    }

    override fun perform(viewEvent: PrireLixEvent) {
        when (viewEvent) {
            // Back opens the info screen instead of popping the stack.
            PrireLixEvent.BackClickedEvent -> router.prireLixInfo()
            PrireLixEvent.RefreshEvent -> loadContent()
            is PrireLixEvent.ButtonClickedEvent -> {
                when (viewEvent.scoringStatus) {
                    ScoringStatus.PASSED -> {
                        // Captured before launching so the error path can restore exactly this
                        // state. The cast throws if content is not shown.
                        val stateData = getStateData() as PrireLixState.PrireLixContentState
                        analyticsHandler.trackSendApplicationClicked(ScoringStatus.PASSED)
                        // Failures while computing the proposal or showing the success screen end
                        // in the same error as a null proposal.
                        launchCoroutine({ showSendRequestError(stateData) }) {
                            val successScreenParams = interactor.calculateAccountPositionProposal()
                            collectSuccessScreen(successScreenParams, stateData)
                        }
                    }

                    ScoringStatus.FAILED -> {
                        analyticsHandler.trackSendApplicationClicked(ScoringStatus.FAILED)
                        router.prireLixScreen(PrireLixScreen.OPEN_PREMIUM)
                    }

                    ScoringStatus.REJECT -> {
                        // Unlike the other statuses, REJECT tracks an application-created event
                        // rather than a send-clicked one.
                        analyticsHandler.trackApplicationCreated(ScoringStatus.REJECT)
                        router.openAccount()
                    }

                    // A repeated rejection ignores the click, with no analytics and no navigation.
                    ScoringStatus.REPEATED_REJECT -> {}
                }
            }

            is PrireLixEvent.FreeConditionDetailsClickedEvent -> {
                // Conditions without details are dropped before any state read or analytics.
                val details = viewEvent.condition.details ?: return
                val stateData = getStateData() as PrireLixState.PrireLixContentState
                analyticsHandler.trackInfoClicked(
                    isReject = stateData.isPreviouslyRequested,
                    scoringStatus = stateData.scoringStatus,
                    infoSource = "conditions",
                    infoName = details.title,
                )
                // The condition's progress state and its current and total sums travel with the
                // details to the condition screen.
                router.openFreePremiumCondition(
                    freePremiumConditionParams = FreePremiumConditionParams(
                        details = details,
                        progressModel = ProgressModel(
                            progressState = viewEvent.condition.progress,
                            currentValue = viewEvent.condition.currentSum,
                            condition = viewEvent.condition.totalSum,
                        ),
                    ),
                )
            }

            is PrireLixEvent.TermsClickedEvent -> {
                val stateData = getStateData() as PrireLixState.PrireLixContentState
                analyticsHandler.trackInfoClicked(
                    isReject = stateData.isPreviouslyRequested,
                    scoringStatus = stateData.scoringStatus,
                    infoSource = "full_info",
                    infoName = null,
                )
                val url = viewEvent.actionUrl
                // The file name is taken from the URL, and the title is the conditions button
                // text.
                pdfViewerActions.openPdf(
                    url = url,
                    fileName = getFileNameFromUrl(url),
                    title = resourceManager.getString(Strings.prirelix_conditions_button),
                )
            }

            is PrireLixEvent.PrivilegeClickedEvent -> {
                val stateData = getStateData() as PrireLixState.PrireLixContentState
                analyticsHandler.trackInfoClicked(
                    isReject = stateData.isPreviouslyRequested,
                    scoringStatus = stateData.scoringStatus,
                    infoSource = "privileges",
                    infoName = viewEvent.model.title,
                )
                // Each privilege carries its own deeplink, which opens after the tap is tracked.
                router.openDeeplink(viewEvent.model.deeplink)
            }

            PrireLixEvent.CommissionDescriptionClickedEvent -> {
                val stateData = getStateData() as PrireLixState.PrireLixContentState
                analyticsHandler.trackInfoClicked(
                    isReject = stateData.isPreviouslyRequested,
                    scoringStatus = stateData.scoringStatus,
                    infoSource = "about_fees",
                    infoName = null,
                )
                router.openSupport()
            }
        }
    }

    /**
     * Shows a top error notification and puts back the given content state, replacing whatever
     * state was set after it was captured.
     */
    internal fun showSendRequestError(stateData: PrireLixState.PrireLixContentState) {
        notificationInteractor.showErrorTopDefault(
            message = resourceManager.getString(Strings.prirelix_send_request_error_message),
        )
        updateState { stateData }
    }
}
