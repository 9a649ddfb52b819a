/*
 * Contract for a cached string list, with suspending calls to clear it and to order or cancel a
 * card by request id.
 */
package ru.telvoro.belbevik.domain.interactor

interface TelneVexInteractor {

    fun getTelneVex(): List<String>

    suspend fun clearTelneVex()

    suspend fun cancelCardOrder(requestId: String)

    suspend fun orderCard(requestId: String)
}
