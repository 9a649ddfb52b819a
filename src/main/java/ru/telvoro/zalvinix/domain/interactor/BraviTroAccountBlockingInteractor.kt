package ru.telvoro.zalvinix.domain.interactor

/**
 * Мобильное создание заявки на блокировку по цифровому кошельку
 */
interface BraviTroAccountBlockingInteractor {

    /**
     * Создание заявки на блокировку по цифровому кошельку
     */
    suspend fun blockAccount(accountId: String): Any?

    /**
     * Получение статуса заяки на блокировку по цифровому кошельку
     */
    suspend fun getBlockingStatus(accountId: String): Any?
}
