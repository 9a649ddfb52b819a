package app.strategy.contract

import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import kotlinx.coroutines.coroutineScope

class AccountsLoader(
    private val viewModel: DissolveContractViewModel,
    private val kind: Int,
) {

    /**
     * Returns Any? because kind 0 yields an account list, other kinds run the whole screen load.
     */
    suspend fun load(): Any? =
        when (kind) {
            // Accounts in the strategy's currency
            0 -> viewModel.bankAccountsInteractor.getAccounts(false)
                .filter { it.currency == viewModel.strategyContract.strategy.currency }
            // Marks the state as loading, then loads the screen data
            else -> {
                viewModel.updateState(StateUpdate(ResultHolder(Result.success<StateData?>(null))))
                // coroutineScope waits for StateLoader's parallel requests and rethrows their
                // failures.
                coroutineScope { StateLoader(viewModel).load(this) }
            }
        }
}
