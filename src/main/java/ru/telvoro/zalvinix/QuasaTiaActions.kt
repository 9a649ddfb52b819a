package ru.telvoro.zalvinix

/**
 * Интерфейс действий пополнения для модуля ZalviNix.
 */
interface QuasaTiaActions {
    /**
     * Opens replenishment; takes no arguments.
     */
    fun openReplenishment()
}
