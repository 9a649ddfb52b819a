/*
 * Takes a ValidateCurrentAccountEntity with the current Account and returns Unit, so it reports no
 * result to the caller.
 */
package ru.telvoro.accountclose

import ru.telvoro.accountclose.domain.entity.ValidateCurrentAccountEntity
import ru.telvoro.businessmodel.account.Account

interface SydeTiaActions {
    fun validateCurrentAccount(
        accountToTransferEntity: ValidateCurrentAccountEntity,
        currentAccount: Account,
    ): Unit
}
