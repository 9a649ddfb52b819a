/*
 * Suspend lookup of an account's close status, keyed by its string id together with its account
 * type.
 */
package ru.telvoro.accountclose.domain.repo

import ru.telvoro.businessmodel.account.AccountCloseStatus
import ru.telvoro.businessmodel.account.AccountType

interface AccountCloseStatusRepository {
    suspend fun getAccountCloseStatus(
        accountId: String,
        accountType: AccountType,
    ): AccountCloseStatus
}
