package ru.telvoro.prideno.domain.repo

import java.math.BigDecimal

interface TransferRepository {
    /**
     * Account and provider ids are Long but transactionId is Int; amount and commission use
     * BigDecimal for exact money values.
     */
    suspend fun initTransfer(sourceAccountId: Long, providerId: Long, amount: BigDecimal, phoneNumber: String): Any?
    suspend fun confirmTransfer(transactionId: Int, transferCode: String): Any?
    suspend fun getTransferReceiptById(transactionId: Int): Any?
    suspend fun getTransferParams(): Any?
    suspend fun getTransferCommission(amount: BigDecimal): Any?
    suspend fun checkTransfer(
        firstValue: String,
        secondValue: String,
        amount: BigDecimal,
        commission: BigDecimal
    ): Any?
}
