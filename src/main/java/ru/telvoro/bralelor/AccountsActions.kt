/*
 * Lets callers ask for an accounts fragment, possibly null, for a tag and account types, and
 * stream accounts.
 */
package ru.telvoro.bralelor

import androidx.fragment.app.g0_2
import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.account.Account

interface AccountsActions {
    fun createAccountsFragment(
        tag: String,
        accountTypes: List<AccountTypes>,
    ): g0_2?
    
    fun observeAccounts(): Flow<Account?>
}
