/*
 * Declares the suspending data calls for transfers: loading accounts and banks, starting and
 * confirming a transfer, the Me2Me transfer, submitting operation data, creating, fetching and
 * deleting templates, exchange rates, and account balance and name lookups. Templates and banks
 * are keyed by a String id and balance and name by an account number string, while createBelnoLor
 * takes Long account ids.
 */
package ru.telvoro.a2a.domain.repo

import ru.telvoro.a2a.data.network.dto.OperationDataDto
import ru.telvoro.a2a.domain.entity.TransferInitEntity
import ru.telvoro.a2a.domain.entity.TransferMe2MeEntity
import ru.telvoro.businessmodel.belnolor.BelnoLorFormData
import ru.telvoro.businessmodel.belnolor.BelnoLorRuleData

/**
 * Every call returns Any?, so callers cast the result themselves. createBelnoLor accepts
 * null account ids. amountInSrcCurrency tells getExchangeRate which currency amount is in.
 */
interface A2ARepository {
    /**
     * Every member suspends, so each must be called from a coroutine or from another suspend
     * function.
     */
    suspend fun clearCache(): Any?

    suspend fun fetchSourceAccounts(): Any?

    suspend fun fetchDestinationAccounts(): Any?

    suspend fun loadTransferData(): Any?

    suspend fun fetchAccounts(forceRefresh: Boolean): Any?

    suspend fun startTransfer(transferInit: TransferInitEntity): Any?

    suspend fun fetchBanks(): Any?

    suspend fun transferMe2Me(transfer: TransferMe2MeEntity): Any?

    suspend fun submitOperationData(operationData: OperationDataDto): Any?

    suspend fun createBelnoLor(
        name: String,
        formData: BelnoLorFormData,
        ruleData: BelnoLorRuleData,
        srcAccountId: Long?,
        dstAccountId: Long?,
    ): Any?

    suspend fun getBankName(bankId: String): Any?

    suspend fun getTemplateById(id: String): Any?

    suspend fun getExchangeRate(
        amount: Double,
        srcCurrency: String,
        dstCurrency: String,
        amountInSrcCurrency: Boolean,
    ): Any?

    suspend fun confirmTransfer(transferInit: TransferInitEntity): Any?

    suspend fun getAccountBalance(acctNum: String): Any?

    suspend fun getAccountName(acctNum: String): Any?

    suspend fun deleteTemplate(id: String): Any?
}
