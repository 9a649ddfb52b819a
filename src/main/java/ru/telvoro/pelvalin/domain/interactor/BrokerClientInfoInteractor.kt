/*
 * Declares how broker client info is loaded, optionally by forced refresh, and how its load state
 * is queried.
 */
package ru.telvoro.pelvalin.domain.interactor

import ru.telvoro.pelvalin.domain.entity.BrokerClientInfoEntity

interface BrokerClientInfoInteractor {
    suspend fun load(forceRefresh: Boolean): BrokerClientInfoEntity?
    fun cancel()
    fun fetchStatus(): String?
    fun isReady(): Boolean
    fun hasData(): Boolean
}
