/*
 * Declares the replenishment data contract: the account, two suspending calls with untyped
 * results, and local record operations such as listing, saving, marking synced, counting pending
 * and cancelling.
 */
package ru.telvoro.quasatia.data.repo

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.quasatia.domain.entity.QuasaTiaReplenishEntity

interface QuasaTiaRepository {
    fun getAccount(): Account
    /**
     * Callers get Any? back, so they must check or cast the result before use.
     */
    suspend fun fetchResponse(): Any?
    suspend fun replenish(entity: QuasaTiaReplenishEntity): Any?
    fun getReplenishments(): List<Any?>
    fun saveAll(data: List<Any?>)
    fun markSynced(id: Long)
    fun getPendingCount(): Int
    fun cancelReplenishment(id: Int)
}
