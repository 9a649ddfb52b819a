/*
 * Declares a synchronous check that decides card availability from an account and its close
 * status.
 */
package ru.telvoro.accountdetailsv2.domain.usecase

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.AccountCloseStatus

interface AccountCardsAvailableUseCase {
    fun isCardsAvailable(account: Account, status: AccountCloseStatus): Boolean
}
