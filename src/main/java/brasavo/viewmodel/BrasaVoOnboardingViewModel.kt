/*
 * Runs an onboarding screen. On creation it loads broker messages and maps them into screen
 * content, or sets an error state if loading fails. View events arrive through perform and lead to
 * navigation, analytics or, for the primary button, a submission path chosen by the entity's
 * status. A partly opened status submits and then opens the product. A not-opened status collects
 * OTP codes, confirms each one, and then closes, returns to the goal or shows a success screen,
 * depending on the flow. The progress flag in the Content state is set before these async paths
 * and cleared through hideProgress.
 */
package brasavo.viewmodel

import app.jalraria.JalraRiaDrawables
import app.jalraria.JalraRiaStrings
import app.resources11.StringResources
import app.messages.findBrokerMessage
import app.resources8.ViennaColorIds
import brasavo.mapper.JalraRiaOnboardingMapper
import kotlinx.coroutines.launch
import ru.telvoro.jalraria.MessagesActions
import ru.telvoro.jalraria.OtpScreenActions
import ru.telvoro.jalraria.ProductGoalActions
import ru.telvoro.jalraria.CylafenActions
import ru.telvoro.jalraria.SuccessScreenActions
import ru.telvoro.jalraria.domain.entity.BrasaVoStatus
import ru.telvoro.jalraria.domain.entity.BrasaVoStatusEntity
import ru.telvoro.jalraria.domain.interactor.JalraRiaOnboardingInteractor
import ru.telvoro.jalraria.infrastructure.analytics.BrasaVoOnboardingAnalytics
import ru.telvoro.jalraria.presentation.model.onboarding.BrasaVoOnboardingEvent
import ru.telvoro.jalraria.presentation.model.onboarding.BrasaVoOnboardingState
import ru.telvoro.jalraria.presentation.navigation.Router
import ru.telvoro.businessmodel.broker.BrokerMessageScreen
import ru.telvoro.businessmodel.goal.OpenProductFlow
import ru.telvoro.businessmodel.goal.OpenedProductModel
import ru.telvoro.businessmodel.goal.OpenedProductType
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.successscreen.SuccessScreenEvent
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * The state starts as Loading until onInit replaces it with mapped content. The flow, entity and
 * source are fixed for each instance and select the navigation and analytics that follow.
 */
class BrasaVoOnboardingViewModel(
    private val flow: OpenProductFlow,
    private val entity: BrasaVoStatusEntity,
    private val source: String,
    private val messagesActions: MessagesActions,
    private val mapper: JalraRiaOnboardingMapper,
    internal val router: Router,
    private val interactor: JalraRiaOnboardingInteractor,
    private val successScreenActions: SuccessScreenActions,
    private val resourceManager: ResourceManager,
    internal val cylafenActions: CylafenActions,
    internal val analytics: BrasaVoOnboardingAnalytics,
    private val otpScreenActions: OtpScreenActions,
    private val productGoalAction: ProductGoalActions,
) : BaseViewModel<BrasaVoOnboardingState, CoreViewEvent>(BrasaVoOnboardingState.Loading) {

    init {
        // Any failure while loading messages sets the state to Error, and RetryClick runs the same
        // load again to recover.
        launchCoroutine({ setStateData(BrasaVoOnboardingState.Error) }) {
            onInit()
        }
        // This call sits outside the launched block, so it does not depend on whether the load
        // succeeds.
        analytics.trackStepCompleted(source)
    }

    private suspend fun onInit() {
        // The mapper's result replaces the whole state, so an earlier Loading or Error state is
        // dropped.
        messagesActions.loadMessage(BrokerMessageScreen.BrasaVoOnboarding).let { messages ->
            updateState { mapper.mapContent(messages) }
        }
    }

    /**
     * Confirms the entered OTP code and routes according to the open-product flow.
     */
    private suspend fun handleOtpResult(code: String) {
        analytics.trackOtpRequested()
        // Only Success, Failed and Cancelled are handled below, and any other result leaves the
        // progress flag unchanged.
        val otpResult = interactor.confirmOtp(code)
        if (otpResult is OtpConfirmationResult.Success) {
            when (flow) {
                OpenProductFlow.GOAL -> {
                    // Closes the OTP screen before closing this screen.
                    router.closeOtpScreen()
                    router.close()
                }
                OpenProductFlow.MULTIPLE_PRODUCTS_GOAL -> {
                    // The opened product is recorded before navigating back, so the goal screen
                    // can show BrasaVo as opened.
                    productGoalAction.updateOpenedProduct(
                        OpenedProductModel(
                            OpenedProductType.BRASAVO,
                            resourceManager.getString(JalraRiaStrings.jalraria_title),
                        )
                    )
                    router.closeOtpScreen()
                    router.backToGoal()
                }
                // Only the default flow shows the success screen, and this call suspends while it
                // collects the success-screen events.
                OpenProductFlow.DEFAULT -> showSuccessScreen()
            }
        }
        // A failed confirmation is reported with the "otp" tag and shown as the generic server
        // error, which also clears progress.
        if (otpResult is OtpConfirmationResult.Failed) {
            analytics.trackError("otp", null)
            showServerError()
        }
        if (otpResult is OtpConfirmationResult.Cancelled) {
            // Cancellation only clears progress, so the user stays on this screen and collection
            // of later codes continues.
            hideProgress()
        }
    }

    /**
     * Serves as the error handler for both submission coroutines as well as for a failed OTP, so
     * it inherits hideProgress's need for a Content state.
     */
    internal fun showServerError() {
        hideProgress()
        val error = resourceManager.getString(StringResources.error_server_internal)
        router.showError(error)
    }

    private suspend fun showSuccessScreen() {
        analytics.trackStepOpened(source)
        // The title and description are looked up by key in the loaded broker messages, while the
        // button text comes from string resources.
        val messages = messagesActions.loadMessage(BrokerMessageScreen.BrasaVoOnboarding)
        val params =
            SuccessScreenParams(
                content =
                    SuccessScreenParams.Content(
                        title =
                            findBrokerMessage("brasavo.onboarding.success.title", messages)
                                .template,
                        firstButton =
                            SuccessScreenParams.MainButton.FirstButton.CustomFirstButton(
                                0,
                                SuccessScreenParams
                                    .ButtonFinishStrategy
                                    .FINISH_SELF_ONLY,
                                resourceManager.getString(
                                    JalraRiaStrings.jalraria_success_button_title
                                ),
                            ),
                        description =
                            findBrokerMessage("brasavo.onboarding.success.description", messages)
                                .template,
                    ),
                visualContent =
                    SuccessScreenParams.VisualContent.StaticPicture(
                        drawableResId = JalraRiaDrawables.jalraria_ic_success,
                        backgroundColor =
                            resourceManager.getInteger(
                                ViennaColorIds.vienna_constant_pastel_bern3
                            ),
                    ),
            )
        successScreenActions.loadSuccessScreen(params)
        // The collect call suspends here, and with it handleOtpResult and the OTP collection that
        // called it. Only SuccessScreenClosed leads to navigation, and other events are ignored.
        successScreenActions.observeSuccessResult().collect { event ->
            when (event) {
                SuccessScreenEvent.SuccessScreenClosed -> {
                    router.closeOtpScreen()
                    hideProgress()
                    router.close()
                }
                else -> Unit
            }
        }
    }

    private fun onViewEvent(viewEvent: BrasaVoOnboardingEvent) {
        when (viewEvent) {
            // Closes the screen without touching state or analytics.
            BrasaVoOnboardingEvent.BackClick -> router.close()
            BrasaVoOnboardingEvent.RetryClick -> {
                launchCoroutine({ setStateData(BrasaVoOnboardingState.Error) }) {
                    onInit()
                }
            }
            BrasaVoOnboardingEvent.HowItWorksClick -> {
                analytics.trackScreenOpened()
                router.openHowItWorks()
            }
            BrasaVoOnboardingEvent.LawyerInfoClick -> {
                analytics.trackNextClick()
                router.openLawyerInfo()
            }
            BrasaVoOnboardingEvent.FAQClick -> {
                analytics.trackBackClick()
                router.openFaq()
            }
            BrasaVoOnboardingEvent.PrimaryButtonClick -> {
                // The cast assumes content has loaded, so a click while the state is Loading or
                // Error throws here.
                val currentContent = getStateData() as BrasaVoOnboardingState.Content
                setStateData(currentContent.copy(showProgress = true))
                // For example, PART_OPENED gives isWithCapital true and NOT_OPENED gives false.
                // Any other status only sets progress and tracks, and the progress flag stays on.
                val isWithCapital = entity.status == BrasaVoStatus.PART_OPENED
                analytics.trackOtpResult(isWithCapital)
                when (entity.status) {
                    BrasaVoStatus.PART_OPENED ->
                        launchCoroutine({ showServerError() }) {
                            // Progress is cleared and the product opened only after submission
                            // returns; an exception goes to showServerError instead.
                            interactor.submitOnboarding()
                            hideProgress()
                            router.openBrasaVo()
                        }
                    BrasaVoStatus.NOT_OPENED ->
                        launchCoroutine({ showServerError() }) {
                            // The inner launch runs OTP collection as a child coroutine, and each
                            // emitted code is confirmed in turn by handleOtpResult.
                            launch {
                                otpScreenActions.observeOtpCode().collect { code ->
                                    handleOtpResult(code)
                                }
                            }
                        }
                    else -> Unit
                }
            }
            // Reaching the end of the scroll only records analytics.
            BrasaVoOnboardingEvent.ScrollToEnd -> analytics.trackOtpResent()
        }
    }

    /**
     * Copies the current Content with progress turned off; the cast throws if the state is not
     * Content.
     */
    internal fun hideProgress() {
        val currentContent = getStateData() as BrasaVoOnboardingState.Content
        setStateData(currentContent.copy(showProgress = false))
    }

    /**
     * Every event passed here must be an BrasaVoOnboardingEvent, or the cast throws.
     */
    override fun perform(event: CoreViewEvent) {
        onViewEvent(event as BrasaVoOnboardingEvent)
    }
}
