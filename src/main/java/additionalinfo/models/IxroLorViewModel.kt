/*
 * Drives a screen that refills a fund from a bank account. On creation it loads the fund and the
 * account, first publishing an empty success state and then either the screen data or the failure;
 * a missing account hands control to the router. View events arrive through perform. Typed amounts
 * are checked against the fund's limits and the account balance. The Done key starts a
 * confirmation coroutine, and only one is kept at a time. The loaded StateData changes only
 * through updateData, which drops changes while no data is loaded.
 */
package additionalinfo.models

import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import java.math.BigDecimal

import account.defaults.AccountModel
import extensions.orZero
import errorhandling.CoroutineErrorHandler
import brinezo.res.StringIds
import kotlinx.coroutines.Job
import app.ui.compose9.formatMoneyAmount
import moneyutils.createMoney
import routerresult.RouterResult
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.cylafen.fund.FundFormAnalyticsData
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.ixveren.SuccessScreenActions
import ru.telvoro.ixveren.domain.entity.refill.IxroLorErrorEntity
import ru.telvoro.ixveren.domain.entity.refill.IxroLorInfoEntity
import ru.telvoro.ixveren.domain.entity.refill.RefillableFundEntity
import ru.telvoro.ixveren.domain.interactor.BankAccountsInteractor
import ru.telvoro.ixveren.domain.interactor.IxroLorLimitsInteractor
import ru.telvoro.ixveren.domain.repo.IxroLorRepository
import ru.telvoro.ixveren.infrastructure.analytics.FundPaymentAnalytics
import ru.telvoro.ixveren.presentation.navigation.Router
import ru.telvoro.uiext.normalizeAmountInput
import ru.telvoro.uiext.orEmptyString

/**
 * fundId and accountId select what loadFundInfo fetches, and refillInfo goes into FundInfoState
 * unchanged.
 */
class IxroLorViewModel(
    internal val fundId: String,
    internal val accountId: String?,
    private val formAnalyticsData: FundFormAnalyticsData?,
    internal val refillInfo: IxroLorInfoEntity?,
    internal val accountMapper: CoreMapper,
    private val successScreenActions: SuccessScreenActions,
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val refillLimitsInteractor: IxroLorLimitsInteractor,
    private val bankAccountInteractor: BankAccountsInteractor,
    internal val refillRepository: IxroLorRepository,
    private val fundPaymentAnalytics: FundPaymentAnalytics,
) : BaseViewModel<StateUpdate<StateData>, CoreViewEvent>() {
    /**
     * Null until the repository call in loadFundInfo returns. Until then getMinLimitText returns
     * empty text, onAmountInput ignores input, and confirmRefill takes the save branch.
     */
    private var fundEntity: RefillableFundEntity? = null
    private var amountInput: String? = null
    /**
     * Holds the latest confirmation coroutine, so that a repeated Done key cancels it before
     * starting another.
     */
    private var pendingJob: Job? = null
    /**
     * Every Money value built here, for the minimum-limit text and for the typed amount, uses this
     * currency.
     */
    internal var currency: Currency = DEFAULT_CURRENCY

    /**
     * Loading starts on construction, so the first state is published before any view event.
     */
    init {
        loadFundInfo()
    }

    /**
     * Suspends until the router reports a result. Back opens settings. OpenAccount closes this
     * screen first and then opens home.
     */
    suspend fun handleRouterAction() {
        when (router.awaitNavigationTarget()) {
            RouterResult.Back -> router.openSettings()
            RouterResult.OpenAccount -> {
                router.closeScreen()
                router.openHome()
            }
        }
    }

    /**
     * When the loaded fund has a non-null cost, the existing draft is updated; otherwise a new
     * draft is saved. Both calls get the account id and the raw input text. Success, Failed and
     * Cancelled each clear the loading flag that the Done handler set.
     */
    private suspend fun confirmRefill(amountInput: String, account: AccountModel) {
        fundPaymentAnalytics.trackPaymentConfirmed()
        val result = fundEntity?.cost?.let { cost ->
            refillRepository.updateRefillDraft(account.id, amountInput)
        } ?: run {
            refillRepository.saveRefillDraft(account.id, amountInput)
        }
        if (result is OtpConfirmationResult.Success) {
            updateData { it.copy(nextButtonLoading = false) }

            // нет смысла пытаться показать экран, если он не сформирован
            result.successScreenParams?.run { successScreenActions.showSuccessScreen(this) }

            // Reported only after a successful confirmation, and after any success screen has been
            // requested.
            fundPaymentAnalytics.trackPaymentForm(formAnalyticsData)
        }
        if (result is OtpConfirmationResult.Failed) {
            updateData { it.copy(nextButtonLoading = false) }
            dm5.b.a.d(result.cause)
        }
        if (result is OtpConfirmationResult.Cancelled) updateData { it.copy(nextButtonLoading = false) }
    }

    /**
     * The limit comes from the interactor for the loaded fund and is formatted as Money in the
     * current currency. Before the fund loads, the result is an empty string.
     */
    fun getMinLimitText(): String {
        val currentFundEntity = fundEntity
        val minLimit = currentFundEntity?.let { entity ->
            val minLimitMoney = createMoney(refillLimitsInteractor.calculateRefillLimit(entity), currency)
            resourceManager.getFormattedString(StringIds.rcfundoperations_refill_min_limit, minLimitMoney.formatMoneyAmount())
        }
        return minLimit.orEmptyString()
    }

    private fun loadFundInfo() {
        // Replaces any earlier failure, so after RetryEvent the error state is gone while loading
        // runs.
        updateState(StateUpdate(ResultHolder(Result.success(null))))
        // Both handler callbacks lead here, so any error in loading turns the whole state into
        // that failure.
        val onError: (Throwable) -> Unit = { error ->
            updateState(StateUpdate(ResultHolder(Result.failure(error))))
        }
        launchCoroutine(CoroutineErrorHandler({ onError(it) }, { onError(it) })) {
            val fund = refillRepository.getRefillableFund(fundId)
            // Stored before the account lookup, because getMinLimitText below reads this field.
            fundEntity = fund
            val account = bankAccountInteractor.getAccount(accountId)
            // With no account, no screen data is published; the router result decides where to go.
            if (account == null) {
                handleRouterAction()
            } else {
                // Starts with no amount and a disabled button, and the tips show the minimum
                // limit.
                updateState(
                    StateUpdate(
                        ResultHolder(
                            Result.success(
                                StateData(
                                    fundInfoState = FundInfoState(fund, refillInfo),
                                    selectedAccount = account,
                                    amountModel = AmountModel(null),
                                    feeInfo = null,
                                    tipsMessage = getMinLimitText(),
                                    nextButtonEnabled = false,
                                    nextButtonLoading = false,
                                ),
                            ),
                        ),
                    ),
                )
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a BraviTroEvent throws ClassCastException here.
        handleViewEvent(event as BraviTroEvent)
    }

    @Suppress("LongMethod")
    private fun handleViewEvent(viewEvent: BraviTroEvent) {
        when (viewEvent) {
            BackEvent -> router.openSettings()
            RetryEvent -> loadFundInfo()
            ShowLimitsEvent -> {
                // The event is ignored until screen data has loaded.
                val data = stateData.loadable.dataOrNull()
                if (data != null) {
                    // If opening the limits screen fails, the handler clears the loading flag.
                    launchCoroutine({ _ -> updateData { state -> state.copy(nextButtonLoading = false) } }) {
                        router.openRefillLimits(data.selectedAccount)
                    }
                }
            }
            is AmountUpdated -> onAmountInput(viewEvent.amount)
            OpenMainEvent -> router.openMain()
            DoneKeyEvent -> {
                val data = stateData.loadable.dataOrNull()
                if (data != null) {
                    // Acts only when both the stored input and the model's amount are non-null.
                    val currentInput = amountInput
                    currentInput?.let { input ->
                        data.amountModel.amount?.let { amount ->
                            fundPaymentAnalytics.trackPaymentFailed()
                            // Cancelling first keeps at most one confirmation running.
                            pendingJob?.cancel()
                            // Any error in the confirmation clears the loading flag, so the button
                            // works again.
                            val onError: (Throwable) -> Unit = { _ ->
                                updateData { state -> state.copy(nextButtonLoading = false) }
                            }
                            pendingJob = launchCoroutine(CoroutineErrorHandler({ onError(it) }, { onError(it) })) {
                                // Set inside the coroutine, before the suspending call.
                                updateData { state -> state.copy(nextButtonLoading = true) }
                                confirmRefill(input, data.selectedAccount)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the amount from the state as it is after onAmountInput's update, and reports null when
     * no amount is set.
     */
    private fun trackAmount() {
        val data = stateData.loadable.dataOrNull()
        val amount: BigDecimal? = data?.amountModel?.amount?.bigDecimalAmount()
        fundPaymentAnalytics.trackPaymentAmount(amount)
    }

    private fun onAmountInput(input: String) {
        val data = stateData.loadable.dataOrNull()
        if (data != null) {
            val entity = fundEntity
            if (entity != null) {
                // Empty input only disables the button; the amount model and the tips keep their
                // earlier values.
                if (input.isEmpty()) {
                    updateData { it.copy(nextButtonEnabled = false) }
                } else {
                    // Text that doesn't parse falls back through orZero, so the validator still
                    // gets a number.
                    val amount = normalizeAmountInput(input, false).toBigDecimalOrNull().orZero()
                    val balance = data.selectedAccount.balance
                    val refillError = refillLimitsInteractor.validateRefillAmount(entity, amount, balance)
                    // Only Valid enables the button. A valid amount resets the tips to the
                    // minimum-limit text, and any error leaves the previous tips in place.
                    val isValid = refillError == IxroLorErrorEntity.Valid
                    val money = createMoney(amount, currency)
                    updateData {
                        it.copy(
                            amountModel = it.amountModel.copy(amount = money),
                            tipsMessage = if (isValid) getMinLimitText() else it.tipsMessage,
                            nextButtonEnabled = isValid,
                        )
                    }
                }
                // Runs for both branches. For empty input it reports the amount left from the
                // previous entry.
                trackAmount()
            }
        }
    }

    // Applies the transform to the loaded screen data, if there is any
    fun updateData(transform: (StateData) -> StateData) {
        // While nothing is loaded, or while the state holds a failure, the state is returned as it
        // is, so the transform is dropped rather than queued.
        updateState {
            val data = loadable.dataOrNull()
            if (data == null) this else StateUpdate(ResultHolder(Result.success(transform(data))))
        }
    }

    private companion object {
        /**
         * Used until something sets currency to another value.
         */
        val DEFAULT_CURRENCY = Currency.Factory.create(Currency.Name.RUR)
    }
}
