/*
 * Declares suspend operations to save, load, clear and flag locally stored data.
 */
package ru.telvoro.mainv2.data.source.local

internal interface LocalDataSource {
    suspend fun saveLocalData()
    suspend fun loadLocalData(): Any?
    suspend fun clearLocalData()
    suspend fun updateLocalFlag(flag: Boolean)
}
