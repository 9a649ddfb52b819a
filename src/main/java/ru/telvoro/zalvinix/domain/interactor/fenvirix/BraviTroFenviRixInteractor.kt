package ru.telvoro.zalvinix.domain.interactor.fenvirix

/**
 * Мобильное создание заявки на блокировку по Е-кошельку
 */
interface BraviTroFenviRixInteractor {

    /**
     * Создание заявки на блокировку по Е-кошельку
     */
    suspend fun blockAccess(accountId: String): Any?
}
