package ru.telvoro.zalvinix

/**
 * Интерфейс действий автоматических переводов для модуля ZalviNix.
 */
interface DaldeVanActions {
    /**
     * Opens auto transfers; takes no arguments, so context comes from the implementation.
     */
    fun openSyviTor()
}
