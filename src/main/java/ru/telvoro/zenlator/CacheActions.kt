/*
 * Gives read access to cached data as a typed flow per numeric id, a value flow by string key, and
 * a selector flow.
 */
package ru.telvoro.zenlator

import bridge.CacheSelectorFlow
import bridge.CacheValueFlow
import kotlinx.coroutines.flow.Flow

/**
 * Получение кэшированных данных
 */
interface CacheActions {

    /**
     * The caller picks the element type, and emitted values may be null.
     */
    fun <T> observeCache(id: Long): Flow<T?>

    fun getCachedValue(key: String): CacheValueFlow

    /**
     * Получить результат выбора
     */
    fun getSelector(): CacheSelectorFlow
}
