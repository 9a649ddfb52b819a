/*
 * Builds and publishes the partial-withdrawal details state. It starts three loads in parallel on
 * the given scope: accounts in the contract currency, the withdrawal info from
 * cancelWithdrawalRequest, and the payment info. It then awaits them. If no account matches,
 * handleResultAction runs and no state is published. Otherwise the details, their tax text and the
 * payments are stored on the view model, and the assembled StateData2 is pushed through
 * updateState.
 */
package app.withdrawal2

import account.defaults.AccountModel2
import app.coroutines12.CoroutineLauncher
import app.ui.compose9.formatMoneyAmount
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.uiext.nonNullString

internal suspend fun AldaViaViewModel.partialWithdrawDetails(scope: CoroutineScope) {
    val contract = this@partialWithdrawDetails.contract

    val loadAccountsDeferred = CoroutineLauncher.async(scope) {
        loadAccountsInCurrency()
    }
    val loadDetailsDeferred = CoroutineLauncher.async(scope) {
        cancelWithdrawalRequest()
    }
    val loadPaymentInfoDeferred = CoroutineLauncher.async(scope) {
        withdrawalRepository.getWithdrawalPaymentInfo()
    }

    val accounts = loadAccountsDeferred.await()
    // An empty account list ends the flow here, and the details and payment loads are never
    // awaited.
    if (accounts.isEmpty()) {
        handleResultAction()
        return
    }

    val details = loadDetailsDeferred.await()
    partialWithdrawInfo = details
    dissolveText = details.withdrawalTaxInfo?.withdraw
    // Both a null response and an empty getOrNull result leave withdrawPayments null.
    withdrawPayments = loadPaymentInfoDeferred.await()?.getOrNull()

    val contractInfo = ContractInfoState(
        strategy = contract.strategy.title,
        amount = if (contract.hasPending) formatMoneyAmount(contract.pendingCost) else formatMoneyAmount(contract.cost),
    )
    val accountModel = AccountModel2(
        account = accountMapper.map(accounts.first()),
        hasManyAccounts = accounts.size > 1,
    )
    val amountModel = AmountModel2(
        amount = null,
        showError = accounts.isNotEmpty(),
        limitInfo = formatLimitHint(details.limitProperties),
        error = null,
    )
    val stateData = StateData2(
        contractInfo = contractInfo,
        accountModel = accountModel,
        amountModel = amountModel,
        deadlineInfo = details.withdrawalDeadline.nonNullString(),
        paymentModel = buildPaymentModel(isScheduledPayout = false),
    )
    this@partialWithdrawDetails.updateState(StateUpdate(ResultHolder(Result.success(stateData))))
}
