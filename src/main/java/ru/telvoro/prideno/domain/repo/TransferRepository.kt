/*
 * Suspending transfer data contract: createTransfer takes Long source account and provider ids, a
 * BigDecimal amount and a phone number. Status updates and lookups use an Int transaction id,
 * while calculateTransfer combines two strings with a BigDecimal amount and commission.
 */
package ru.telvoro.prideno.domain.repo

import java.math.BigDecimal

interface TransferRepository {
    suspend fun createTransfer(sourceAccountId: Long, providerId: Long, amount: BigDecimal, phoneNumber: String): Any?
    suspend fun updateTransferStatus(transactionId: Int, transferCode: String): Any?
    suspend fun getTransfer(transactionId: Int): Any?
    suspend fun getTransferFee(): Any?
    suspend fun checkTransferLimit(amount: BigDecimal): Any?
    suspend fun calculateTransfer(
        firstValue: String,
        secondValue: String,
        amount: BigDecimal,
        commission: BigDecimal
    ): Any?
}
