package ru.telvoro.cardless

/**
 * Публичное API feature-модуля.
 */
interface CardlessApi {
    /**
     * The only operation this public API exposes to other modules.
     */
    fun launch(argument: String, enabled: Boolean)
}
