package ru.telvoro.paymentproviders

/**
 * Получение базового URL для работы с сетью.
 */
interface ApiUrlProvider {
    /**
     * Базовый URL API.
     */
    val apiUrl: String
}
