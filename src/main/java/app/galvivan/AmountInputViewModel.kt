/*
 * Drives the amount-entry screen for a transfer or service-payment limit. With null limitInfo it
 * creates a new limit; otherwise it changes an existing one. init builds the title, subtitle,
 * starting amount and currency symbol once. After that, view events arrive through perform,
 * onAmountChanged edits the amount held in state, and ContinueClick runs an interactor call whose
 * OTP result decides the navigation. Exceptions from those coroutines go to LimitErrorConsumer,
 * which reaches back into this view model to clear loading and show a message.
 */
package app.galvivan

import app.ui.helpers3.isZero
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.zaldemex.domain.entity.LimitInfoEntity
import ru.telvoro.zaldemex.domain.entity.OperationLimitTypeEntity
import ru.telvoro.zaldemex.domain.entity.PeriodLimitTypeEntity
import ru.telvoro.zaldemex.domain.interactor.ZaldeMexInteractor
import ru.telvoro.zaldemex.presentation.model.amountinput.AmountInputEvent
import ru.telvoro.zaldemex.presentation.model.amountinput.AmountInputState
import ru.telvoro.zaldemex.presentation.navigation.Router
import mortgage.viewmodel.ViewModelConfiguration
import zaldemex.ZaldeMexIds
import java.math.BigDecimal

class AmountInputViewModel(
    viewModelConfig: ViewModelConfiguration,
    private val operationLimitType: OperationLimitTypeEntity,
    private val periodLimitType: PeriodLimitTypeEntity,
    private val limitInfo: LimitInfoEntity?,
    instantLimitIncreaseMaxAmount: BigDecimal,
    private val router: Router,
    val resourceManager: ResourceManager,
    private val interactor: ZaldeMexInteractor,
    val notificationInteractor: NotificationInteractor
) : BaseViewModel<AmountInputState, CoreViewEvent>(
    dispatchers = viewModelConfig.dispatchers,
    errorHandler = viewModelConfig.errorHandler
) {

    /**
     * Builds the entire initial state. An UNKNOWN period or operation type throws here, so
     * construction fails for it.
     */
    init {
        val periodType =
            when (periodLimitType) {
                PeriodLimitTypeEntity.DAILY -> ZaldeMexIds.transfer_limits_amount_input_per_day_title
                PeriodLimitTypeEntity.UNKNOWN -> throw IllegalStateException("Unknown period type not allowed here")
                PeriodLimitTypeEntity.MONTHLY -> ZaldeMexIds.transfer_limits_amount_input_per_month_title
            }
        val periodTypeStr = resourceManager.getString(periodType)

        val titleStr =
            when (operationLimitType) {
                OperationLimitTypeEntity.TRANSFERS ->
                    ZaldeMexIds.transfer_limits_amount_input_transfers_title

                OperationLimitTypeEntity.SERVICE_PAYMENTS ->
                    ZaldeMexIds.transfer_limits_amount_input_service_payments_title

                OperationLimitTypeEntity.UNKNOWN ->
                    throw IllegalStateException("Unknown type not allowed here")
            }
        // The operation title template takes the per-day or per-month string as its single
        // argument.
        val title = resourceManager.getFormattedString(titleStr, periodTypeStr)

        val subtitleStr =
            when (operationLimitType) {
                OperationLimitTypeEntity.TRANSFERS ->
                    ZaldeMexIds.transfer_limits_amount_input_transfers_subtitle

                OperationLimitTypeEntity.SERVICE_PAYMENTS ->
                    ZaldeMexIds.transfer_limits_amount_input_service_payments_subtitle

                OperationLimitTypeEntity.UNKNOWN ->
                    throw IllegalStateException("Unknown type not allowed here")
            }
        val subtitle = resourceManager.getString(subtitleStr)

        // An existing limit's amount is prefilled. For a new limit it stays null, so ContinueClick
        // reports an error until an amount is accepted.
        val amount =
            limitInfo?.let {
                limitInfo.limitAmount
            }

        // Falls back to the ruble symbol when there is no limit info or no currency id.
        val currencySymbol =
            limitInfo?.currencyId?.let { currencyId ->
                Currency.Name.getCurrencySymbolById(currencyId)
            } ?: Currency.Name.RUB.symbol

        updateState(
            AmountInputState(
                title = title,
                subtitle = subtitle,
                amount = amount,
                currencySymbol = currencySymbol
            )
        )
    }

    /**
     * Any CoreViewEvent that is not an AmountInputEvent makes this cast throw ClassCastException.
     */
    override fun perform(event: CoreViewEvent) {
        onViewEvent(event as AmountInputEvent)
    }

    fun onViewEvent(viewEvent: AmountInputEvent) {
        when (viewEvent) {
            AmountInputEvent.BackClick -> router.openLimitsList()
            AmountInputEvent.ContinueClick -> {
                // The amount can be null only while it is still the initial null, because
                // onAmountChanged never writes null into state.
                if (stateData.amount == null) {
                    updateState {
                        copy(isError = true)
                    }
                } else {
                    // isLoading is set before the coroutine starts. The Cancelled branch clears
                    // it, and LimitErrorConsumer clears it when an exception reaches that
                    // consumer.
                    updateState {
                        copy(isLoading = true)
                    }
                    // With no limit info a limit is being created, so errors are reported in
                    // consumer mode 0.
                    if (limitInfo == null) {
                        launchCoroutine(
                            exceptionConsumer = LimitErrorConsumer(this, 0)
                        ) {
                            val amount = requireNotNull(stateData.amount)
                            val result =
                                interactor.checkLimitExceeded(
                                    periodLimitType = periodLimitType,
                                    operationLimitType = operationLimitType,
                                    limitAmount = amount
                                )
                            // On success this screen closes and the list opens before
                            // validateLimitAmount is called with the entered amount.
                            if (result is OtpConfirmationResult.Success) {
                                router.closeScreen()
                                router.openLimitsList()
                                interactor.validateLimitAmount(amount)
                            }
                            // The screen closes first, then the cause is rethrown so that the
                            // exception consumer reports it.
                            if (result is OtpConfirmationResult.Failed) {
                                router.closeScreen()
                                throw result.cause
                            }
                            // On cancellation the screen stays open with loading cleared, so the
                            // user can press continue again.
                            if (result is OtpConfirmationResult.Cancelled) {
                                updateState {
                                    copy(isLoading = false)
                                }
                            }
                        }
                    } else {
                        // An existing limit is being edited, so errors are reported in consumer
                        // mode 1.
                        launchCoroutine(
                            exceptionConsumer = LimitErrorConsumer(this, 1)
                        ) {
                            val newAmount = requireNotNull(stateData.amount)

                            // The comparison below uses compareTo, so 5000 and 5000.00 count as
                            // the same amount even though BigDecimal.equals would not.
                            val oldAmount = requireNotNull(limitInfo).limitAmount
                            // an unchanged amount needs no update
                            if (newAmount.compareTo(oldAmount) == 0) {
                                router.openLimitsList()
                            } else {
                                // Sends the existing limit's id and the new amount, and waits for
                                // an OTP confirmation result.
                                val result =
                                    interactor.updateLimitUsage(
                                        requireNotNull(limitInfo).id,
                                        amount = newAmount
                                    )
                                if (result is OtpConfirmationResult.Success) {
                                    router.closeScreen()
                                    router.openLimitsList()
                                    // Runs after navigation and receives the original limit info
                                    // together with the new amount.
                                    interactor.applyInstantLimitIncrease(
                                        amount = newAmount,
                                        limitInfoEntity = requireNotNull(limitInfo)
                                    )
                                }
                                if (result is OtpConfirmationResult.Failed) {
                                    router.closeScreen()
                                    throw result.cause
                                }
                                if (result is OtpConfirmationResult.Cancelled) {
                                    updateState {
                                        copy(isLoading = false)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            is AmountInputEvent.AmountChange -> onAmountChanged(
                text = viewEvent.text
            )

            // Toggles between zero and empty. A zero amount becomes "" (stored as -1 by
            // onAmountChanged), and any other amount, including null, becomes "0". For example
            // 5000 → 0 and 0 → -1.
            AmountInputEvent.FullBlockClick -> {
                val amount = stateData.amount
                if (amount != null && amount.isZero()) {
                    onAmountChanged(text = "")
                } else {
                    onAmountChanged(text = "0")
                }
            }
        }
    }

    fun onAmountChanged(text: String) {
        val newAmount =
            if (text.isEmpty()) {
                // Empty text is stored as -1, which is below the cap and so is accepted.
                BigDecimal(-1)
            } else {
                // Every non-digit character is dropped, so "1 500" becomes 1500 and "12.50"
                // becomes 1250. Text with no digits gives null and leaves the state unchanged.
                text.filter { it.isDigit() }.toBigDecimalOrNull()
            }
        // The bound is exclusive: 99999999 is stored, while 100000000 is ignored and the previous
        // amount stays.
        if (newAmount != null && newAmount < MAX_INSTANT_LIMIT_INCREASE_AMOUNT) {
            updateState {
                copy(amount = newAmount)
            }
        }
    }

    companion object {

        private val MAX_INSTANT_LIMIT_INCREASE_AMOUNT = BigDecimal(100000000)
    }
}
