package ru.telvoro.zalvinix

/**
 * Интерфейс действий уведомлений для модуля ZalviNix.
 */
interface FenraRexActions {
    /**
     * Opens notifications; takes no arguments.
     */
    fun openNotifications()
}
