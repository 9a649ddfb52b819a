package ru.telvoro.sso.domain.interactor

/**
 * Бизнес-логика сценария: вход по интент токену
 */
interface IntentTokenLoginInteractor {

    /**
     * Takes no token argument, so callers never pass the intent token here.
     */
    suspend fun loginWithIntentToken()

}
