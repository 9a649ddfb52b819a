package ru.telvoro.zalvinix

/**
 * Интерфейс действий конфигурации для модуля ZalviNix.
 */
interface ConfigActions {
    /**
     * Reports whether the config is enabled for the details module.
     */
    fun isConfigEnabled(): Boolean
}
