/*
 * Declares broker client info storage: a suspending sync, optionally forced; a synchronous read;
 * and a cache reset.
 */
package ru.telvoro.pelvalin.domain.repo

import ru.telvoro.pelvalin.domain.entity.BrokerClientInfoEntity

interface BrokerClientInfoRepository {
    suspend fun sync(force: Boolean): BrokerClientInfoEntity?
    fun getClientInfo(): BrokerClientInfoEntity?
    fun clearCache()
}
