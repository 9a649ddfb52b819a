/*
 * Declares one suspending status load by account id and AccountType, returning untyped Any.
 */
package ru.telvoro.brimemex

import ru.telvoro.businessmodel.account.AccountType

interface AccountStatusActions {
    suspend fun loadStatus(accountId: String, status: AccountType): Any
}
