package ru.telvoro.pelveto

/**
 * Поставщик базового URL
 */
interface ApiUrlProvider {
    /**
     * Получение базового URL для API
     */
    fun getApiUrl(): String
}
