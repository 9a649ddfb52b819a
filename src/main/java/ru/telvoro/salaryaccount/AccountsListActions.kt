/*
 * Declares a source of accounts as a Flow. It also declares a factory that returns a g0_2 screen
 * for an optional account id and a start type.
 */
package ru.telvoro.salaryaccount

import androidx.fragment.app.g0_2

import kotlinx.coroutines.flow.Flow

import ru.telvoro.businessmodel.account.Account

interface AccountsListActions {

    fun observeAccounts(): Flow<Account>

    fun createAccountsListScreen(
        accountId: Long?,
        screenStartType: String,
        fcmMessages: List<*>
    ): g0_2
}
