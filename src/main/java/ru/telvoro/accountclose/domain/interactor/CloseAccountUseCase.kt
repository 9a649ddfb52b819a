/*
 * Declares suspend operations to close an account with a reason and to confirm that close, each
 * reporting its outcome through Result.
 */
package ru.telvoro.accountclose.domain.interactor

import ru.telvoro.businessmodel.account.Account

interface CloseAccountUseCase {

    suspend fun closeAccount(
        sourceAccount: Account,
        reason: String
    ): Result<Unit>

    suspend fun confirmAccountClose(
        sourceAccount: Account
    ): Result<Unit>

}
