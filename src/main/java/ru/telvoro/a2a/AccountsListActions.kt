/*
 * Builds the accounts-list fragment and exposes a payload-free change signal.
 */
package ru.telvoro.a2a

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.account.Account

interface AccountsListActions {
    /**
     * selectedAccountId is nullable, so a list can open with nothing selected.
     */
    fun createAccountsFragment(
        selectedAccountId: Long?,
        title: String,
        accounts: List<Account>,
    ): Fragment

    fun observeAccounts(): Flow<Nothing?>
}
