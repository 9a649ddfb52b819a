/*
 * Drives a partial-withdrawal screen: on creation it loads fund details through the withdrawal
 * repository, keeps the payments and dissolve text from the response, and publishes content with a
 * limit hint and an empty payment model. Each amount edit is normalized, checked against limits,
 * and turned into a new input state and payment model. Submitting sends the amount with the chosen
 * account and clears the loading flag once the confirmation result returns. The feature flag picks
 * where limits come from in both loading and validation, and partialWithdrawInfo is filled only on
 * the flag-on path. View events reach handleViewEvent through perform.
 */
package app.withdrawal2

import app.accounts.WithdrawalAccount
import app.errors.ErrorHandler
import logging.Logger
import app.money.createMoney
import app.ui.compose9.formatMoneyAmount
import numbers.orZero
import app.cylalia.resources.StringIds
import app.uistate.ScreenState
import bottomsheet.NavigationAction
import kotlin.text.toBigDecimalOrNull
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.rcapitalcommon.domain.entity.hint.HintTextEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.ContractAldaViaEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.rcapitalstrategyoperations.ConfigActions
import ru.telvoro.rcapitalstrategyoperations.NetworkActions
import ru.telvoro.rcapitalstrategyoperations.SuccessScreenActions
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.dissolve.DissolveTextsEntity
import ru.telvoro.rcapitalstrategyoperations.domain.entity.tm.withdrawal.partial.PartialWithdrawInfoEntity
import ru.telvoro.rcapitalstrategyoperations.domain.entity.tm.withdrawal.partial.StrategyAldaViaErrorEntity
import ru.telvoro.rcapitalstrategyoperations.domain.entity.tm.withdrawal.partial.StrategyAldaViaLimitEntity
import ru.telvoro.rcapitalstrategyoperations.domain.entity.tm.withdrawal.partial.WithdrawPaymentsEntity
import ru.telvoro.rcapitalstrategyoperations.domain.interactor.common.BankAccountsInteractor
import ru.telvoro.rcapitalstrategyoperations.domain.interactor.tm.TmAldaViaLimitsInteractor
import ru.telvoro.rcapitalstrategyoperations.domain.repo.StrategyWithdrawalRepository
import ru.telvoro.rcapitalstrategyoperations.presentation.navigation.Router
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.tm.withdrawal.partial.PaymentModel
import ru.telvoro.uiext.normalizeNumber

class AldaViaViewModel(
    internal val contract: StrategyContractEntity,
    internal val bankAccountsInteractor: BankAccountsInteractor,
    private val limitsInteractor: TmAldaViaLimitsInteractor,
    internal val withdrawalRepository: StrategyWithdrawalRepository,
    private val successScreenActions: SuccessScreenActions,
    internal val router: Router,
    internal val resourceManager: ResourceManager,
    internal val accountMapper: CoreMapper,
    private val networkActions: NetworkActions,
    private val configActions: ConfigActions,
) : BaseViewModel() {

    /**
     * Currency of the contract cost, used only for the limit hint amounts; the tax amount uses the
     * currency carried by the tax itself.
     */
    private val currency = contract.cost.currency()

    /**
     * Stays null until a flag-on load finishes, and until then onAmountChanged validates against
     * null limits.
     */
    internal var partialWithdrawInfo: PartialWithdrawInfoEntity? = null

    internal var withdrawPayments: WithdrawPaymentsEntity? = null

    internal var dissolveText: DissolveTextsEntity.DissolveTextEntity? = null

    /**
     * Loading starts as soon as the view model is built, so the first state comes from this
     * request.
     */
    init {
        loadLimits()
    }

    fun loadLimits() {
        // The flag-on path also keeps fundDetails and reads limits from the response; the flag-off
        // path reads limits from the contract.
        if (configActions.isFeatureEnabled()) {
            // Both handler slots call the same lambda, which puts the whole screen into the error
            // state; RetryAction starts loading again.
            val onError: (Throwable) -> Unit = { updateState { withError() } }
            launchCoroutine(handleException = ErrorHandler({ onError(it) }, { onError(it) })) {
                val fundDetailsResponse = withdrawalRepository.fundDetailsWithTaxes(
                    fundUuid = contract.info.investmentAgreement
                )
                partialWithdrawInfo = fundDetailsResponse.fundDetails
                withdrawPayments = fundDetailsResponse.withdrawPayments
                dissolveText = fundDetailsResponse.dissolveText

                val limits = fundDetailsResponse.fundDetails.limitProperties

                // Initial content is always Valid with EmptyPaymentModel, because
                // buildPaymentModel(false) never uses the tax.
                updateState {
                    withContent(AldaViaViewState(
                        limitHint = formatLimitHint(limits),
                        inputState = AldaViaInputState.Valid,
                        paymentModel = buildPaymentModel(false),
                        hasDissolveText = dissolveText != null))
                }
            }
            // Stops the flag-off request below from also being launched.
            return
        }

        val onError: (Throwable) -> Unit = { updateState { withError() } }
        launchCoroutine(handleException = ErrorHandler({ onError(it) }, { onError(it) })) {
            val fundDetailsResponse = withdrawalRepository.fundDetailsWithTaxes(
                fundUuid = contract.info.investmentAgreement
            )
            withdrawPayments = fundDetailsResponse.withdrawPayments
            dissolveText = fundDetailsResponse.dissolveText

            val limits = contract.aldaVia.properties

            updateState {
                withContent(AldaViaViewState(
                    limitHint = formatLimitHint(limits),
                    inputState = AldaViaInputState.Valid,
                    paymentModel = buildPaymentModel(false),
                    hasDissolveText = dissolveText != null))
            }
        }
    }

    fun buildPaymentModel(withPaymentInfo: Boolean): PaymentModel {
        // takeIf drops the tax when withPaymentInfo is false, so an invalid amount shows
        // EmptyPaymentModel even if a tax was loaded.
        val tax = withdrawPayments?.tax.takeIf { withPaymentInfo }
        return if (tax != null) {
            TaxPaymentModel(
                title = tax.title,
                subtitle = tax.hint,
                value = createMoney(tax.taxValue, Currency.create(tax.currency)).formatMoneyAmount(),
                needLoadHint = tax.info != null)
        } else {
            EmptyPaymentModel
        }
    }

    fun onAmountChanged(input: String) {
        // Empty input skips parsing and validation altogether.
        if (input.isEmpty()) {
            updateContent {
                withInputState(AldaViaInputState.Empty)
            }
        } else {
            // Text that cannot be parsed gives null, and orZero turns it into zero, which is then
            // validated like any other amount.
            val bigDecimal = normalizeNumber(input, isNegative = false)
                .toBigDecimalOrNull()
                .orZero()

            // The same flag decides the limit source here as in loadLimits, so the hint and the
            // validation read the same limits.
            val limits = if (configActions.isFeatureEnabled()) partialWithdrawInfo?.limitProperties else contract.aldaVia.properties
            val inputState = limitsInteractor.validateAldaVia(
                limits = limits,
                amount = bigDecimal
            )
            // One check decides both the commission-free flag and whether the tax payment model is
            // shown.
            val isValid = inputState == StrategyAldaViaErrorEntity.Valid
            updateContent {
                withInputState(
                    inputState = AldaViaInputState.Input(
                        amount = bigDecimal,
                        inputState = inputState,
                        isCommissionFree = isValid,
                        paymentModel = buildPaymentModel(withPaymentInfo = isValid)
                    ))
            }
        }
    }

    /**
     * Применяет [function] к содержимому состояния экрана.
     */
    fun updateContent(function: AldaViaViewState.() -> AldaViaViewState) {
        updateState { mapContent(function) }
    }

    internal fun formatLimitHint(limit: ContractAldaViaEntity.WithdrawLimitPropertiesEntity?): String? {
        // HintNoLimits gives a null hint; the other two cases format their amounts in the contract
        // currency.
        return when (val limitModel = limitsInteractor.calculateAldaViaLimit(limit)) {
            StrategyAldaViaLimitEntity.HintNoLimits -> null
            is StrategyAldaViaLimitEntity.HintLimitMaximum -> {
                resourceManager.getFormattedString(
                    resId = StringIds.rcstrategyoperations_tm_partial_withdrawal_max_limit_hint,
                    createMoney(limitModel.maxLimit, currency).formatMoneyAmount())
            }
            is StrategyAldaViaLimitEntity.HintLimitInterval -> {
                // The minimum is passed before the maximum, in the order the interval string takes
                // its arguments.
                resourceManager.getFormattedString(
                    resId = StringIds.rcstrategyoperations_tm_partial_withdrawal_limit_interval_hint,
                    createMoney(limitModel.minLimit, currency).formatMoneyAmount(),
                    createMoney(limitModel.maxLimit, currency).formatMoneyAmount())
            }
        }
    }

    internal suspend fun handleResultAction() {
        // Suspends until the accounts screen returns a result; OpenAccount closes this screen
        // before opening support.
        when (router.awaitResult()) {
            NavigationAction.Back -> {
                router.goBack()
            }
            NavigationAction.OpenAccount -> {
                router.closeScreen()
                router.openSupport()
            }
        }
    }

    /**
     * Запрос на снятие средств и обработка результата подтверждения.
     */
    private suspend fun requestWithdrawal(amount: String, account: WithdrawalAccount) {
        // The amount goes to the repository as text, together with the account id.
        val result = withdrawalRepository.requestWithdrawal(account.id, amount)
        // Each of the three result types clears the loading flag; Success also opens the success
        // screen, but only when it carries parameters.
        if (result is OtpConfirmationResult.Success) {
            updateContent { copy(isLoading = false) }
            result.successScreenParams?.let {
                successScreenActions.showSuccessScreen(it)
            }
        }
        if (result is OtpConfirmationResult.Failed) {
            updateContent { copy(isLoading = false) }
            // The failure cause is only logged, and the screen stays on its current content.
            Logger.error(result.cause)
        }
        if (result is OtpConfirmationResult.Cancelled) {
            updateContent { copy(isLoading = false) }
        }
    }

    fun handleViewEvent(viewEvent: AldaViaViewEvent) {
        when (viewEvent) {
            is AldaViaViewEvent.Close -> {
                router.goBack()
            }
            is AldaViaViewEvent.LoadAccounts -> {
                // Nothing happens when the screen is not showing content, for example during
                // loading or after an error.
                val state = (stateData as ScreenState).content.getOrNull() as AldaViaViewState?
                if (state != null) {
                    // A failure while fetching accounts or waiting for the result only clears the
                    // loading flag.
                    launchCoroutine(handleException = { updateContent { copy(isLoading = false) } }) {
                        // The current account is passed along with the list, and
                        // handleResultAction then waits for the user's choice.
                        router.showAccounts(bankAccountsInteractor.getBankAccounts(), state.account)
                        handleResultAction()
                    }
                }
            }
            is AldaViaViewEvent.ShowDissolveText -> {
                // Opens the hint only when dissolve text was loaded and has a hint.
                dissolveText?.hint?.let { hint ->
                    router.showHint(hint)
                }
            }
            is AldaViaViewEvent.ShowPaymentInfo -> {
                // Builds the hint from the tax info; without loaded tax info the event does
                // nothing.
                withdrawPayments?.tax?.info?.let { info ->
                    val hint = HintTextEntity(
                        title = info.title,
                        description = info.description,
                        primaryButton = info.buttonText,
                        isHelpPosition = true)
                    router.showHint(hint)
                }
            }
            is AldaViaViewEvent.SubmitAction -> {
                val state = (stateData as ScreenState).content.getOrNull() as AldaViaViewState?
                if (state != null) {
                    // When the input state has no amount, nothing is sent and the loading flag
                    // stays unset.
                    val amount = state.inputState.amount
                    if (amount != null) {
                        // Loading is set before the coroutine starts; requestWithdrawal's result
                        // or onError clears it again.
                        updateContent { copy(isLoading = true) }
                        val onError: (Throwable) -> Unit = { updateContent { copy(isLoading = false) } }
                        launchCoroutine(handleException = ErrorHandler({ onError(it) }, { onError(it) })) {
                            requestWithdrawal(amount.toString(), state.account)
                        }
                    }
                }
            }
            is AldaViaViewEvent.RetryAction -> {
                // Retry repeats the whole load, including the feature flag check and the choice of
                // limit source.
                loadLimits()
            }
            is AldaViaViewEvent.AmountChanged -> {
                onAmountChanged(viewEvent.input)
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a AldaViaViewEvent throws ClassCastException.
        handleViewEvent(event as AldaViaViewEvent)
    }
}
