/*
 * Contract for building a g0_2 from a titled account list, and for streaming account lists.
 */
package ru.telvoro.dalvinia

import androidx.fragment.app.g0_2

import kotlinx.coroutines.flow.Flow

import ru.telvoro.businessmodel.account.Account

interface AccountsActions {

    fun createAccountsFragment(title: String, accounts: List<Account>): g0_2

    fun observeAccounts(): Flow<List<Account>>
}
