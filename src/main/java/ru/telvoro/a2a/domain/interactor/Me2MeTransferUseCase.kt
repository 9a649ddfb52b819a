/*
 * Declares one suspend call that takes a bank, a selected account and an amount, and returns Any?.
 */
package ru.telvoro.a2a.domain.interactor

import ru.telvoro.a2a.domain.entity.BankEntity
import ru.telvoro.businessmodel.account.Account

interface Me2MeTransferUseCase {

    suspend fun transferBetweenAccounts(
        bank: BankEntity,
        selectedAccount: Account,
        amount: Double
    ): Any?

}
