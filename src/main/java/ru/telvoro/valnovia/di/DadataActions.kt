package ru.telvoro.valnovia.di

/**
 * Действия, связанные с Dadata для Биометрической авторизации.
 */
interface DadataActions {
    /**
     * Асинхронный вызов поиска.
     */
    suspend fun searchAddress(query: String): Any?

    suspend fun searchAddressFiltered(query: String, startTyping: Boolean): Any?
}
