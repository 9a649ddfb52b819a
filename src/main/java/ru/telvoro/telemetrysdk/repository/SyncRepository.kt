/*
 * Suspend sync operation that both the message and span repositories extend.
 */
package ru.telvoro.telemetrysdk.repository

interface SyncRepository {

    suspend fun sync()
}
