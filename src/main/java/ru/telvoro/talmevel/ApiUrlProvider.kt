package ru.telvoro.talmevel

/**
 * If given to Retrofit as a base URL, it must end with a slash.
 */
interface ApiUrlProvider {
    /**
     * Возвращает базовый URL API
     */
    fun getBaseUrl(): String
}
