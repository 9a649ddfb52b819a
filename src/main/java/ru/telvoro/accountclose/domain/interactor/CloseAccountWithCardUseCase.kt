/*
 * Declares one suspend operation that closes an account together with its cards, returning Result.
 */
package ru.telvoro.accountclose.domain.interactor

import ru.telvoro.businessmodel.account.Account

interface CloseAccountWithCardUseCase {

    suspend fun closeAccountWithCards(
        sourceAccount: Account,
    ): Result<Unit>

}
