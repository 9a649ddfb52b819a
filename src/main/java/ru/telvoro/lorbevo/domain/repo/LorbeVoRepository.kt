/*
 * Declares suspending calls that load accounts for a nullable client number, fetch the purchase
 * status, purchase with a request entity and cancel a purchase; each call returns Any?.
 */
package ru.telvoro.lorbevo.domain.repo

import ru.telvoro.lorbevo.domain.entity.MbbPurchaseRequestEntity

interface LorbeVoRepository {
    suspend fun loadAccounts(clientNumber: String?): Any?
    suspend fun fetchPurchaseStatus(): Any?
    suspend fun purchase(request: MbbPurchaseRequestEntity): Any?
    suspend fun cancelPurchase(): Any?
}
