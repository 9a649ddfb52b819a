package ru.telvoro.zalvinix

/**
 * Интерфейс действий Customer-to-Customer для модуля ZalviNix.
 */
interface BrilaVikActions {
    /**
     * Opens the C2C screen; takes no arguments, so context comes from the implementation.
     */
    fun openC2c()
}
