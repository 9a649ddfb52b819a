/*
 * Drives a screen for topping up a strategy. On creation it loads refill info for the strategy and
 * the first bank account in the strategy's currency, then publishes a StateUpdate wrapping a
 * SimpleLce of StateData, or a failure. Amount input is normalized and checked against the
 * strategy and the selected account's balance through the limits interactor; the result sets the
 * error text and the next-button flag. Confirmation cancels any earlier refill job and submits the
 * amount text held by the view model through the repository. The result then either shows a
 * success screen or clears the loading flag. refillableStrategy is shared state read by currency,
 * fee and validation, so amount handling does nothing until loadData has stored a strategy.
 */
package app.events5

import account.defaults.AccountModel
import bottomsheet.NavigationAction
import app.events5.ErrorHandler
import app.ui.compose9.formatMoneyAmount
import kotlinx.coroutines.Job
import ru.telvoro.core.utils.lce.simple.SimpleLce
import gartero.ui.util.StateUpdate
import logging.Logger
import money.toMoney
import numbers.isPositive
import numbers.orZero
import resources.R
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.core.exception.InvalidDataException
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.utils.lce.simple.SimpleLceException
import ru.telvoro.rcapitalstrategyoperations.SuccessScreenActions
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.refill.RefillableStrategyEntity
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.refill.StrategyRefillErrorEntity
import ru.telvoro.rcapitalstrategyoperations.domain.interactor.common.BankAccountsInteractor
import ru.telvoro.rcapitalstrategyoperations.domain.interactor.iia.IiaRefillLimitsInteractor
import ru.telvoro.rcapitalstrategyoperations.domain.repo.ZalreRaSurveyRepository
import ru.telvoro.rcapitalstrategyoperations.domain.repo.StrategyRefillRepository
import ru.telvoro.rcapitalstrategyoperations.infrastructure.analytics.StrategyPaymentAnalytics
import ru.telvoro.rcapitalstrategyoperations.presentation.navigation.Router
import ru.telvoro.uiext.normalizeNumber
import java.math.BigDecimal

class RefillViewModel(
    private val strategyId: String,
    private val iiaNumber: String?,
    private val clientId: String?,
    private val ownerId: String?,
    private val refillLimitsInteractor: IiaRefillLimitsInteractor,
    private val bankAccountsInteractor: BankAccountsInteractor,
    private val refillRepository: StrategyRefillRepository,
    private val successScreenActions: SuccessScreenActions,
    internal val router: Router,
    internal val resourceManager: ResourceManager,
    private val accountMapper: CoreMapper,
    private val paymentAnalytics: StrategyPaymentAnalytics,
    private val profilingSurveyRepository: ZalreRaSurveyRepository
) : BaseViewModel<StateUpdate<StateData>, ViewEvent>() {

    /**
     * Set by loadData and null until the refill info arrives; currency, the fee, hasDebt and
     * amount validation all read it.
     */
    private var refillableStrategy: RefillableStrategyEntity? = null

    private var amountText: String? = null

    private var refillJob: Job? = null

    /**
     * requireNotNull throws IllegalArgumentException while no strategy is loaded, so read this
     * only after loadData has stored one.
     */
    val currency: Currency
        get() = requireNotNull(
            refillableStrategy
        ).run { currency }

    // Falls back to zero when the strategy is not loaded or has no purchase fee
    private val refillFeePercent
        get() = refillableStrategy?.purchaseFee ?: BigDecimal.ZERO

    /**
     * Maps a validation result to user-facing text. Zero amount and insufficient funds give fixed
     * strings, and the lower and upper limit errors give the limit formatted as money in the given
     * currency. Valid gives null, so the amount field shows no error. The with(...) { this }
     * wrapper just returns the when result.
     */
    fun getErrorMessage(

        refillError: StrategyRefillErrorEntity,
        currency: Currency

    ) = with(

        receiver =

            when (refillError) {

                StrategyRefillErrorEntity.ErrorZeroAmountIsNotAllowed -> resourceManager.getString(

                    resId =
                        R.string.rcstrategyoperations_iia_refill_zero_is_not_allowed

                )

                StrategyRefillErrorEntity.ErrorInsufficientFunds -> resourceManager.getString(

                    resId =
                        R.string.rcstrategyoperations_iia_refill_insufficient_funds

                )

                is StrategyRefillErrorEntity.ErrorLowerLimitExceeded -> refillError.limit.toMoney(
                    currency
                ).run {

                    resourceManager.getFormattedString(

                        resId =
                            R.string.rcstrategyoperations_iia_refill_lower_limit_exceeded,

                        formatArgs = arrayOf<Any>(formatMoneyAmount())

                    )
                }

                is StrategyRefillErrorEntity.ErrorUpperLimitExceeded -> refillError.limit.toMoney(
                    currency
                ).run {

                    resourceManager.getFormattedString(

                        resId =
                            R.string.rcstrategyoperations_iia_refill_upper_limit_exceeded,

                        formatArgs = arrayOf<Any>(formatMoneyAmount())

                    )
                }

                StrategyRefillErrorEntity.Valid -> null

            }

    ) { this }

    /**
     * True only when a strategy is loaded and its limits report a positive debt; a missing
     * strategy, missing limits or missing debt all yield false.
     */
    val hasDebt: Boolean
        get() = (refillableStrategy ?: return false)
            .run {
                limits?.debt
                    ?.isPositive()
            }
            ?: false

    /**
     * Runs in a coroutine whose ErrorHandler turns any failure into a failed SimpleLce, forwarding
     * an InvalidDataException through the second callback. It is called from init and again on
     * DismissEvent, so it can replace an already loaded state.
     */
    fun loadData() {
        launchCoroutine(

            ErrorHandler(
                { updateStateWithError(null) },
                { updateStateWithError(it) }
            )
        ) {

            val strategy = refillLimitsInteractor.getRefillInfo(
                strategyId = strategyId,
                iiaNumber = iiaNumber,
                clientId = clientId,
                ownerId = ownerId
            )

            // Stored before the account lookup, so the strategy is kept even when the flow leaves
            // through the navigation prompt below.
            refillableStrategy = strategy

            // Only the first account in the strategy's currency is used; an empty list makes
            // selectedAccount null.
            val selectedAccount = bankAccountsInteractor
                .getBankAccounts(strategy.currency)
                .firstOrNull()
                ?.let { accountMapper.map(it) }

            // With no account, no success state is ever published; control passes to the
            // navigation prompt and the coroutine ends.
            if (selectedAccount == null) {

                onNavigationAction()
                return@launchCoroutine
            }

            // The first success state has no amount, no fee text and a disabled, non-loading next
            // button; onAmountChanged changes these later.
            updateState(
                StateUpdate(
                    SimpleLce(
                        Result.success(
                            StateData(
                                contractInfoState = ContractInfoState(strategy),
                                selectedAccount = selectedAccount,
                                amountModel = AmountModel(amount = null),
                                feeInfo = null,
                                nextButtonEnabled = false,
                                nextButtonLoading = false
                            )
                        )
                    )
                )
            )
        }
    }

    /**
     * A null error gives a failure carrying only a message; a non-null one wraps the
     * InvalidDataException as the cause.
     */
    fun updateStateWithError(

        error: InvalidDataException?

    ) = updateState(

        StateUpdate(

            SimpleLce(
                if (error != null) {
                    Result.failure<StateData>(SimpleLceException(null, error))
                } else {
                    Result.failure<StateData>(SimpleLceException("SimpleLceImpl error", null))
                }
            )
        )
    )

    /**
     * Loading starts as soon as the view model is created. The fields loadData touches are
     * declared above this block, so they are already initialised when it runs.
     */
    init {

        loadData()
    }

    override fun perform(viewEvent: ViewEvent) {

        when (viewEvent)

        {

            is ViewEvent.BackEvent -> {

                router.goBack()
            }

            is ViewEvent.DismissEvent -> {

                loadData()
            }

            is ViewEvent.RefreshEvent -> {

                // Ignored until a success state exists, since the selected account id comes from
                // it.
                val stateData = getState() ?: return

                // Re-fetches the selected account by id and swaps it into the state; any failure
                // replaces the whole screen with the generic error state.
                launchCoroutine({ updateStateWithError(null) }) {

                    val account = accountMapper.map(
                        bankAccountsInteractor.getBankAccount(stateData.selectedAccount.id)
                    )

                    updateStateData { it.copy(selectedAccount = account) }

                }

            }

            is ViewEvent.AmountState -> {

                onAmountChanged(

                    amount = viewEvent.amount

                )

            }

            is ViewEvent.RetryEvent -> {

                // Acts only when a state and an entered amount exist. The remaining limit is
                // computed from that amount and the strategy's fee percent, and both are passed to
                // the amount screen.
                getState()

                    ?.run {
                        amountModel.amount
                    }

                    ?.run {

                        val maxAmount = refillLimitsInteractor
                            .calculateRemainingLimit(
                                accountBalance = bigDecimalAmount(),
                                commission = refillFeePercent
                            )

                        router.openRefillAmount(
                            amount = this,
                            maxCom = refillFeePercent,
                            maxAmount = maxAmount
                        )
                    }
            }

            is ViewEvent.ConfirmEvent -> {

                // Confirmation needs a success state, stored amount text and an entered amount; if
                // any of them is missing, the event does nothing.
                val state = getState()
                    ?: return
                val amountText = amountText
                    ?: return

                paymentAnalytics.trackPaymentFailure()

                state.amountModel.amount
                    ?: return

                // Cancelling the previous job keeps at most one submission running when confirm is
                // tapped repeatedly.
                refillJob?.cancel()

                // Both error callbacks only clear the loading flag, so a failed submission leaves
                // the rest of the state unchanged.
                val onError: (Throwable) -> Unit = {
                    updateStateData { stateData -> stateData.copy(nextButtonLoading = false) }
                }

                refillJob = launchCoroutine(

                    ErrorHandler(onError, onError)

                ) {

                    // Loading is set before the repository call; onError and the Success, Failed
                    // and Cancelled branches of submitRefill clear it again.
                    updateStateData { it.copy(nextButtonLoading = true) }

                    submitRefill(amountText, state.selectedAccount)

                }
            }
        }
    }

    // Asks the router what to do when there is no account to refill from
    private suspend fun onNavigationAction() =

        when (router.awaitNavigationAction()) {

            // Back simply leaves the refill screen.
            NavigationAction.Back -> {

                router.goBack()
            }

            // Closes this screen first and then opens support.
            NavigationAction.OpenAccount -> {

                with(router) {

                    closeScreen()
                    openSupport()
                }
            }
        }

    /**
     * Sends the current amount as a BigDecimal, or null when there is no state or no amount.
     */
    fun reportAmount() {

        paymentAnalytics.trackPaymentAmount(

            amount = getState()
                ?.run {
                    amountModel
                        .amount
                }
                ?.bigDecimalAmount()
        )
    }

    /**
     * Does nothing until both a success state and a loaded strategy exist.
     */
    fun onAmountChanged(
        amount: String
    ) {
        val currentState = getState() ?: return
        val refillable = refillableStrategy ?: return

        // Clearing the field resets only the amount and disables next; the previous errorText is
        // kept by copy.
        if (amount.isEmpty()) {
            updateStateData { state ->
                state.copy(
                    amountModel = state.amountModel.copy(amount = null),
                    nextButtonEnabled = false
                )
            }
        } else {
            // Text that cannot be parsed after normalizing becomes zero through orZero, so "abc"
            // is validated as a zero amount rather than throwing.
            val refillAmount = amount.normalizeNumber(false)
                .toBigDecimalOrNull()
                .orZero()

            // The selected account's balance is passed as remainingLimit, so validation checks the
            // amount against the money on that account.
            val remainingLimit = with(currentState.selectedAccount) {
                bigDecimalBalance
            }

            val error = refillLimitsInteractor.validateRefill(
                refillableStrategyEntity = refillable,
                amount = refillAmount,
                remainingLimit = remainingLimit
            )

            // Only Valid enables the next button; any limit or funds error disables it.
            val isRefillAllowed = error == StrategyRefillErrorEntity.Valid

            val moneyAmount = refillAmount.toMoney(currency)

            updateStateData { state ->
                state.copy(
                    amountModel = state.amountModel.copy(
                        amount = moneyAmount,
                        errorText = getErrorMessage(error, currency)
                    ),
                    nextButtonEnabled = isRefillAllowed
                )
            }
        }

        // Runs after either branch has updated the state, so analytics get the new amount or null.
        reportAmount()
    }

    /**
     * Returns the data of a success state, or null while there is no data, for example after a
     * load error.
     */
    private fun getState() = getStateData()
        .stateLce
        .data()

    /**
     * Applies the function through map on the Lce, so it changes the data of a success state only.
     */
    fun updateStateData(function: (StateData) -> StateData) {

        updateState { state ->
            StateUpdate(state.stateLce.map(function))
        }
    }

    private suspend fun submitRefill(
        amount: String,
        acc: AccountModel
    ) {
        // iiaNumber decides the call: confirmRefill when it is present, retryRefill otherwise.
        // Both get the account id, the raw amount text and a null token.
        val result = if (
            iiaNumber != null
        ) {

            refillRepository.confirmRefill(
                accountNumber = acc.id,
                amount = amount,
                token = null
            )
        } else {

            refillRepository.retryRefill(
                accountNumber = acc.id,
                amount = amount,
                token = null
            )
        }

        paymentAnalytics.trackPaymentSuccess()

        // Results of any other type fall to else, which leaves nextButtonLoading true.
        when (

            result

        ) {

            is OtpConfirmationResult.Success -> {

                updateStateData { it.copy(nextButtonLoading = false) }

                // When the survey is reported completed, its session is finished in a separate
                // coroutine whose error handler is empty.
                if (

                    profilingSurveyRepository
                        .isSurveyCompleted()

                ) {

                    launchCoroutine({ }) {

                        profilingSurveyRepository
                            .finishSession()
                    }
                }

                paymentAnalytics.trackPaymentCancel()

                // The success screen is shown only when the result carries params.
                result

                    .successScreenParams

                    ?.run {

                        successScreenActions.showSuccessScreen(
                            params = this
                        )
                    }
            }

            is OtpConfirmationResult.Failed -> {

                updateStateData { it.copy(nextButtonLoading = false) }

                // The cause is only logged; the screen shows no error text for a failed
                // confirmation.
                Logger.e(result.cause)
            }

            is OtpConfirmationResult.Cancelled -> updateStateData { it.copy(nextButtonLoading = false) }

            else -> Unit
        }
    }
}
