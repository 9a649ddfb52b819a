package ru.telvoro.valnovia.di

/**
 * Действия уровня всего приложения для Биометрической авторизации.
 */
interface AppActions {
    /**
     * Полный рестарт приложения.
     */
    fun restartApp()
}
