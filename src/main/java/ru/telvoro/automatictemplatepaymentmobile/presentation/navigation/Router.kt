package ru.telvoro.automatictemplatepaymentmobile.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler

/**
 * Навигация модуля осуществлятся через этот интерфейс.
 */
interface Router {
    /**
     * Привязать базовый NavigationHandler
     */
    fun bindNavigationHandler(navigationHandler: NavigationHandler)

    /**
     * Закрыть модуль
     */
    fun close()

}
