package ru.telvoro.profile

import kotlinx.coroutines.flow.Flow

/**
 * Действия единого входа (SSO) для профиля.
 */
interface SsoActions {

    /**
     * Наблюдает за состоянием SSO.
     */
    fun getSsoState(): Flow<*>

    /**
     * Запоминает, был ли показан экран SSO.
     */
    suspend fun setIsScreenShown(isShown: Boolean)
}
