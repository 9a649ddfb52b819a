package ru.telvoro.session.domain.repo

interface TokenStatusRepository {

    /**
     * Returns whether the session token is still accepted by the server.
     */
    suspend fun getTokenStatus(): Boolean
}
