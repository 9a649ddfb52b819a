package ru.telvoro.quickactions

/**
 * Config действие — проверка доступности конфигурации.
 */
interface ConfigActions {

    /**
     * Returns a plain Boolean synchronously, so callers can branch on it directly.
     */
    fun isConfigEnabled(): Boolean
}
