/*
 * Declares the suspend backend operations behind the transfer flow: loading templates, receivers,
 * accounts, rates, commissions and limits, then creating, confirming and submitting ordinary,
 * repeat and SWIFT transfers. Every result is typed Any?, so callers must check for null and cast
 * to the expected type themselves.
 */
package ru.telvoro.solmelin.domain.repo

import okhttp3.MultipartBody
import java.math.BigDecimal
import ru.telvoro.solmelin.data.network.dto.SwiftTransferRequestDto
import ru.telvoro.solmelin.domain.entity.RepeatInfoEntity

interface SolmeLinRepository {
    /**
     * Each method is suspend and must be called from a coroutine. A null result is allowed by
     * every signature, so callers need a fallback for it.
     */
    suspend fun fetchTemplate(id: String): Any?
    suspend fun getReceiverDetails(typeName: String): Any?

    suspend fun loadAccounts(accountType: MultipartBody.Part): Any?
    suspend fun getCurrencyRates(): Any?
    suspend fun checkLimits(idTransfer: Boolean): Any?
    suspend fun validateAmount(amountUpdate: String, amountOld: String, amountNew: BigDecimal): Any?
    suspend fun makeTransferToUniversal(): Any?
    suspend fun submitTransfer(): Any?

    suspend fun fetchCommission(
        from: String,
        to: String,
    ): Any?
    suspend fun calculateFee(
        id: String,
        amountInTransfer: String,
        idAmount: Double,
    ): Any?
    suspend fun checkTransferLimit(
        id: String,
        amountInTransfer: String,
        parameterize: Double,
        accountType: Boolean,
    ): Any?

    suspend fun createPayment(params: String): Any?
    suspend fun saveDraft(
        limit: Boolean,
        first: Boolean,
        frequency: String,
    ): Any?
    suspend fun saveRepeatInfo(repeatInfo: RepeatInfoEntity): Any?
    suspend fun confirmPayment(): Any?
    suspend fun submitRepeatTransfer(
        limit: Boolean,
        first: Boolean,
        frequency: String,
    ): Any?
    // Отправка запроса и создание swift платежа
    suspend fun sendSwiftTransfer(request: SwiftTransferRequestDto): Any?
}
