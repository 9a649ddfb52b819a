package ru.telvoro.session.domain.repo

interface TokenStatusRepository {

    /**
     * Returns Unit, so a failed check can only surface as a thrown exception.
     */
    suspend fun getTokenStatus()
}
