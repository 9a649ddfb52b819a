/*
 * Drives the installment setup screen. It starts in Loading, then on creation subscribes to the
 * interactor's state flow and loads account details. Each ValvoRixEvent maps to a navigation call,
 * to interactor work run in a coroutine, or to either of those plus an analytics event. The error
 * paths and the amount-error result write state directly through updateState. Coroutines get an
 * ErrorConsumer, except the OTP event collector, so failures end either as a top notice (transfer)
 * or as an error state (everything else).
 */
package app.mvvm.store

import androidx.compose.foundation.lazy.layout.z0_2
import app.accountclose.events.ExceptionConsumer2
import app.cards.CardsCollector
import app.compose3.SwitchLambda
import app.logging2.LoggerHolder
import app.presentation.MultiActionFunction
import accountpayments.EventCollector
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.ccinstallmentv2.OtpActions
import ru.telvoro.ccinstallmentv2.domain.entity.TransferResult
import ru.telvoro.ccinstallmentv2.domain.exception.InternalBusinessLogicException
import ru.telvoro.ccinstallmentv2.domain.exception.TransferException
import ru.telvoro.ccinstallmentv2.domain.interactor.ValvoRixInteractor
import ru.telvoro.ccinstallmentv2.infrastructure.analytics.AnalyticsEventHandler
import ru.telvoro.ccinstallmentv2.presentation.mapper.valvorix.ValvoRixScreenStateMapper
import ru.telvoro.ccinstallmentv2.presentation.mapper.valvorix.SuccessScreenParamsMapper
import ru.telvoro.ccinstallmentv2.presentation.mapper.valvorix.exception.InstallmentExceptionMapper
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.ValvoRixEvent
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.ValvoRixState
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component.OptionDetailsState
import ru.telvoro.ccinstallmentv2.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.uiext.normalizeNumber

/**
 * ViewModel экрана настройки рассрочки
 */
class ValvoRixViewModel(
    private val entryPoint: String,
    private val productId: String?,
    internal val interactor: ValvoRixInteractor,
    private val screenStateMapper: ValvoRixScreenStateMapper,
    private val exceptionMapper: InstallmentExceptionMapper,
    private val router: Router,
    val resourceManager: ResourceManager,
    private val successScreenParamsMapper: SuccessScreenParamsMapper,
    private val analyticsEventHandler: AnalyticsEventHandler,
    private val otpActions: OtpActions
) : BaseViewModel<ValvoRixState, CoreViewEvent>(
    initialState = ValvoRixState.Loading
) {
    /**
     * Shared with ErrorConsumer, which reads it to show the transfer error notice; it is taken
     * from NotificationInteractor.defaults rather than injected.
     */
    val notificationInteractor: NotificationInteractor = NotificationInteractor.defaults

    /**
     * The state-flow collection and the account-details load are launched as separate coroutines,
     * so collection does not wait for the fetch; a failure in either ends as an error state
     * through ErrorConsumer branch 1.
     */
    init {
        launchCoroutine(ErrorConsumer(this, 1)) {
            interactor.observeState()
                .collect(EventCollector(this@ValvoRixViewModel, 9))
        }
        launchCoroutine(ErrorConsumer(this, 1)) {
            interactor.fetchAccountDetails(productId)
            // Analytics is recorded only after the fetch returns without throwing.
            analyticsEventHandler.trackAccountSelected(entryPoint)
        }
    }

    /**
     * Any event that isn't an ValvoRixEvent fails this cast with ClassCastException.
     */
    override fun perform(event: CoreViewEvent) = handleEvent(event as ValvoRixEvent)

    fun handleEvent(viewEvent: ValvoRixEvent) {
        when (viewEvent) {
            is ValvoRixEvent.OnBackClick -> router.goBack()
            is ValvoRixEvent.AccountSelectionEvent.OnDestinationAccountSelected -> launchCoroutine(
                ErrorConsumer(
                    this,
                    1
                ),
                CardsCollector(this, viewEvent.id, null, 1)
            )

            is ValvoRixEvent.AccountSelectionEvent.OnSourceAccountSelected -> {
                // goBack runs only after selectAccount completes, so a failed selection skips the
                // navigation and becomes an error state instead.
                launchCoroutine(ErrorConsumer(this, 1)) {
                    interactor.selectAccount(viewEvent.agreementId)
                    router.goBack()
                }
            }

            is ValvoRixEvent.OnAmountChanged -> {
                launchCoroutine(ErrorConsumer(this, 1)) {
                    // Input that does not parse after normalizeNumber yields a null amount, which
                    // is still passed to validateAmount rather than dropped.
                    val amount =
                        viewEvent.value.normalizeNumber(true).toBigDecimalOrNull()
                    interactor.validateAmount(amount)
                }
            }

            is ValvoRixEvent.OnPeriodSelected -> {
                launchCoroutine(ErrorConsumer(this, 1), z0_2(this, viewEvent.period, null, 1))
            }

            is ValvoRixEvent.OnTransferClick -> {
                // Branch 0 makes any failure here, including the TransferException thrown below,
                // appear as the top transfer-error notice rather than as an error state.
                launchCoroutine(ErrorConsumer(this, 0)) {
                    // The OTP event collection is launched before loadBenefits is awaited and uses
                    // its own ExceptionConsumer2 rather than the transfer's ErrorConsumer.
                    launchCoroutine(ExceptionConsumer2(12)) {
                        otpActions.collectOtpEvent()
                            .collect(OtpEventCollector(this@ValvoRixViewModel))
                    }
                    // Only AmountError, and Success whose OTP result is Success or Failed, have
                    // effects; every other result is ignored.
                    when (val result = interactor.loadBenefits()) {
                        is TransferResult.AmountError -> {
                            // The amount error is applied only to Content state; in any other
                            // state a TransferException with no cause is thrown and shown as the
                            // transfer-error notice.
                            val currentState =
                                state().e() as? ValvoRixState.Content
                                    ?: throw TransferException(null)
                            updateState(MultiActionFunction(currentState.model, 22))
                        }

                        is TransferResult.Success -> when (val otpResult = result.otpConfirmationResult) {
                            is OtpConfirmationResult.Success -> {
                                // Without successScreenParams no success screen opens, yet both
                                // analytics calls below still run.
                                otpResult.successScreenParams?.let { params ->
                                    val successParams = successScreenParamsMapper.toSuccessParams(params)
                                    router.showSuccessScreen(successParams)
                                }
                                analyticsEventHandler.trackBackClick()
                                analyticsEventHandler.trackAmountInput(result.amount)
                            }

                            is OtpConfirmationResult.Failed -> throw TransferException(otpResult.cause)

                            else -> Unit
                        }

                        else -> Unit
                    }
                }
            }

            is ValvoRixEvent.OnOpenBenefits -> {
                router.openAccountSelection()
                analyticsEventHandler.trackScreenOpen()
            }

            is ValvoRixEvent.OnOpenDebitCardClick -> router.close()

            is ValvoRixEvent.OnOpenDestinationAccountSelectionBottomSheet -> {
                router.openHelp()
                analyticsEventHandler.trackContinueClick()
            }

            is ValvoRixEvent.OnOpenSourceAccountSelectionBottomSheet -> {
                router.openPeriodSelection()
                analyticsEventHandler.trackSuccessShown()
            }

            is ValvoRixEvent.OnOpenOpenAdditionalInfo -> {
                // Reads the Visible option details of the Content state. A missing
                // additionalInfoModel makes requireNotNull throw IllegalArgumentException, which
                // is caught, logged and turned into an InternalBusinessLogicException state;
                // return then skips showing the sheet.
                val bottomSheetModel = try {
                    val currentState = state().e() as ValvoRixState.Content
                    val optionDetailsState = currentState.model.optionDetailsState as OptionDetailsState.Visible
                    val additionalInfoModel = requireNotNull(optionDetailsState.model.additionalInfoModel)
                    additionalInfoModel.bottomSheetModel
                } catch (e: IllegalArgumentException) {
                    LoggerHolder.logError()
                    updateState(SwitchLambda(6, this, InternalBusinessLogicException(e)))
                    return
                }
                router.showBottomSheet(bottomSheetModel)
            }

            is ValvoRixEvent.OnTryAgainClick -> launchCoroutine(ErrorConsumer(this, 1)) {
                // Repeats the initial account-details load and its analytics from init, with the
                // same error handling.
                interactor.fetchAccountDetails(productId)
                analyticsEventHandler.trackAccountSelected(entryPoint)
            }
        }
    }
}
