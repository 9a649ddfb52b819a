package ru.telvoro.zalvinix.domain.interactor

/**
 * Мобильное подтверждение заявки на разблокировку по ID цифрового кошелька
 */
interface BraviTroAccountUnblockingInteractor {
    /**
     * Мобильное создание заявки на разблокировку цифрового кошелька
     */
    suspend fun unblockAccount(accountId: String): Any?

    /**
     * Мобильное получение статуса заявки на разблокировку цифрового кошелька
     */
    suspend fun getUnblockingStatus(accountId: String): Any?

    /**
     * Подтверждение заявки на разблокировку цифрового кошелька
     */
    suspend fun confirmUnblocking(): Any?
}
