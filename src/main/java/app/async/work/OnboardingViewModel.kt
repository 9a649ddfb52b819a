/*
 * Drives the onboarding screen from the card verification result. On creation it starts
 * verification for cardId and passes the result to handleVerification. That method builds
 * onboarding content, shows a result screen, opens confirmation or loads cards to reissue.
 * Onboarding content comes from setCardBlocked, so building it blocks the card first, and the
 * number of returned payments picks the layout. The reissue and close buttons continue
 * verification and send the new result back through the same handleVerification dispatch, so the
 * screen can pass through several verification rounds.
 */
package app.async.work

import garronia.res.GarroNiaStrings
import mapper.OnboardingModelMapper
import sybeza.bottomsheet.ViewModelErrorConsumer
import app.resources8.ViennaIconIds
import ru.telvoro.garronia.ConfigActions
import ru.telvoro.garronia.domain.entity.OnboardingDataEntity
import ru.telvoro.garronia.domain.entity.common.FailType
import ru.telvoro.garronia.domain.entity.verification.VerificationResultEntity
import ru.telvoro.garronia.domain.entity.verification.VerificationStatusType
import ru.telvoro.garronia.domain.interactor.GarroNiaInteractor
import ru.telvoro.garronia.infrastructure.analytics.CardOperationAnalyticTracker
import ru.telvoro.garronia.presentation.model.onboarding.OnboardingEvent
import ru.telvoro.garronia.presentation.model.onboarding.OnboardingModel
import ru.telvoro.garronia.presentation.model.onboarding.OnboardingState
import ru.telvoro.garronia.presentation.navigation.Router
import ru.telvoro.core.mvvm.typed.BaseViewModel

class OnboardingViewModel(
    internal val cardId: String?,
    internal val router: Router,
    internal val interactor: GarroNiaInteractor,
    private val onboardingModelMapper: OnboardingModelMapper,
    private val configActions: ConfigActions,
    internal val analyticTracker: CardOperationAnalyticTracker
) : BaseViewModel<OnboardingState, OnboardingEvent>(
    initialState = OnboardingState.Loading
) {

    /**
     * Shared by the initial verification and both continue-verification coroutines, so failures in
     * any of them are handled the same way.
     */
    private val launcher = ViewModelErrorConsumer(this)

    init {
        launchCoroutine(launcher = launcher) {
            handleVerification(interactor.beginVerification(cardId))
        }
    }

    /**
     * Routes on the status only; any status other than the four handled here throws
     * IllegalStateException through error() inside the calling coroutine.
     */
    internal suspend fun handleVerification(verificationResult: VerificationResultEntity.Success) {
        when (verificationResult.status) {
            VerificationStatusType.CURRENT_OPERATION_DEVICE -> buildOnboarding()
            VerificationStatusType.RELOAD_RESULT_SCREEN -> {
                // The operations check is read here only for maxAttempts, which goes with the true
                // flag to the result screen.
                val checkResult = interactor.checkCardOperations()
                router.showResultWithFlag(checkResult.maxAttempts, true)
            }
            VerificationStatusType.CLIENT_IS_OWNER -> router.openConfirmation()
            VerificationStatusType.LOAD_PAYMENTS -> loadPayments()
            else -> error("Unknown verification status ${verificationResult.status}")
        }
    }

    private suspend fun loadPayments() {
        // When auto-block is off, no cards are loaded and the screen switches to its error state.
        if (configActions.isAutoBlockEnabled()){
            val cards = interactor.loadCardsToReissue()
            router.openCardSelection(cards = cards)
        } else {
            updateState(state = OnboardingState.Error)
        }
    }

    /**
     * handleVerification calls this without a fail type, so on that path the zero-payment button
     * is always CALL_TO_BANK_IN_APP.
     */
    internal suspend fun buildOnboarding(verificationFailType: FailType? = null) {
        // Blocks the card as a side effect; a null response yields an empty payment list and so
        // the zero-payment layout.
        val onboardingData = OnboardingDataEntity(
            payments = interactor.setCardBlocked(isBlocked = true)?.payments.orEmpty(),
            verificationFailType = verificationFailType
        )

        // Chooses the layout by payment count: 1 payment uses the single mapper, 0 builds the
        // fixed two-bullet model below, and 3 falls to the multiple mapper.
        val model = when (onboardingData.payments.count()) {
            1 -> onboardingModelMapper.single.map(onboardingData)
            0 -> OnboardingModel(
                title = GarroNiaStrings.garronia_onboarding_title,
                subtitle = null,
                bullets = listOf(
                    OnboardingModel.BulletModel(
                        iconRes = ViennaIconIds.vienna_icon_card_lock,
                        text = onboardingModelMapper.resourceManager.getString(
                            GarroNiaStrings.garronia_onboarding_bullet_1_text
                        )
                    ),
                    OnboardingModel.BulletModel(
                        iconRes = ViennaIconIds.vienna_icon_card,
                        text = onboardingModelMapper.resourceManager.getString(
                            GarroNiaStrings.garronia_onboarding_bullet_2_text
                        )
                    )
                ),
                button = OnboardingModel.ButtonModel(
                    text = GarroNiaStrings.garronia_onboarding_btn_title,
                    action = if (onboardingData.verificationFailType != FailType.FRAUD_OPERATIONS_DEVICE_NOT_TRUSTED) {
                        // Any fail type other than FRAUD_OPERATIONS_DEVICE_NOT_TRUSTED, including
                        // null, keeps the call inside the app.
                        OnboardingModel.ButtonAction.CALL_TO_BANK_IN_APP
                    } else {
                        OnboardingModel.ButtonAction.CALL_TO_BANK_IN_SYSTEM
                    }
                )
            )
            else -> onboardingModelMapper.multiple.map(onboardingData)
        }

        updateState { OnboardingState.Content(model) }
    }

    /**
     * Only the reissue and close actions start coroutines; every other event navigates directly.
     */
    override fun perform(viewEvent: OnboardingEvent) {
        when (viewEvent) {
            is OnboardingEvent.GoToMainClick -> router.openCodeWord()
            is OnboardingEvent.ActionButtonClick -> when (viewEvent.buttonAction) {
                OnboardingModel.ButtonAction.CALL_TO_BANK_IN_APP -> router.openSupport()
                OnboardingModel.ButtonAction.CALL_TO_BANK_IN_SYSTEM -> router.closeScreen()
                OnboardingModel.ButtonAction.AUTOMATIC_BLOCKING -> router.openBack()
                // Reissue and close both call continueVerification, differing only in isContinue,
                // and route the new result through handleVerification again.
                OnboardingModel.ButtonAction.REISSUE_NOW -> launchCoroutine(launcher = launcher) {
                    val verificationResult = interactor.continueVerification(cardId, isContinue = true)
                    handleVerification(verificationResult = verificationResult)
                }
                OnboardingModel.ButtonAction.CLOSE_CARD_OPERATION -> launchCoroutine(launcher = launcher) {
                    val verificationResult = interactor.continueVerification(cardId, isContinue = false)
                    handleVerification(verificationResult = verificationResult)
                }
            }

            is OnboardingEvent.BackClick -> router.openStart()
            is OnboardingEvent.ExitClick -> router.openCodeWord()
        }
    }
}
