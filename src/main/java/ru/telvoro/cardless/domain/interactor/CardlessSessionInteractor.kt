/*
 * Stores a session id synchronously and creates a session through a suspend call returning Any?.
 */
package ru.telvoro.cardless.domain.interactor

interface CardlessSessionInteractor {

    fun storeSessionId(sessionId: String)

    suspend fun createSession(): Any?
}
