/*
 * Cache contract keyed by card id. It offers an untyped observation flow, a suspending load that
 * may return a null Account, and a clear call that takes no id.
 */
package ru.telvoro.carddetailsv2

import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.account.Account

interface CacheActions {
    fun observeCache(cardId: Long): Flow<*>
    suspend fun loadCached(cardId: Long): Account?
    fun clearCache()
}
