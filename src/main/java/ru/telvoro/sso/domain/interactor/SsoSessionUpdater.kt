package ru.telvoro.sso.domain.interactor

import ru.telvoro.sso.domain.entity.RefreshTokenEntity
import ru.telvoro.sso.domain.entity.SecretPasswordEntity

/**
 * Бизнес логика для обновления сессии ссо
 */
interface SsoSessionUpdater {

    /**
     * Установка данных в обновлетель сессии ссо
     */
    fun updateSession(
        data: RefreshTokenEntity,
        expires: Long,
        login: String,
        pass: SecretPasswordEntity,
        backgroundColor: String
    )

    /**
     * Takes no arguments; within this interface, session data enters only through updateSession.
     */
    suspend fun refreshSsoSession()

}
