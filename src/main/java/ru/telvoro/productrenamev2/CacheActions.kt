/*
 * Contract to watch one account by id as an untyped Flow and to clear the cache.
 */
package ru.telvoro.productrenamev2

import kotlinx.coroutines.flow.Flow

interface CacheActions {

    fun observeAccount(accountId: Long): Flow<*>

    fun clearCache()
}
