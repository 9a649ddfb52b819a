package ru.telvoro.sso.domain.interactor

import ru.telvoro.sso.domain.entity.LogoutType

/**
 * Бизнес-логика сценария:  выхода пользователя из приложения
 */
interface LogoutInteractor {

    /**
     * Бизнес-логика сценария:  выхода пользователя из приложения
     * @param resetRecovery - сбросить данные восстановления
     */
    fun logout(resetRecovery: Boolean = true, type: LogoutType = LogoutType.FULL)
}
