/*
 * Declares a suspending account-closing call that returns an untyped, nullable result.
 */
package ru.telvoro.sydetia

import ru.telvoro.businessmodel.account.Account

interface AccountCloseActions {

    suspend fun closeAccount(account: Account): Any?
}
