/*
 * Declares a suspend check of an account, signalling the outcome through Result.
 */
package ru.telvoro.accountclose.domain.interactor

import ru.telvoro.businessmodel.account.Account

interface ValidateAccountUseCase {
    suspend fun validateAccount(
        sourceAccount: Account
    ): Result<Unit>
}
