package ru.telvoro.authsettings

/**
 * Действия аутентификации и управления сессией.
 */
interface AuthenticationActions {
    /**
     * Аутентифицирует пользователя.
     */
    suspend fun authenticate(): LoginResponseV2Entity

    /**
     * Обновляет сессию пользователя.
     */
    suspend fun refreshSession()
}
