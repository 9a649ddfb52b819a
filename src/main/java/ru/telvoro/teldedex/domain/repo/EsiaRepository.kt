package ru.telvoro.teldedex.domain.repo

/**
 * Contract for fetching an Esia token by request id and a profile.
 */
interface EsiaRepository {
    suspend fun fetchToken(requestId: String): Any?
    suspend fun getProfile(): Any?
}
