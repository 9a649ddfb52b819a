package ru.telvoro.sso.domain.interactor

/**
 * Бизнес-логика сценария: Восстановления пароля
 */
interface RecoveryAccessByEmailInteractor {


    /**
     * Восстановление пароля по почте
     */
    suspend fun recoverAccessByEmail()

}
