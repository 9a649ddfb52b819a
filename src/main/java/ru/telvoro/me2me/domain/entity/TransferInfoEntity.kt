/*
 * Sealed result type for a transfer: ValidTransfer carries an account and a balance flag, while
 * NotEnoughMoney and TimeHasExpired are data-free singletons.
 */
package ru.telvoro.me2me.domain.entity

import ru.telvoro.businessmodel.account.Account

sealed class TransferInfoEntity {
    data class ValidTransfer(
        val accountToTransfer: Account,
        val isEnoughBalance: Boolean
    ) : TransferInfoEntity()

    object NotEnoughMoney : TransferInfoEntity()
    object TimeHasExpired : TransferInfoEntity()
}
