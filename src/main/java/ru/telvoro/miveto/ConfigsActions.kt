package ru.telvoro.miveto

/**
 * Публичный API модуля configs.
 */
interface ConfigsActions {

    /**
     * Declared non-null, so every implementation must return some String.
     */
    fun getConfigUrl(): String
}
