package ru.telvoro.sso.domain.interactor

/**
 * Логин через пин
 */
interface OnePinLoginInteractor {

    /**
     * Вход через пин
     */
    suspend fun loginWithPin(key: String)

}
