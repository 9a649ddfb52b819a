package ru.telvoro.zalvinix

/**
 * Интерфейс действий SDK для модуля ZalviNix.
 */
interface BraviTroSdkActions {
    /**
     * Token and config may be null; only the version is non-null.
     */
    fun getSdkToken(): Any?

    fun getSdkVersion(): String

    fun getSdkConfig(): Any?
}
