package ru.telvoro.brimemex.data.source.local

interface LocalCacheDataSource {
    /**
     * A null result is distinct from an empty list; callers must handle both.
     */
    suspend fun loadTransfers(): List<Any>?

    suspend fun clearTransfers()

    suspend fun saveTransfers(params: List<Any>)
}
