package ru.telvoro.brimemex.data.source.local

import ru.telvoro.brimemex.data.network.dto.PaymentOnlineTypeDto

interface LocalCacheDataSource {
    /**
     * Whether the cached payment types are still within their time to live.
     */
    suspend fun loadTransfers(): Boolean

    /**
     * The cached payment types; null when nothing was saved, which is distinct from an empty list.
     */
    suspend fun clearTransfers(): List<PaymentOnlineTypeDto>?

    suspend fun saveTransfers(list: List<PaymentOnlineTypeDto>)
}
