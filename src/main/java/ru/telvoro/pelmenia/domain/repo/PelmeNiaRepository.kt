/*
 * Declares the data-layer call operations; here initiateCall takes a number, extension and call id
 * that cannot be null.
 */
package ru.telvoro.pelmenia.domain.repo

interface PelmeNiaRepository {

    suspend fun fetchCallToken(id: String): Result<String?>

    fun startCall(token: String)

    fun endCall()

    suspend fun initiateCall(number: String, extension: String, callId: String): Result<Unit>

    fun dispose()
}
