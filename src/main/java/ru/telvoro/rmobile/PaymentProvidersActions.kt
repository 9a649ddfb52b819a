/*
 * Creation takes category and provider ids plus offset and limit, and returns nothing.
 */
package ru.telvoro.rmobile

interface PaymentProvidersActions {
    fun createPaymentProviderFacade(
        categoryId: Long,
        providerId: Long,
        offset: Int,
        limit: Int
    )
}
