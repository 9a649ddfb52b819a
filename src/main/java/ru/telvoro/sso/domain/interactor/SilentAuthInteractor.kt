package ru.telvoro.sso.domain.interactor

/**
 * isSilentAuthAvailable is synchronous, so it can be checked before the suspending
 * performSilentAuth.
 */
interface SilentAuthInteractor {

    /**
     * Есть смысл пытаться производить тихую авторизацию
     */
    fun isSilentAuthAvailable(): Boolean

    /**
     * Попытаться произвести тихую авторизацию
     */
    suspend fun performSilentAuth()

}
