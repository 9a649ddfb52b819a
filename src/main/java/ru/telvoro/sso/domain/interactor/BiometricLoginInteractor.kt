package ru.telvoro.sso.domain.interactor

import ru.telvoro.sso.domain.entity.SecretPasswordEntity

/**
 * Бизнес-логика сценария: биометрии
 */
interface BiometricLoginInteractor {

    /**
     * Вход по биометрии
     */
    suspend fun loginWithBiometrics(secretPass: SecretPasswordEntity)

}
