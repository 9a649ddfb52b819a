package ru.telvoro.profile

/**
 * Действия на уровне приложения.
 */
interface AppActions {

    /**
     * Оценить приложение.
     */
    fun onRateApp()

    /**
     * Поделиться приложением.
     */
    fun onShareApp()

    /**
     * Выйти из аккаунта приложения.
     */
    fun onLogout()

    /**
     * Вернуться назад.
     */
    fun onBack()
}
