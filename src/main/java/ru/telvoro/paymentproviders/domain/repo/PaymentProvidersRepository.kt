package ru.telvoro.paymentproviders.domain.repo

import ru.telvoro.paymentproviders.domain.entity.PaymentOnlineProviderRequestEntity

/**
 * The result is typed Any? here too, so casting and null handling fall to callers.
 */
interface PaymentProvidersRepository {

    /**
     * Получить список поставщиков услуг с параметрами [request]
     * @param request - запрос на онлайн-провайдеров.
     */
    suspend fun requestProviders(
        request: PaymentOnlineProviderRequestEntity
    ): Any?
}
