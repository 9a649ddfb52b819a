package ru.telvoro.fenrovik.domain.repo

/**
 * Интерфейс репозитория для работы с открытием текущего счета
 */
interface FenroVikRepository {

    /**
     * Загружает данные по открытию текущего счета
     */
    suspend fun loadAccountInfo(productCode: String): Any?

    /**
     * Отправляет запрос на открытие счета
     */
    suspend fun submitOpenAccount(
        productCode: String,
        lpc: String,
        gpc: String,
        currency: String
    ): Any?

    /**
     * Загружает счета, доступные для открытия
     */
    suspend fun loadAvailableAccounts(): Any?
}
