/*
 * Drives the strategy signing info screen: it loads refill data into screen state, then sends view
 * events to navigation, OTP confirmation or widget actions. startRefill fetches the data and
 * stores it in refillInfo before it publishes ContentState. The sign and action events read that
 * stored value, so they do nothing until a refill has succeeded. Signing an operation that is not
 * yet signed first runs an OTP request in a coroutine and opens the sign screen only on success.
 * An operation that is already signed, or a missing operation, opens the sign screen at once.
 */
package strategy.signinfo

import errorhandling.CoroutineErrorHandler
import errors.getErrorMessage
import logging.Logger
import rcapitalcommon.R
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyOperationParams
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.refill.RefillInfoEntityV4
import ru.telvoro.rcapitalstrategyoperations.domain.interactor.common.WidgetActionInteractor
import ru.telvoro.rcapitalstrategyoperations.domain.repo.StrategyRefillRepository
import ru.telvoro.rcapitalstrategyoperations.infrastructure.analytics.StrategySignInfoAmplitudeAnalytics
import ru.telvoro.rcapitalstrategyoperations.presentation.navigation.Router
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.sign.info.StrategySignInfoEvent
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.sign.info.StrategySignInfoState
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.sign.info.ActionClicked

class StrategySignInfoViewModel(
    private val strategyParams: StrategyOperationParams,
    private val refillRepository: StrategyRefillRepository,
    private val router: Router,
    private val resourceManager: ResourceManager,
    val actionInteractor: WidgetActionInteractor,
    private val amplitudeAnalytics: StrategySignInfoAmplitudeAnalytics
) : BaseViewModel<StrategySignInfoState, StrategySignInfoEvent>(StrategySignInfoState.LoadingState) {
    /**
     * Runs once for each view model instance, so the parameter analytics are sent on creation and
     * not on each refill.
     */
    init {
        amplitudeAnalytics.trackSignInfoParams(strategyParams)
    }

    /**
     * Null until the first refill succeeds. It is written in startRefill just before ContentState
     * is published, and both click handlers treat null as "ignore the event".
     */
    private var refillInfo: RefillInfoEntityV4? = null

    override fun perform(viewEvent: StrategySignInfoEvent) {
        when (viewEvent) {
            // The empty and loading events both restart the refill, so the screen can use either
            // to trigger a reload or retry.
            StrategySignInfoEvent.EmptyState -> startRefill()
            StrategySignInfoEvent.LoadingState -> startRefill()
            StrategySignInfoEvent.DefaultState -> router.goBack()
            StrategySignInfoEvent.ShowStrategyInfoEvent -> router.showStrategyInfo(strategyParams.strategyType)
            StrategySignInfoEvent.SignClickedEvent -> {
                // A sign click that arrives before any refill has succeeded is dropped without
                // feedback.
                val signInfo = refillInfo ?: return
                amplitudeAnalytics.trackSignInfoOpen()
                // An unsigned operation has to be confirmed by OTP before the sign screen opens
                signInfo.productInfo.strategyInformationOperation?.let { operation ->
                    if (operation.signed.not()) {
                        // The state is captured once at click time, and every later loading toggle
                        // copies this snapshot, so any state changes made meanwhile are replaced
                        // by it.
                        val state = stateData as StrategySignInfoState.ContentState
                        val onSignError: (Throwable) -> Unit = { exception ->
                            updateState { state.copy(isLoading = false) }
                            router.openLink(
                                getErrorMessage(
                                    resourceManager.getString(R.string.rcapitalcommon_common_error_title),
                                    exception
                                )
                            )
                        }
                        // Both error callbacks go to the same handler, which clears loading and
                        // shows the error through openLink.
                        launchCoroutine(
                            CoroutineErrorHandler(
                                { exception -> onSignError(exception) },
                                { exception -> onSignError(exception) }
                            )
                        ) {
                            updateState { state.copy(isLoading = true) }
                            val otpResult = refillRepository.getRefillHistory(operation.id)
                            // Success clears loading and opens the sign screen with the same
                            // arguments as the direct path below.
                            if (otpResult is OtpConfirmationResult.Success) {
                                updateState { state.copy(isLoading = false) }
                                router.openSignScreen(
                                    params = strategyParams,
                                    operationId = signInfo.operationId,
                                    openInfo = signInfo.openInfo
                                )
                            }
                            // A failed confirmation logs its cause, clears loading and shows the
                            // cause as an error message with the common error title.
                            if (otpResult is OtpConfirmationResult.Failed) {
                                Logger.d(otpResult.cause)
                                updateState { state.copy(isLoading = false) }
                                router.openLink(
                                    getErrorMessage(
                                        resourceManager.getString(R.string.rcapitalcommon_common_error_title),
                                        otpResult.cause
                                    )
                                )
                            }
                            // A cancelled confirmation only clears the loading flag and leaves the
                            // user on this screen.
                            if (otpResult is OtpConfirmationResult.Cancelled) {
                                updateState { state.copy(isLoading = false) }
                            }
                        }
                        // Returning here stops the direct openSignScreen below from also running
                        // while the OTP flow is pending.
                        return
                    }
                }
                // Reached when the refill info has no strategy operation, or when the operation is
                // already signed.
                router.openSignScreen(
                    params = strategyParams,
                    operationId = signInfo.operationId,
                    openInfo = signInfo.openInfo
                )
            }

            is StrategySignInfoEvent.ActionClicked -> {
                val action = viewEvent.action
                val signInfo = refillInfo
                // Actions are ignored until refill info exists, because the interactor needs its
                // operationId and openInfo.
                if (signInfo != null) {
                    // Action errors are only logged, and the second handler does nothing, so a
                    // failing action leaves the screen state unchanged.
                    val onActionError: (Throwable) -> Unit = { exception -> Logger.d(exception) }
                    launchCoroutine(
                        CoroutineErrorHandler(
                            { exception -> onActionError(exception) },
                            {}
                        )
                    ) {
                        actionInteractor.executeAction(
                            action,
                            signInfo.operationId,
                            signInfo.openInfo
                        )
                    }
                }
            }
        }
    }

    /**
     * Public, so it can also be called from outside perform. Each call shows LoadingState first,
     * then ends in ContentState or ErrorState.
     */
    fun startRefill() {
        updateState(StrategySignInfoState.LoadingState)
        // The exception is dropped. Any failure just switches the screen to the generic
        // ErrorState.
        val onRefillError: (Throwable) -> Unit = { updateState(StrategySignInfoState.ErrorState) }
        launchCoroutine(
            CoroutineErrorHandler(
                { exception -> onRefillError(exception) },
                { exception -> onRefillError(exception) }
            )
        ) {
            refillRepository.refill()
                .apply {
                    // Stored before ContentState is published, so a click that comes in response
                    // to the new content already finds refillInfo set.
                    refillInfo = this
                    updateState(StrategySignInfoState.ContentState(this@apply))
                }
        }
    }
}
