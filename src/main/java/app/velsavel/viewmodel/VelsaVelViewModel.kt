/*
 * Drives a screen that moves money between a deposit and a linked account, in one direction or the
 * other depending on isFromAccount. On creation it shows a skeleton, loads account data through
 * the repository, stores the mapped accounts in the deposit-accounts interactor and publishes the
 * content state. View events flow into perform, which navigates, changes the selected account or
 * starts a transfer. Every change of account or amount goes through validateAmount, which picks a
 * hint and input state for the amount field and sets canTransfer. The transfer button only starts
 * the replenish or transfer call once that flag is true.
 */
package app.velsavel.viewmodel

import androidx.lifecycle.viewModelScope
import accountslist2.AccountsListInteractorImpl
import app.velsavel.symbolOf
import app.mapper6.VelsaVelViewStateMapperImpl
import velsaVel.VelsaVelResources
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.successscreen.SuccessScreenEvent
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.velsavel.TorreTecActions.AmountInputActions
import ru.telvoro.velsavel.TorreTecActions.AmountInputActions.AmountInputState
import ru.telvoro.velsavel.SuccessScreenActions
import ru.telvoro.velsavel.domain.entity.DepositReplenishmentRequestEntity
import ru.telvoro.velsavel.domain.entity.TaldeTroAccountEntity
import ru.telvoro.velsavel.domain.entity.TaldeTroEntity
import ru.telvoro.velsavel.domain.entity.TaldeTroRequest
import ru.telvoro.velsavel.domain.interactor.AccountsListInteractor
import ru.telvoro.velsavel.domain.interactor.DepositAccountsInteractor
import ru.telvoro.velsavel.domain.interactor.VelsaVelInteractor
import ru.telvoro.velsavel.domain.repo.VelsaVelRepository
import ru.telvoro.velsavel.presentation.model.VelsaVelViewCommand
import ru.telvoro.velsavel.presentation.model.VelsaVelViewEvent
import ru.telvoro.velsavel.presentation.model.VelsaVelViewState
import ru.telvoro.velsavel.presentation.model.accountlist.AccountsListScreenParams
import ru.telvoro.velsavel.presentation.navigation.Router
import ru.telvoro.uiext.NumberFormats

internal class VelsaVelViewModel(
    private val depositInfo: TaldeTroEntity,
    private val isFromAccount: Boolean,
    private val repository: VelsaVelRepository,
    private val accountsInteractor: DepositAccountsInteractor,
    private val transfersInteractor: VelsaVelInteractor,
    accountsListInteractor: AccountsListInteractorImpl,
    private val viewStateMapper: VelsaVelViewStateMapperImpl,
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val successScreenActions: SuccessScreenActions,
    private val amountInputActions: AmountInputActions
) : BaseViewModel<VelsaVelViewState, VelsaVelViewEvent>() {

    /**
     * Constructor argument kept under its interface type.
     */
    private val accountsListInteractor: AccountsListInteractor = accountsListInteractor

    init {
        // Runs in its own coroutine, so the skeleton and the loading below do not wait for this
        // update.
        launchCoroutine {
            accountsInteractor.updateAccountPosition(depositInfo, isFromAccount)
        }
        // Skeleton goes out before load() so the screen has a placeholder while the data is
        // fetched.
        updateState(VelsaVelViewState.Skeleton)
        load()
    }

    /**
     * Fetches and maps the account data. Any failure goes to onFailure and becomes the error view.
     */
    private fun load() {
        // The accounts are stored in the interactor before validateAmount(0.0) runs, because
        // validation reads the selected account and its balance from there. Validating zero gives
        // the field its first hint.
        launchCoroutine(block = {
            val accountsData = repository.getAccountsData(isFromAccount)
            val data = viewStateMapper.mapToList(accountsData, isFromAccount, depositInfo)
            accountsInteractor.setAccountsStates(data)
            val viewState = viewStateMapper.map(data, depositInfo, isFromAccount)
            updateState(viewState)
            validateAmount(0.0)
        }, error = ::onFailure)
    }

    /**
     * Sends a transfer of the entered amount from the deposit to the given account.
     */
    private suspend fun transfer(account: TaldeTroAccountEntity) {
        when (val transferFundsResult = repository.transferFunds(
            TaldeTroRequest(
                depositId = depositInfo.depositId,
                cbAccountId = account.cba,
                amount = amountInputActions.getAmount()
            )
        )) {
            is OtpConfirmationResult.Success -> {
                // The success screen opens only when the result has params. With no params, only
                // the loading flag is cleared.
                transferFundsResult.successScreenParams?.let { successScreenActions.openSuccessScreen(it) }
                setLoading(false)
            }
            is OtpConfirmationResult.Failed -> {
                // Loading is cleared before the throw so the button does not stay in the loading
                // state. The cause then goes to the error callback given to launchCoroutine, which
                // is onFailure.
                setLoading(false)
                throw transferFundsResult.cause
            }
        }
    }

    /**
     * Same flow as transfer, but as a deposit replenishment from the given account.
     */
    private suspend fun replenish(account: TaldeTroAccountEntity) {
        val depositReplenishmentRequestEntity = DepositReplenishmentRequestEntity(
            depositInfo.depositId,
            account.cba,
            amountInputActions.getAmount()
        )
        // The result is handled exactly as in transfer: success screen when params exist,
        // otherwise clear loading, or rethrow on failure.
        when (val replenishResult = repository.replenishDeposit(depositReplenishmentRequestEntity)) {
            is OtpConfirmationResult.Success -> {
                replenishResult.successScreenParams?.let { successScreenActions.openSuccessScreen(it) }
                setLoading(false)
            }
            is OtpConfirmationResult.Failed -> {
                setLoading(false)
                throw replenishResult.cause
            }
        }
    }

    private fun onFailure(failedResult: Throwable) {
        setErrorToView(failedResult)
    }

    /**
     * Holds the observer of success-screen close events so that a later transfer click can cancel
     * it before starting a new one. This keeps at most one observer subscribed.
     */
    private var transferJob: Job? = null

    /**
     * Routes each view event to navigation, reloading, account selection or the transfer flow.
     */
    @Suppress("MagicNumber")
    override fun perform(viewEvent: VelsaVelViewEvent) {
        when (viewEvent) {
            VelsaVelViewEvent.BackClicked -> {
                router.openMainScreen()
            }
            VelsaVelViewEvent.RetryClicked -> {
                // Retry repeats the first load, skeleton first.
                updateState(VelsaVelViewState.Skeleton)
                load()
            }
            VelsaVelViewEvent.TransferButtonClicked -> {
                // Validates again right before the check, so canTransfer reflects the current
                // amount and account rather than the last edit. Nothing happens if validation
                // fails or no deposit account is selected.
                validateAmount(amountInputActions.getAmount())
                if (canTransfer) {
                    accountsInteractor.getDepositAccount()?.let { sourceAccount ->
                        setLoading(true)

                        // Closing the success screen returns to the main screen
                        transferJob?.cancel()
                        // Subscribes before the request starts, so a close event that follows a
                        // fast success is not missed. Closing goes to the main screen and then
                        // calls submitTransfer.
                        transferJob = successScreenActions.observeSuccess()
                            .filterIsInstance<SuccessScreenEvent.SuccessScreenClosed>()
                            .onEach {
                                router.openMainScreen()
                                transfersInteractor.submitTransfer()
                            }
                            .launchIn(viewModelScope)

                        // isFromAccount picks the direction: replenish when true, transfer
                        // otherwise. Errors from either go to onFailure.
                        launchCoroutine(block = {
                            if (isFromAccount) replenish(sourceAccount)
                            else transfer(sourceAccount)
                        }, error = ::onFailure)
                    }
                }
            }
            VelsaVelViewEvent.OpenAccountClicked -> {
                // Opens the transfer list and then closes this flow.
                router.openTransferList()
                router.closeFlow()
            }
            is VelsaVelViewEvent.SourceAccountSelected -> {
                // A new selection can change the balance used by validateAmount, so the current
                // amount is checked again.
                accountsInteractor.setSelectedPosition(viewEvent.position)
                validateAmount(amountInputActions.getAmount())
            }
            VelsaVelViewEvent.SrcAccountViewClickEvent -> {
                openAccountsList(true)
            }
            is VelsaVelViewEvent.DstAccountSelected -> {
                // Handled the same as a source selection: the position is stored in the same
                // interactor and the amount is validated again.
                accountsInteractor.setSelectedPosition(viewEvent.position)
                validateAmount(amountInputActions.getAmount())
            }
            VelsaVelViewEvent.DstAccountViewClickEvent -> {
                openAccountsList(false)
            }
        }
    }

    /**
     * Does nothing when the interactor has no selected deposit account.
     */
    fun openAccountsList(isSource: Boolean) {
        accountsInteractor.getDepositAccount()?.let { account ->
            val selectedPosition = account.id

            // The title depends on isFromAccount, not on isSource. isSource only chooses which
            // position command is sent.
            val title =
                if (isFromAccount) resourceManager.getString(VelsaVelResources.velsavel_from_account)
                else resourceManager.getString(VelsaVelResources.velsavel_to_account)

            val accounts = accountsInteractor.getDepositAccounts()
            val screenParam = AccountsListScreenParams(title, accounts = accounts, selectedAccountId = selectedPosition)
            router.openAccountsList(screenParam)

            // The command is sent after navigation to the list has been requested. The block from
            // updatePositionCoroutine is invoked with this coroutine's scope.
            launchCoroutine {
                updatePositionCoroutine(selectedPosition.toInt(), isSource)(this)
            }
        }
    }

    /**
     * Expects the current state to be Content. Any other state, such as Skeleton, makes the cast
     * throw.
     */
    fun setLoading(loading: Boolean) {
        val state = stateData as VelsaVelViewState.Content
        stateData = state.copy(isLoading = loading)
    }

    /**
     * An ERROR state also clears the typed input before the message is shown.
     */
    private fun setAmountHint(hint: String, inputState: AmountInputState) {
        if (inputState == AmountInputState.ERROR) {
            amountInputActions.clearInput()
        }
        amountInputActions.showMessage(hint, inputState)

        // Transfer is allowed only for a non-error state and an amount above zero. After an error
        // the input has just been cleared, so both conditions fail. ZERO is an Int, and Kotlin
        // compares it with the Double amount directly.
        canTransfer = inputState != AmountInputState.ERROR && amountInputActions.getAmount() > ZERO
    }

    internal var canTransfer = false

    /**
     * Branch order matters in both directions: the limit error is checked first but only within
     * the balance, so an amount over the balance always gets the shortage message.
     */
    fun validateAmount(amount: Double) {
        if (isFromAccount) {
            val sourceAccount = accountsInteractor.getDepositAccount()
            // No hint is set and canTransfer keeps its old value when no account or balance is
            // available.
            sourceAccount?.balance?.let { balance ->
                val sourceBalance = balance.toDouble()
                val maxReplenishmentSum = depositInfo.limits.maxReplenishmentSum.toDouble()
                val minReplenishmentSum = depositInfo.limits.minReplenishmentSum.toDouble()
                val maxDepositSum = depositInfo.limits.maxDepositSum.toDouble()
                val currency = symbolOf(depositInfo.balance.currencyId)

                val (state, hint) = when {
                    // For example, with a balance of 1000 and a replenishment maximum of 500: 600
                    // gives the limit error, 1200 gives the shortage error and 300 gives the
                    // no-commission helper.
                    amount > maxReplenishmentSum && amount <= sourceBalance -> {
                        AmountInputState.ERROR to resourceManager.getFormattedString(
                            VelsaVelResources.velsavel_input_hint_replenishment_limits_error,
                            NumberFormats.formatNullableWithSuffix(currency, maxReplenishmentSum),
                            NumberFormats.formatNullableWithSuffix(currency, maxDepositSum)
                        )
                    }
                    amount > sourceBalance -> {
                        AmountInputState.ERROR to resourceManager.getString(
                            VelsaVelResources.velsavel_input_hint_not_enough_to_transfer
                        )
                    }
                    // A positive amount below the minimum, and also 0.0 from load(), is still only
                    // a HELPER. canTransfer then depends on the amount being above zero.
                    amount < minReplenishmentSum -> {
                        AmountInputState.HELPER to resourceManager.getFormattedString(
                            VelsaVelResources.velsavel_input_hint_max_sum,
                            NumberFormats.formatNullableWithSuffix(currency, maxReplenishmentSum)
                        )
                    }
                    else -> {
                        AmountInputState.HELPER to resourceManager.getString(
                            VelsaVelResources.velsavel_input_hint_no_commission
                        )
                    }
                }
                setAmountHint(hint, state)
            }
        } else {
            // Transfers out of the deposit must leave minBalance behind. For example, a balance of
            // 1000 with a minimum of 100 leaves 900 available.
            val minBalance = depositInfo.limits.minBalance.toDouble()
            val depCurrency = symbolOf(depositInfo.balance.currencyId)
            val depBalance = depositInfo.balance.amount.toDouble()
            val depAvailable = depBalance - minBalance
            val transferMinSum = depositInfo.limits.minReplenishmentSum.toDouble()
            // Same value as minBalance, used only for the text of the limit message.
            val minBalanceDouble = depositInfo.limits.minBalance.toDouble()

            val (state, hint) = when {
                // With those numbers, 950 gives the limit error, 1100 gives the shortage error and
                // 500 gives the no-commission helper.
                amount > depAvailable && amount <= depBalance -> {
                    AmountInputState.ERROR to resourceManager.getFormattedString(
                        VelsaVelResources.velsavel_input_hint_transfer_limits_error,
                        NumberFormats.formatNullableWithSuffix(depCurrency, depAvailable),
                        NumberFormats.formatNullableWithSuffix(depCurrency, minBalanceDouble)
                    )
                }
                amount > depBalance -> {
                    AmountInputState.ERROR to resourceManager.getString(
                        VelsaVelResources.velsavel_input_hint_not_enough_to_transfer
                    )
                }
                // The transfer minimum here is read from minReplenishmentSum. The helper text
                // shows the available amount, not that minimum.
                amount < transferMinSum -> {
                    AmountInputState.HELPER to resourceManager.getFormattedString(
                        VelsaVelResources.velsavel_input_hint_max_sum,
                        NumberFormats.formatNullableWithSuffix(depCurrency, depAvailable)
                    )
                }
                else -> {
                    AmountInputState.HELPER to resourceManager.getString(
                        VelsaVelResources.velsavel_input_hint_no_commission
                    )
                }
            }
            setAmountHint(hint, state)
        }
    }

    companion object {
        /**
         * Threshold that a positive amount must exceed before a transfer is allowed.
         */
        const val ZERO = 0
    }
}
