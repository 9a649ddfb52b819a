package ru.telvoro.accountdetailsv2

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.account.AccountType

/**
 * Draws the transactions history of an account; it reloads on each forceRefreshEvents emission.
 */
interface TransactionsHistoryActions {
    @Composable
    fun renderTransactionsHistory(accountId: Long, accountType: AccountType, forceRefreshEvents: Flow<Unit>)
}
