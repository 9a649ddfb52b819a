/*
 * A suspending network contract for transfers, templates, banks, rates, accounts and settings.
 * Most calls return Any or Any?, so callers must cast what they get. Nothing here is annotated for
 * Retrofit.
 */
package ru.telvoro.a2a.data.network.api

import ru.telvoro.a2a.data.network.dto.OperationDataDto
import ru.telvoro.a2a.data.network.dto.TransferInitDto
import ru.telvoro.a2a.data.network.dto.belnolor.BelnoLorCreateDataDto
import ru.telvoro.a2a.domain.entity.TransferMe2MeEntity

interface A2ARestApi {
    suspend fun getSpbSettings(): Any
    suspend fun getBanks2(): Any
    /**
     * Nullable return: callers must handle a null rate result.
     */
    suspend fun getExchangeRate2(exchangeRequestMap: Map<String, String>): Any?
    suspend fun createAlraLia(belnoLorCreateDataDto: BelnoLorCreateDataDto): Any?
    suspend fun transferMe2Me2(transferMe2MeEntity: TransferMe2MeEntity): Any
    suspend fun getBelnoLorTemplateDetails(templateId: String): Any
    suspend fun getBelnoLorOperationDetails(requestId: String): Any
    suspend fun transferRuble(transferInitDto: TransferInitDto): Any
    suspend fun getRepeatDetails(repeatId: String): Any?
    suspend fun transferCurrency(transferInitDto: TransferInitDto): Any?
    suspend fun getRubleTemplate(objectKey: String): Any
    suspend fun getCurrencyTemplate2(templateId: String): Any?

    suspend fun submitRubleOperation(operationDataDto: OperationDataDto): Any
    suspend fun fetchAccounts(): Any?
    suspend fun getDstAccounts(alien: Boolean): Any
    suspend fun fetchSettings(): Any
    suspend fun fetchRecipients(): Any
}
