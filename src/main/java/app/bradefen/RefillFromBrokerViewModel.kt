/*
 * Runs the screen for refilling an investment strategy from a brokerage account. On creation it
 * starts one router-result listener and loads the refillable strategy and screen texts, then puts
 * a limit hint into state. View events reach perform, which dispatches them. Amount input is
 * checked by the limits interactor against the strategy and the selected broker account's balance,
 * and the result is turned into an error string. Submitting creates a refill operation, resolves
 * the chosen bank account and hands both to confirmRefill, which reacts to the OTP result. The
 * strategy, texts and selected account number are set asynchronously, and handlers that need them
 * return early until they exist.
 */
package app.bradefen

import account.defaults.AccountModel2
import app.resources8.ViennaIconIds
import app.cylalia.resources.StringIds
import app.ui.compose9.formatMoneyAmount
import bottomsheet.NavigationAction
import errorhandling.dataErrorHandler
import errorhandling.errorHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import logging.Logger
import money.util.toMoney
import numberext.orZero
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.money.Money
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.rcapitalstrategyoperations.NetworkActions
import ru.telvoro.rcapitalstrategyoperations.SuccessScreenActions
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.account.AccountsEntity
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.account.BrokerageAccount
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.refill.RefillableStrategyEntity
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.refill.StrategyRefillErrorEntity
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.refill.StrategyRefillLimitEntity
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.refill.frombroker.RefillFromBrokerTextsEntity
import ru.telvoro.rcapitalstrategyoperations.domain.interactor.common.BankAccountsInteractor
import ru.telvoro.rcapitalstrategyoperations.domain.interactor.common.WidgetActionInteractor
import ru.telvoro.rcapitalstrategyoperations.domain.interactor.tm.TmRefillLimitsInteractor
import ru.telvoro.rcapitalstrategyoperations.domain.repo.ZalreRaSurveyRepository
import ru.telvoro.rcapitalstrategyoperations.domain.repo.StrategyRefillRepository
import ru.telvoro.rcapitalstrategyoperations.infrastructure.analytics.StrategyPaymentAnalytics
import ru.telvoro.rcapitalstrategyoperations.presentation.navigation.Router
import ru.telvoro.uiext.normalizeNumber
import ru.telvoro.uiext.orEmpty
import app.bradefen.StateData2
import java.math.BigDecimal

class RefillFromBrokerViewModel(
    internal val strategyId: String,
    internal val fromAccountId: String?,
    internal val ownerId: String?,
    private val strategyType: StrategyType,
    private val accountsEntity: AccountsEntity,
    internal val brokerageAccountId: String?,
    private val interactor: TmRefillLimitsInteractor,
    private val bankAccountsInteractor: BankAccountsInteractor,
    internal val refillRepository: StrategyRefillRepository,
    private val successScreenActions: SuccessScreenActions,
    private val router: Router,
    internal val resourceManager: ResourceManager,
    private val accountMapper: CoreMapper,
    private val actionInteractor: WidgetActionInteractor,
    private val networkActions: NetworkActions,
    private val paymentAnalytics: StrategyPaymentAnalytics,
    internal val profilingSurveyRepository: ZalreRaSurveyRepository,
) : BaseViewModel<StateData2<RefillFromBrokerData>, RefillEvent2>() {

    internal var loadJob: Job? = null
    /**
     * Null until loadTexts finishes; hint clicks, bank-account selection and the resident toggle
     * do nothing while it is null.
     */
    private var texts: RefillFromBrokerTextsEntity? = null

    /**
     * Null until loaded; validation is skipped and the limit hint stays empty while it is null.
     */
    private var refillStrategy: RefillableStrategyEntity? = null
    /**
     * Set only after the user picks a bank account through the router. Submit does nothing until
     * it is non-null.
     */
    private var selectedAccountNumber: String? = null

    /**
     * Used to turn raw amounts and limits into Money and formatted text.
     */
    private var currency: Currency = defaultCurrency

    /**
     * Holds the running submit coroutine so a repeated submit cancels the earlier one before
     * starting again.
     */
    internal var amountJob: Job? = null

    /**
     * Receives only amounts that passed validation. With no replay or buffer, emit suspends until
     * current subscribers take the value, which is why it is called from a coroutine.
     */
    val amountFlow = MutableSharedFlow<Money>()

    /**
     * The router listener is launched before the texts load, so a navigation result can be handled
     * even while loading is still in progress.
     */
    init {
        launchCoroutine { observeRouterResult() }
        loadTexts()
    }

    /**
     * Awaits a single router result. Back pops the screen, and OpenAccount closes this screen
     * before opening support.
     */
    private suspend fun observeRouterResult() {
        router.awaitResult().let { result ->
            when (result) {
                NavigationAction.Back -> router.goBack()
                NavigationAction.OpenAccount -> {
                    router.closeScreen()
                    router.openSupport()
                }
            }
        }
    }

    /**
     * Thrown errors and invalid data are handled the same way: the whole state switches to its
     * error form. A reload event calls this again.
     */
    private fun loadTexts() {
        val onError: (Throwable) -> Unit = { error -> updateState { it.withError(error) } }
        launchCoroutine(dataErrorHandler(onError = onError, onInvalidData = onError)) {
            // The strategy is fetched before the texts because buildLimitHint below reads
            // refillStrategy.
            refillStrategy = refillRepository.getRefillableStrategy(strategyId)
            texts = refillRepository.getRefillFromBrokerTexts(strategyType)
            updateData { it.changeLimitHint(buildLimitHint()) }
        }
    }

    /**
     * Picks the repository call that yields the OTP status from strategyType and whether
     * fromAccountId is null, then updates state by outcome. Success stops loading, may preselect a
     * risk level and shows the success screen when params exist. Failed and Cancelled both turn
     * off the submit spinner, and only Failed logs its cause.
     */
    private suspend fun confirmRefill(operationId: String, account: AccountModel2, brokerAccount: BrokerAccountState2) {
        val statusResult = when (strategyType) {
            StrategyType.IIA -> {
                if (fromAccountId == null) {
                    refillRepository.retryRefill(account.id, operationId, brokerAccount.iki)
                } else {
                    refillRepository.confirmRefill(account.id, operationId, brokerAccount.iki)
                }
            }
            StrategyType.TM -> {
                if (fromAccountId == null) {
                    refillRepository.checkRefillStatus(account.id, operationId, brokerAccount.iki)
                } else {
                    refillRepository.cancelRefill(account.id, operationId, brokerAccount.iki)
                }
            }
        }
        paymentAnalytics.trackPaymentSuccess()
        if (statusResult is OtpConfirmationResult.Success) {
            updateData { it.changeLoading(false) }
            if (profilingSurveyRepository.isSurveyCompleted()) {
                // Launched separately so showing the success screen does not wait for the
                // risk-level preselection.
                launchCoroutine({}) { profilingSurveyRepository.preselectAcceptedRiskLevelByStrategyId(strategyId) }
            }
            paymentAnalytics.trackPaymentCancel()
            statusResult.successScreenParams?.let { successScreenActions.showSuccessScreen(it) }
        }
        if (statusResult is OtpConfirmationResult.Failed) {
            updateData { it.changeSubmitInProgress(false) }
            Logger.error(statusResult.cause)
        }
        if (statusResult is OtpConfirmationResult.Cancelled) {
            updateData { it.changeSubmitInProgress(false) }
        }
    }

    /**
     * Re-checks an amount against a specific broker account, used after the account changes. A
     * null amount is validated as zero, while null is still stored as the amount in state.
     */
    fun validateAmountForAccount(amount: BigDecimal?, brokerAccount: BrokerAccountState2) {
        val strategy = refillStrategy ?: return
        val reducedAmount = amount?.let { it - BigDecimal.ONE }
        val error = interactor.validateTmRefill(
            strategy,
            reducedAmount.orZero(),
            brokerAccount.balance,
        )
        // Only the exact Valid result enables the amount; every error variant makes it invalid.
        val isValid = error == StrategyRefillErrorEntity.Valid
        updateData {
            it.changeAmount(amount?.toMoney(currency), getErrorMessage(error, currency), isValid)
        }
    }

    /**
     * Ignored until both screen data and the strategy are loaded. Text that cannot be parsed after
     * normalizing becomes zero, so "abc" is validated and stored as 0 rather than rejected. The
     * balance comes from the broker account currently in state.
     */
    private fun onAmountInput(input: String) {
        val stateData = getStateData().lce.dataOrNull()
        if (stateData != null && refillStrategy != null) {
            if (input.isNotEmpty()) {
                val inputAmount = input.normalizeNumber(false).toBigDecimalOrNull().orZero()
                val balance = stateData.selectedBrokerAccount.balance
                val error = interactor.validateTmRefill(
                    refillStrategy!!,
                    inputAmount,
                    balance,
                )
                val isValid = error == StrategyRefillErrorEntity.Valid
                val money = inputAmount.toMoney(currency)
                updateData {
                    it.changeAmount(money, getErrorMessage(error, currency), isValid)
                }
                // Emitting needs a coroutine because emit suspends; invalid amounts are shown in
                // state but never emitted.
                launchCoroutine {
                    if (isValid) amountFlow.emit(money)
                }
            } else {
                // An empty field clears the amount instead of validating zero, so no zero-amount
                // error appears.
                updateData { it.clearAmount() }
            }
            // Runs for both branches, so clearing the field is tracked as well.
            trackAmount()
        }
    }

    private fun trackAmount() {
        // Yields null when there is no data or no amount.
        val amount = getStateData().lce.dataOrNull()?.amountModel?.amount?.bigDecimalAmount()
        paymentAnalytics.trackPaymentAmount(amount)
    }

    /**
     * Valid maps to null so no error text is shown. Both limit errors format their limit as money
     * in the given currency.
     */
    private fun getErrorMessage(error: StrategyRefillErrorEntity, currency: Currency): String? {
        return when (error) {
            StrategyRefillErrorEntity.Valid -> null
            StrategyRefillErrorEntity.ErrorZeroAmountIsNotAllowed -> {
                resourceManager.getString(StringIds.rcstrategyoperations_refill_from_broker_zero_is_not_allowed)
            }
            StrategyRefillErrorEntity.ErrorInsufficientFunds -> {
                resourceManager.getString(StringIds.rcstrategyoperations_refill_from_broker_insufficient_funds)
            }
            is StrategyRefillErrorEntity.ErrorLowerLimitExceeded -> {
                resourceManager.getFormattedString(
                    StringIds.rcstrategyoperations_refill_from_broker_lower_limit_exceeded,
                    error.limit.toMoney(currency).formatMoneyAmount(),
                )
            }
            is StrategyRefillErrorEntity.ErrorUpperLimitExceeded -> {
                resourceManager.getFormattedString(
                    StringIds.rcstrategyoperations_refill_from_broker_upper_limit_exceeded,
                    error.limit.toMoney(currency).formatMoneyAmount(),
                )
            }
        }
    }

    /**
     * Returns an empty string both when the strategy is not loaded yet and for HintNoLimits,
     * because each of those ends as null before orEmpty. The interval hint passes the minimum
     * first, then the maximum.
     */
    internal fun buildLimitHint(): String {
        return refillStrategy?.let { refillStrategy ->
            val limit: StrategyRefillLimitEntity = interactor.calculateTmRefillLimit(refillStrategy)
            val currency = currency
            when (limit) {
                StrategyRefillLimitEntity.HintNoLimits -> null
                is StrategyRefillLimitEntity.HintLimitMaximum -> {
                    resourceManager.getFormattedString(
                        StringIds.rcstrategyoperations_refill_from_broker_max,
                        limit.limit.toMoney(currency).formatMoneyAmount(),
                    )
                }
                is StrategyRefillLimitEntity.HintLimitMinimum -> {
                    resourceManager.getFormattedString(
                        StringIds.rcstrategyoperations_refill_from_broker_min,
                        limit.limit.toMoney(currency).formatMoneyAmount(),
                    )
                }
                is StrategyRefillLimitEntity.HintLimitInterval -> {
                    resourceManager.getFormattedString(
                        StringIds.rcstrategyoperations_refill_from_broker_min_max,
                        limit.minLimit.toMoney(currency).formatMoneyAmount(),
                        limit.maxLimit.toMoney(currency).formatMoneyAmount(),
                    )
                }
            }
        }.orEmpty()
    }

    override fun perform(
        viewEvent: RefillEvent2
    ) {
        when (viewEvent) {
            is ReloadRequested -> {
                loadTexts()
            }
            is BackPressed -> {
                router.goBack()
            }
            is ActionClicked -> {
                val action = viewEvent.action
                // Failures of widget actions are only logged, and the screen state is left
                // untouched.
                launchCoroutine(errorHandler(onError = Logger.Companion::error)) {
                    actionInteractor.onClickAction(action)
                }
            }
            is BankAccountsRequested -> {
                // Needs loaded data and texts. If the router returns null because the user made no
                // choice, nothing changes. The chosen number goes both to the field that submit
                // reads and into the state.
                val stateData = getStateData().lce.dataOrNull()
                if (stateData != null) {
                    val texts = texts ?: return
                    val bankAccounts = accountsEntity.bankAccounts
                    launchCoroutine(errorHandler(onError = Logger.Companion::error)) {
                        val accountNumber = router.selectBankAccount(bankAccounts, texts, stateData.isResident)
                            ?: return@launchCoroutine
                        selectedAccountNumber = accountNumber
                        updateData { it.changeBankAccount(accountNumber) }
                    }
                }
            }
            is ConfirmRequested -> {
                // Lets the user pick a brokerage account, preselecting the current one by iki. The
                // new account keeps the resident flag of the previous selection, and the current
                // amount is re-validated against the new balance.
                val stateData = getStateData().lce.dataOrNull()
                if (stateData != null) {
                    val brokerageAccounts = accountsEntity.brokerageAccounts
                    launchCoroutine(errorHandler(onError = Logger.Companion::error)) {
                        val brokerAccount = router.selectBrokerageAccount(brokerageAccounts, stateData.selectedBrokerAccount.iki)
                            ?: return@launchCoroutine
                        val accountItem = toAccountItem(brokerAccount, stateData.selectedBrokerAccount.isResident)
                        updateData { it.changeBrokerAccount(accountItem) }
                        validateAmountForAccount(stateData.amountModel.amount?.bigDecimalAmount(), accountItem)
                    }
                }
            }
            is AmountChanged -> {
                onAmountInput(viewEvent.amount)
            }
            is ResidentToggled -> {
                // Flips the resident flag and resets requisites only when the new value differs
                // from accountsEntity.isResident. For example, with accountsEntity.isResident true
                // and state true, toggling to false resets, and toggling back to true keeps the
                // data. A null flag in state ignores the toggle.
                val texts = texts ?: return
                val stateData = getStateData().lce.dataOrNull()
                if (stateData != null) {
                    val isResident = stateData.isResident
                    if (isResident != null) {
                        val changedIsResident = isResident.not()
                        val hasToResetAccount = changedIsResident != accountsEntity.isResident
                        updateData {
                            val changed = it.changeResident(changedIsResident)
                            if (hasToResetAccount) changed.resetRequisites(texts) else changed
                        }
                    }
                }
            }
            is SubmitRequested -> {
                // Requires loaded data, a selected bank account and an amount. stateData is the
                // snapshot from when the event arrived, so later edits do not affect this
                // operation. Any failure, including invalid data, turns off the submit spinner.
                val stateData = getStateData().lce.dataOrNull()
                if (stateData != null) {
                    val accountNumber = selectedAccountNumber
                    if (accountNumber != null) {
                        paymentAnalytics.trackPaymentFailure()
                        val money = stateData.amountModel.amount ?: return
                        amountJob?.cancel()
                        val onError: (Throwable) -> Unit = { updateData { it.changeSubmitInProgress(false) } }
                        amountJob = launchCoroutine(dataErrorHandler(onError = onError, onInvalidData = onError)) {
                            updateData { it.changeSubmitInProgress(true) }
                            val operationId = refillRepository.createRefillOperation(strategyId, accountNumber, money)
                            val account = bankAccountsInteractor.getAccount(accountNumber)
                            confirmRefill(
                                operationId = operationId,
                                account = account,
                                brokerAccount = stateData.selectedBrokerAccount,
                            )
                        }
                    }
                }
            }
            // The three hint events do nothing until texts are loaded.
            BankDetailsHintClicked -> {
                texts?.let { router.showHint(it.bankDetailsHint) }
            }
            SumHintClicked -> {
                texts?.let { router.showHint(it.sumFieldHint) }
            }
            TaxHintClicked -> {
                texts?.let { router.showHint(it.taxHint) }
            }
        }
    }

    /**
     * All data updates go through here, so each transform sees only the data part of StateData2.
     */
    internal fun updateData(transform: (RefillFromBrokerData) -> RefillFromBrokerData) {
        updateState { state -> state.mapData(transform) }
    }

    companion object {
        private val defaultCurrency: Currency = Currency.create(Currency.Name.RUR)
        /**
         * A null account yields empty strings and a zero balance. The icon is always the rouble
         * icon, and isResident comes from the caller, not from the account.
         */
        internal fun toAccountItem(account: BrokerageAccount?, isResident: Boolean): BrokerAccountState2 = BrokerAccountState2(
            iki = account?.iki.orEmpty(),
            accountNumber = account?.marketType.orEmpty(),
            assetIconId = ViennaIconIds.vienna_icon_rouble_currency,
            accountName = account?.name.orEmpty(),
            balance = account?.balance.orZero(),
            balanceDisplay = account?.currency?.symbol.orEmpty(),
            isResident = isResident,
        )
    }
}
