package ru.telvoro.valnovia.di

import ru.telvoro.valnovia.domain.entity.UserRegistrationDetailsEntity
import ru.telvoro.businessmodel.ntb.WelcomeEntryPoint

/**
 * Действия для SSO-интеграции.
 */
interface SsoActions {
    /**
     * Запуск флоу SSO.
     */
    fun startSsoFlow()

    /**
     * Передача данных о регистрации.
     */
    fun onRegistrationDetails(details: UserRegistrationDetailsEntity)

    /**
     * Открытие welcome-экрана с entry point.
     */
    fun openWelcome(entryPoint: WelcomeEntryPoint)

    /**
     * Завершение SSO.
     */
    fun finishSso()

    /**
     * Kept apart from finishSso, which ends the flow. A back press is reported as a separate
     * event.
     */
    fun onBackPressed()
}
