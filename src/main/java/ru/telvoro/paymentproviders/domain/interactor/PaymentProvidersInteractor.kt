package ru.telvoro.paymentproviders.domain.interactor

/**
 * The result is typed Any?, so callers must cast it and handle null.
 */
interface PaymentProvidersInteractor {
    /**
     * Загрузка списка поставщиков услуг
     *
     * @param code - код операции
     * @param operationType - тип операции.
     */
    suspend fun loadProviders(
        code: String,
        operationType: Int,
        query: String,
        categoryId: Int,
        subcategoryId: Int,
    ): Any?
}
