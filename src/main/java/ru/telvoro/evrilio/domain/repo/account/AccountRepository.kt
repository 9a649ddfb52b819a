/*
 * Declares suspending account data access. Status updates take an email and a code word. Loading
 * returns account state and refreshing returns short account data. Operation actions are fetched
 * by strategy id, and every result is nullable.
 */
package ru.telvoro.evrilio.domain.repo.account

import ru.telvoro.evrilio.domain.entity.OperationActionsEntity
import ru.telvoro.evrilio.domain.entity.account.AccountShortEntity
import ru.telvoro.evrilio.domain.entity.accountstate.AccountStateEntity

interface AccountRepository {

    /**
     * codeWord may be null.
     */
    suspend fun updateAccountStatus(
        email: String,
        codeWord: String?
    ): Any?

    suspend fun loadAccounts(): AccountStateEntity?

    suspend fun refreshAccounts(): AccountShortEntity?

    suspend fun fetchAccount(
        strategyId: String
    ): OperationActionsEntity?
}
