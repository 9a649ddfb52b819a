package ru.telvoro.evmeria

/**
 * API для работы с Group-IB SDK.
 */
interface EvmeRiaApi {
    /**
     * Запускает SDK.
     */
    fun start()
}
