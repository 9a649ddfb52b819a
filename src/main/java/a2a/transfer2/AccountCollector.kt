package a2a.transfer2

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.businessmodel.account.Account

/**
 * Wraps a downstream collector and rechecks salary mode on each account, so a mode change applies
 * from the next emission.
 */
internal class AccountCollector(
    private val collector: FlowCollector<Account>,
    private val viewModel: A2ATransferViewModel,
    private val variant: Int,
) : FlowCollector<Account> {
    // Accounts are only passed on while the screen is not in salary mode.
    override suspend fun emit(value: Account) {
        if (!viewModel.isSalaryMode) {
            collector.emit(value)
        }
    }
}
