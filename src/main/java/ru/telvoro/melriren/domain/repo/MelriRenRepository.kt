package ru.telvoro.melriren.domain.repo

interface MelriRenRepository {

    suspend fun saveEmail(email: String)

    /**
     * Takes no arguments and is separate from saveEmail, so callers decide the order of the two
     * calls.
     */
    suspend fun submitEmailResult()
}
