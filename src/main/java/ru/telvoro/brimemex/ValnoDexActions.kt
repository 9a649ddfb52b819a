/*
 * Declares phone-transfer operations: starting one with account, phone and bank, clearing,
 * repeating from a RepeatEntity, a suspending confirm, and an IndexedFlow property.
 */
package ru.telvoro.brimemex

import app.flow.IndexedFlow

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.brimemex.domain.entity.RepeatEntity

interface ValnoDexActions {
    fun valnoDex(account: Account, phone: String, bank: String)
    fun clearPhoneTransfer()
    fun repeatPhoneTransfer(repeat: RepeatEntity)
    suspend fun confirmPhoneTransfer(paymentId: Boolean): Any
    val phoneTransferFlow: IndexedFlow
}
