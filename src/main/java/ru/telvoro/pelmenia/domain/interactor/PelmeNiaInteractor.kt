/*
 * Declares the domain-layer call operations: fetching a token by id, starting and ending a call,
 * initiating a call from nullable arguments, and disposal.
 */
package ru.telvoro.pelmenia.domain.interactor

interface PelmeNiaInteractor {

    suspend fun fetchCallToken(id: String): Result<String?>

    fun startCall(token: String)

    fun endCall()

    suspend fun initiateCall(number: String?, extension: String?, callId: String?): Result<Unit>

    fun dispose()
}
