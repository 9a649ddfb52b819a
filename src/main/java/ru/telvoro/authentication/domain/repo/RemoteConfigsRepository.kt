/*
 * Remote config contract: two suspend calls returning untyped results, plus a synchronous clear.
 */
package ru.telvoro.authentication.domain.repo

internal interface RemoteConfigsRepository {

    suspend fun fetchConfigs(): Any?
    suspend fun updateConfigs(): Any?
    fun clearConfigs()
}
