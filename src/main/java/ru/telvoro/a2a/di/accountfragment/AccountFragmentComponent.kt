/*
 * Contract supplying account-fragment actions and API, plus a factory for account list item view
 * models.
 */
package ru.telvoro.a2a.di.accountfragment

import accounts.AccountListViewModel
import ru.telvoro.a2a.AccountFragmentActions
import ru.telvoro.a2a.api.AccountFragmentApi

interface AccountFragmentComponent {
    val accountFragmentActions: AccountFragmentActions
    val accountFragmentApi: AccountFragmentApi
    /**
     * accounts is a star-projected List, so its element type is unchecked here, and index may be
     * null.
     */
    fun createAccountItem(
        accounts: List<*>,
        currentAccountId: Int,
        viewType: String,
        index: Int?
    ): AccountListViewModel
}
