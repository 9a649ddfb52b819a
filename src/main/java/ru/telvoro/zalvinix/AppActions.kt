package ru.telvoro.zalvinix

/**
 * Интерфейс действий с приложением для модуля ZalviNix.
 */
interface AppActions {
    /**
     * Single entry point the details module uses to open the app.
     */
    fun openApp()
}
