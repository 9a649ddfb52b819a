package ru.telvoro.sso.domain.interactor

/**
 * Бизнес-логика сценария: Вход по пину
 */
interface AuthByPinUseCase {

    /**
     * Returns Unit, so the outcome is not reported as a return value.
     */
    suspend fun authenticateByPin(pin: String)

}
