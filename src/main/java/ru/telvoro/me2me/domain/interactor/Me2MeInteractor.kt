/*
 * Declares how a TransferInfoEntity is computed from a list of accounts, an amount in the main
 * currency and an exchange rate.
 */
package ru.telvoro.me2me.domain.interactor

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.me2me.domain.entity.TransferInfoEntity

interface Me2MeInteractor {
    fun calculateTransferInfo(
        accounts: List<Account>,
        amountInMainCurrency: Double,
        exchangeRate: Double,
    ): TransferInfoEntity
}
