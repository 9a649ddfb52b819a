package ru.telvoro.evmeria

/**
 * Конфигурация модуля EvmeRia
 */
interface EvmeRiaConfig {
    /**
     * Список адресов
     */
    fun getHosts(): Array<String>

    /**
     * Признак включения / отключения модуля
     */
    fun isEnabled(): Boolean
}
