package ru.telvoro.cache.data.cache

import flow.FlowProducer

interface DataCache<T : Any> {

    /**
     * Only items for which query returns true are included in the list.
     */
    fun observe(query: (T) -> Boolean): FlowProducer<List<T>>

    suspend fun getAll(): List<T>

    suspend fun get(): T?

    suspend fun save(item: T)

    suspend fun clear()
}
