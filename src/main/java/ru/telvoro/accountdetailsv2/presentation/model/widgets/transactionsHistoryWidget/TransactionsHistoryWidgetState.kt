/*
 * Describes the transactions history widget as either absent or shown for one account, which is
 * identified by its id and its type.
 */
package ru.telvoro.accountdetailsv2.presentation.model.widgets.transactionsHistoryWidget

import androidx.compose.runtime.Immutable

import ru.telvoro.businessmodel.account.AccountType

@Immutable
sealed interface TransactionsHistoryWidgetState {
    data class Visible(
        val accountId: Long,
        val accountType: AccountType,
    ) : TransactionsHistoryWidgetState

    data object Gone : TransactionsHistoryWidgetState
}
