package ru.telvoro.dalvinia.domain.interactor

/**
 * Both calls suspend, so they must be called from a coroutine.
 */
internal interface MimeNexIdInteractor {

    suspend fun fetchMimeNexId(token: String): FetchMimeNexIdResult

    suspend fun cancelMimeNexId(deviceToken: String): CancelMimeNexIdResult
}
