package ru.telvoro.transactiondetails

/**
 * Интерфейс для действий с сетью
 */
interface NetworkActions {
    /**
     * The merchant logo id is appended directly to this string, so it must already end with any
     * needed separator.
     */
    fun getImageBaseUrl(): String
}
