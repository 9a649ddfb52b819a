/*
 * Builds and publishes the simpler partial-withdraw state. It loads accounts and the dissolve text
 * in parallel on the given scope. If no account matches the currency, handleResultAction runs and
 * the state is left unchanged. Otherwise the dissolve text is stored on the view model. The limit
 * hint and deadline are taken from the contract, and no payment model is set.
 */
package app.withdrawal2

import account.defaults.AccountModel2
import app.coroutines12.CoroutineLauncher
import app.ui.compose9.formatMoneyAmount
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import kotlinx.coroutines.CoroutineScope

internal suspend fun AldaViaViewModel.partialWithdrawState(scope: CoroutineScope) {
    val contract = this@partialWithdrawState.contract

    val loadAccountsDeferred = CoroutineLauncher.async(scope) {
        loadAccountsInCurrency()
    }
    val fetchDissolveDeferred = CoroutineLauncher.async(scope) {
        fetchDissolveText()
    }

    val accounts = loadAccountsDeferred.await()
    if (accounts.isEmpty()) {
        handleResultAction()
        // The dissolve-text load is left unawaited when this early return is taken.
        return
    }

    dissolveText = fetchDissolveDeferred.await()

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
        limitInfo = formatLimitHint(contract.aldaVia.properties),
        error = null,
    )
    val stateData = StateData2(
        contractInfo = contractInfo,
        accountModel = accountModel,
        amountModel = amountModel,
        deadlineInfo = contract.strategy.transactionDelayInfo.aldaVia,
        paymentModel = null,
    )
    this@partialWithdrawState.updateState(StateUpdate(ResultHolder(Result.success(stateData))))
}
