/*
 * Suspending check of a provider's availability for a phone, returning a nullable Boolean.
 */
package ru.telvoro.prideno

public interface PaymentProvidersActions {
    /**
     * Check provider availability
     */
    public suspend fun checkProviderAvailability(
        providerId: Int,
        phone: String
    ): Boolean?
}
