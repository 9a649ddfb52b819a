package ru.telvoro.sso.domain.interactor

/**
 * A single suspending check; the emails found are not returned to callers.
 */
interface CheckForAvailableEmailsInteractor {

    /**
     * Проверяет наличие доступных почт пользователя
     */
    suspend fun checkAvailableEmails()

}
