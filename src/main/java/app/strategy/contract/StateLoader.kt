/*
 * Builds the dissolve screen state. It starts loading the matching accounts and the dissolve texts
 * concurrently in the caller's scope. If no account matches, it hands off to handleNoAccounts and
 * returns. Otherwise it stores the texts on the view model and publishes a successful StateData
 * with the first account preselected.
 */
package app.strategy.contract

import account.defaults.AccountModel2
import app.ui.compose9.formatAmount
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import ru.telvoro.businessmodel.account.Account

class StateLoader(
    private val viewModel: DissolveContractViewModel,
) {

    suspend fun load(scope: CoroutineScope) {
        val contract = viewModel.strategyContract
        val accountsDeferred = scope.async { AccountsLoader(viewModel, 0).load() }
        val dissolveTextDeferred = scope.async { DissolveTextLoader(viewModel).load() }

        // The cast relies on AccountsLoader kind 0 returning the filtered account list.
        @Suppress("UNCHECKED_CAST")
        val accounts = accountsDeferred.await() as List<Account>
        if (accounts.isEmpty()) {
            viewModel.handleNoAccounts()
            return
        }
        viewModel.dissolveText = dissolveTextDeferred.await()

        val contractInfoState = ContractInfoState(contract.strategy.title, formatAmount(contract.cost))
        val model = viewModel.accountMapper.map(accounts.first())
        // The flag is true only when several accounts match; for example, 2 accounts gives true
        // and 1 gives false.
        val selectedAccount = AccountModel2(model, accounts.size > 1)
        val feeInfo = viewModel.dissolveText?.text
        val stateData = StateData(
            contractInfoState,
            selectedAccount,
            feeInfo,
            contract.strategy.transactionDelayInfo.dissolve,
            false,
        )
        viewModel.updateState(StateUpdate(ResultHolder(Result.success<StateData?>(stateData))))
    }
}
