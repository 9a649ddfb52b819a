/*
 * Suspending transfer contract: transfer starts from a TransferInitEntity and transferConfirm
 * takes an Int transaction id with a code. The other calls read a transfer, its params or a fee
 * for a BigDecimal amount.
 */
package ru.telvoro.prideno.domain.interactor

import java.math.BigDecimal
import ru.telvoro.prideno.domain.entity.TransferInitEntity

interface TransferInteractor {
    suspend fun transfer(transferInitEntity: TransferInitEntity): Any?
    suspend fun transferConfirm(transactionId: Int, transferCode: String): Any?
    suspend fun getTransferById(transferId: Int): Any?
    suspend fun getTransferParams(): Any?
    suspend fun getTransferFee(amount: BigDecimal): Any?
}
