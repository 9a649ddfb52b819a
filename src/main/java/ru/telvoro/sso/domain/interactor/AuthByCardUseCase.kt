package ru.telvoro.sso.domain.interactor

/**
 * Бизнес-логика сценария: Вход по карте
 */
interface AuthByCardUseCase {

    /**
     * Returns Unit, so the outcome is not reported as a return value.
     */
    suspend fun authenticateByCard(card: String)

}
