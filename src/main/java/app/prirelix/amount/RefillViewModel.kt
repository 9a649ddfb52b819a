/*
 * Drives a strategy refill screen. On creation it loads the refillable strategy. It then validates
 * each typed amount against the strategy's limits and the selected account's balance, and submits
 * a refill request followed by an OTP confirmation step. View events arrive through perform, which
 * sends them to loading, amount validation, confirmation, exit handling or navigation. The loaded
 * strategy, display currency and selected account live in mutable fields that later steps read, so
 * amount input and confirmation do nothing until data has loaded. Screen changes are written as
 * StrategyRefillState transformations through applyStateUpdate.
 */
package app.prirelix.amount

import app.logging2.LoggerHolder
import app.cylalia.R
import bottomsheet.NavigationAction
import errors.CoroutineErrorHandler
import kotlinx.coroutines.Job
import money.util.MoneyFactory
import moneyformat.formattedWithFullCurrencyName
import numbers.orZero
import refill.OtpConfirmationResultHolder
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.rcapitalstrategyoperations.SuccessScreenActions
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.refill.RefillableStrategyEntity
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.refill.StrategyRefillErrorEntity
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.refill.StrategyRefillLimitEntity
import ru.telvoro.rcapitalstrategyoperations.domain.interactor.common.BankAccountsInteractor
import ru.telvoro.rcapitalstrategyoperations.domain.interactor.tm.TmRefillLimitsInteractor
import ru.telvoro.rcapitalstrategyoperations.domain.repo.ZalreRaSurveyRepository
import ru.telvoro.rcapitalstrategyoperations.domain.repo.StrategyRefillRepository
import ru.telvoro.rcapitalstrategyoperations.infrastructure.analytics.EvriLioAnalytics
import ru.telvoro.rcapitalstrategyoperations.infrastructure.analytics.StrategyPaymentAnalytics
import ru.telvoro.rcapitalstrategyoperations.presentation.navigation.Router
import ru.telvoro.uiext.normalizeNumber
import ru.telvoro.uiext.orEmpty
import screen.ScreenState
import java.math.BigDecimal

/**
 * strategyId is the key used for every repository call. goToMainScreen decides whether the success
 * screen's first button is replaced. strategyTitle is accepted here, but the analytics call in
 * confirmRefill takes the title from the loaded strategy instead.
 */
class RefillViewModel(
    val strategyId: String,
    val accountId: String?,
    val goToMainScreen: Boolean,
    val sourceId: String?,
    val strategyTitle: String?,
    private val interactor: TmRefillLimitsInteractor,
    val bankAccountsInteractor: BankAccountsInteractor,
    val refillRepository: StrategyRefillRepository,
    private val successScreenActions: SuccessScreenActions,
    internal val router: Router,
    internal val resourceManager: ResourceManager,
    private val accountMapper: CoreMapper,
    private val paymentAnalytics: StrategyPaymentAnalytics,
    private val operationsAnalytics: EvriLioAnalytics,
    val profilingSurveyRepository: ZalreRaSurveyRepository,
) : BaseViewModel<ScreenState<StrategyRefillState>, StrategyRefillViewEvent>() {

    /**
     * Stays null until observeRefillData finishes. While it is null, onAmountChanged and
     * confirmRefill return without effect, getLimitHint yields an empty string and
     * getStrategyCurrency throws.
     */
    private var strategy: RefillableStrategyEntity? = null
    /**
     * Every Money value for amounts, limits and error texts is built in this currency. It starts
     * as RUR and nothing in this class reassigns it.
     */
    private var currency: Currency = DEFAULT_CURRENCY
    private var selectedAccountId: String? = null
    /**
     * Holds the latest confirmation coroutine so that a repeated Confirm can cancel it first.
     */
    private var refillJob: Job? = null

    /**
     * Falls back to zero while the strategy is not loaded, so the fee screen can still open.
     */
    private val refillFeePercent
        get() = strategy?.purchaseFee ?: BigDecimal.ZERO

    init {
        // Loading starts at construction, so the screen gets data without waiting for a view
        // event.
        observeRefillData()
    }

    override fun perform(viewEvent: StrategyRefillViewEvent) {
        when (viewEvent) {
            is StrategyRefillViewEvent.InnerAction.ObserveRefillData -> observeRefillData()
            is StrategyRefillViewEvent.InnerAction.AmountChanged -> onAmountChanged(viewEvent.amount)
            is StrategyRefillViewEvent.Action.Confirm -> {
                // Confirm is silently ignored unless three things exist: loaded screen data, a
                // selected account and an entered amount.
                val state = stateData.lce.dataOrNull() ?: return
                val accountId = selectedAccountId ?: return
                paymentAnalytics.trackPaymentFailure()
                val currentAmount = state.amountModel.amount ?: return
                // Cancelling first keeps at most one refill request and confirmation in flight
                // from this screen.
                refillJob?.cancel()
                // Both handler branches route here, so any failure clears the loading flag and the
                // screen does not hang in loading.
                val onError: (Throwable) -> Unit = { _ ->
                    applyStateUpdate { lastState -> lastState.copy(isLoading = false) }
                }
                // requestRefill must finish before confirmRefill runs, because its holder supplies
                // the operationId that the confirmation call needs.
                refillJob = launchCoroutine(
                    doOnError = CoroutineErrorHandler({ onError(it) }, { onError(it) }),
                    executionEmitter = {
                        confirmRefill(
                            accountId = accountId,
                            confirmationResultHolder = refillRepository.requestRefill(
                                strategyId,
                                accountId,
                                currentAmount,
                            ),
                        )
                    }
                )
            }
            is StrategyRefillViewEvent.Action.Continue -> {
                // If handleExit fails, the error handler does not surface it. It sends
                // ObserveRefillData, which reloads the strategy.
                stateData.lce.dataOrNull() ?: return
                launchCoroutine(
                    doOnError = { _ ->
                        perform(StrategyRefillViewEvent.InnerAction.ObserveRefillData)
                    },
                    executionEmitter = {
                        handleExit()
                    }
                )
            }
            is StrategyRefillViewEvent.Action.Back -> router.goBack()
            is StrategyRefillViewEvent.Action.ShowFeeInfo -> {
                router.openAmountInput(refillFeePercent)
            }
        }
    }

    /**
     * requireNotNull throws IllegalArgumentException if called before the strategy loads.
     * getLimitHint calls it only inside its strategy?.let block, where the strategy is known to
     * exist.
     */
    fun getStrategyCurrency(): Currency = requireNotNull(strategy).currency

    /**
     * Returns an empty string when the strategy is missing, and also when the interactor reports
     * HintNoLimits, because that branch yields null and orEmpty turns it into "".
     */
    fun getLimitHint(): String = strategy?.let { strategy ->
        val limitHint = interactor.calculateTmRefillLimit(strategy)
        val isSameCurrency = interactor.isSameCurrency(
            firstCurrency = getStrategyCurrency(),
            secondCurrency = currency,
        )
        // Each limit is formatted in the currency field, not the strategy's own currency. An
        // interval hint of 1000 to 50000, for example, fills both placeholders of one string with
        // those amounts in that currency.
        when (limitHint) {
            StrategyRefillLimitEntity.HintNoLimits -> null
            is StrategyRefillLimitEntity.HintLimitMaximum -> {
                val maxMoneyLimit = MoneyFactory.createMoney(
                    amount = limitHint.limit,
                    currency = currency,
                )
                if (isSameCurrency) {
                    with(resourceManager) {
                        getFormattedString(
                            R.string.rcstrategyoperations_tm_refill_max_with_exchange,
                            maxMoneyLimit.formattedWithFullCurrencyName()
                        )
                    }
                } else {
                    with(resourceManager) {
                        getFormattedString(
                            R.string.rcstrategyoperations_tm_refill_max,
                            maxMoneyLimit.formattedWithFullCurrencyName()
                        )
                    }
                }
            }
            is StrategyRefillLimitEntity.HintLimitMinimum -> {
                val minMoneyLimit = MoneyFactory.createMoney(
                    amount = limitHint.limit,
                    currency = currency,
                )
                if (isSameCurrency) {
                    with(resourceManager) {
                        getFormattedString(
                            R.string.rcstrategyoperations_tm_refill_min_with_exchange,
                            minMoneyLimit.formattedWithFullCurrencyName()
                        )
                    }
                } else {
                    with(resourceManager) {
                        getFormattedString(
                            R.string.rcstrategyoperations_tm_refill_min,
                            minMoneyLimit.formattedWithFullCurrencyName()
                        )
                    }
                }
            }
            is StrategyRefillLimitEntity.HintLimitInterval -> {
                val minMoneyLimit = MoneyFactory.createMoney(
                    amount = limitHint.minLimit,
                    currency = currency,
                )
                val maxMoneyLimit = MoneyFactory.createMoney(
                    amount = limitHint.maxLimit,
                    currency = currency,
                )
                if (isSameCurrency) {
                    with(resourceManager) {
                        getFormattedString(
                            R.string.rcstrategyoperations_tm_refill_min_max_with_exchange,
                            minMoneyLimit.formattedWithFullCurrencyName(),
                            maxMoneyLimit.formattedWithFullCurrencyName(),
                        )
                    }
                } else {
                    with(resourceManager) {
                        getFormattedString(
                            R.string.rcstrategyoperations_tm_refill_min_max,
                            minMoneyLimit.formattedWithFullCurrencyName(),
                            maxMoneyLimit.formattedWithFullCurrencyName(),
                        )
                    }
                }
            }
        }
    }.orEmpty()

    /**
     * On success only the strategy field is written. On failure, toError replaces the whole screen
     * state, not just its data.
     */
    private fun observeRefillData() {
        val onError: (Throwable) -> Unit = { throwable ->
            updateState { screenState -> screenState.toError(throwable) }
        }
        launchCoroutine(
            doOnError = CoroutineErrorHandler({ onError(it) }, { onError(it) }),
            executionEmitter = {
                strategy = refillRepository.getRefillableStrategy(strategyId)
            }
        )
    }

    /**
     * Input is ignored until both screen data and the strategy exist. Clearing the field only
     * resets hasAmount and leaves the earlier error text and amount model in place.
     */
    private fun onAmountChanged(amount: String) {
        val state = stateData.lce.dataOrNull() ?: return
        val strategy = strategy ?: return
        if (amount.isEmpty()) {
            applyStateUpdate { lastState ->
                lastState.copy(hasAmount = false)
            }
        } else {
            // Text that does not parse becomes zero through orZero, so it is validated exactly
            // like a typed zero. For example, "abc" gives null, then 0, and validation then
            // returns whatever result it gives for a zero amount.
            val bigDecimalAmount = amount.normalizeNumber(false).toBigDecimalOrNull()
                .orZero()
            // The amount is checked against the strategy's limits and against the balance of the
            // account currently held in state.
            val validationResult = interactor.validateTmRefill(
                strategy = strategy,
                refillAmount = bigDecimalAmount,
                state.selectedAccount.balance,
            )
            val isValid = validationResult == StrategyRefillErrorEntity.Valid
            val money = MoneyFactory.createMoney(
                amount = bigDecimalAmount,
                currency = currency,
            )
            // getErrorText returns null for Valid, so a valid amount clears the error text while
            // hasError drops to false.
            applyStateUpdate { lastState ->
                lastState.copy(
                    error = getErrorText(validationResult, currency),
                    hasError = !isValid,
                    amountModel = lastState.amountModel.copy(amount = money),
                    hasAmount = true,
                )
            }
        }
        // Runs for both empty and non-empty input, so analytics receives an update on every
        // change.
        trackAmount()
    }

    /**
     * Reads the amount back from the current state. It passes null when there is no loaded data or
     * no amount.
     */
    private fun trackAmount() {
        val amount = stateData.lce.dataOrNull()?.amountModel?.amount
        paymentAnalytics.trackPaymentAmount(amount?.bigDecimalAmount())
    }

    /**
     * Suspends until the router delivers a navigation result. Only the two shown actions are
     * handled.
     */
    private suspend fun handleExit() {
        when (router.awaitResult()) {
            NavigationAction.Back -> router.goBack()
            NavigationAction.OpenAccount -> {
                // The current screen is closed before support opens, so this screen does not stay
                // behind it.
                router.closeScreen()
                router.openSupport()
            }
        }
    }

    /**
     * Does nothing if the strategy is missing. The accountId parameter is the selected account,
     * which is a different value from the constructor's accountId that picks the call below.
     */
    private suspend fun confirmRefill(
        accountId: String,
        confirmationResultHolder: OtpConfirmationResultHolder,
    ) {
        strategy?.let { strategy ->
            // The account passed on construction selects which confirmation call is used
            val otpResult = if (this.accountId != null) {
                refillRepository.checkRefillStatus(confirmationResultHolder.operationId, accountId, null)
            } else {
                refillRepository.cancelRefill(confirmationResultHolder.operationId, accountId, null)
            }
            paymentAnalytics.trackPaymentSuccess()
            // All three outcomes clear the loading flag. Failed also raises hasError and logs the
            // cause.
            when (otpResult) {
                is OtpConfirmationResult.Success -> {
                    applyStateUpdate { lastState ->
                        lastState.copy(isLoading = false)
                    }
                    if (profilingSurveyRepository.isSurveyCompleted()) {
                        // The survey refresh runs in its own coroutine and its errors are
                        // discarded, so a refresh failure cannot stop the success screen.
                        launchCoroutine(
                            doOnError = { _ -> },
                            executionEmitter = {
                                profilingSurveyRepository.refreshSurveyStatus()
                            }
                        )
                    }
                    operationsAnalytics.trackFlagChange(
                        strategyTitle = strategy.title,
                        hasContracts = strategy.hasContracts,
                    )
                    paymentAnalytics.trackPaymentCancel()
                    // Nothing is shown when the result carries no success-screen params. When
                    // params exist, only the first button may change and the rest of the content
                    // is kept.
                    otpResult.successScreenParams?.let { successScreenParams ->
                        successScreenActions.showSuccessScreen(
                            params = successScreenParams.copy(
                                content = successScreenParams.content.copy(
                                    firstButton = if (goToMainScreen) {
                                        SuccessScreenParams.MainButton.FirstButton.GoToMainScreenFirstButton()
                                    } else {
                                        successScreenParams.content.firstButton
                                    }
                                )
                            )
                        )
                    }
                }
                is OtpConfirmationResult.Cancelled -> {
                    applyStateUpdate { lastState ->
                        lastState.copy(isLoading = false)
                    }
                }
                is OtpConfirmationResult.Failed -> {
                    applyStateUpdate { lastState ->
                        lastState.copy(isLoading = false, hasError = true)
                    }
                    LoggerHolder.logError(otpResult.cause)
                }
            }
        }
    }

    /**
     * Maps each validation outcome to display text. Limit messages format the entity's limit in
     * the given currency, and Valid maps to null.
     */
    fun getErrorText(
        refillError: StrategyRefillErrorEntity,
        currency: Currency,
    ): String? {
        return when (refillError) {
            StrategyRefillErrorEntity.ErrorInsufficientFunds -> return resourceManager.getString(R.string.rcstrategyoperations_tm_refill_insufficient_funds)
            is StrategyRefillErrorEntity.ErrorLowerLimitExceeded -> {
                val moneyLimit = MoneyFactory.createMoney(
                    amount = refillError.limit,
                    currency = currency,
                )
                return resourceManager.getFormattedString(
                    R.string.rcstrategyoperations_tm_refill_lower_limit_exceeded,
                    moneyLimit.formattedWithFullCurrencyName(),
                )
            }
            is StrategyRefillErrorEntity.ErrorUpperLimitExceeded -> {
                val moneyLimit = MoneyFactory.createMoney(
                    amount = refillError.limit,
                    currency = currency,
                )
                return resourceManager.getFormattedString(
                    R.string.rcstrategyoperations_tm_refill_upper_limit_exceeded,
                    moneyLimit.formattedWithFullCurrencyName(),
                )
            }
            StrategyRefillErrorEntity.ErrorZeroAmountIsNotAllowed -> {
                return resourceManager.getString(R.string.rcstrategyoperations_tm_refill_zero_is_not_allowed)
            }
            StrategyRefillErrorEntity.Valid -> null
        }
    }

    // Applies the update to the loaded screen data only
    private fun applyStateUpdate(update: (StrategyRefillState) -> StrategyRefillState) {
        updateState { screenState -> screenState.mapData(update) }
    }

    companion object {
        /**
         * One shared default used by every instance until the currency field changes.
         */
        private val DEFAULT_CURRENCY = Currency.Factory.create(
            name = Currency.Name.RUR,
        )
    }
}
