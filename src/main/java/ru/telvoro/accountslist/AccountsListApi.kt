/*
 * Entry point of the accounts list: it builds the list fragment from a title and accounts, and
 * exposes a flow to observe.
 */
package ru.telvoro.accountslist

import kotlinx.coroutines.flow.Flow
import ru.telvoro.accountslist.presentation.ui.fragment.AccountsListFragment
import ru.telvoro.businessmodel.account.Account

interface AccountsListApi {
    /**
     * Both filters default to null, so callers may pass either, both or neither.
     */
    fun createFragment(
        title: String,
        accounts: List<Account>,
        filterAccountNumber: String? = null,
        filterAccountId: Long? = null,
    ): AccountsListFragment

    fun observeAccounts(): Flow<*>
}
