/*
 * Declares suspending subscription operations for listing, tariff change, cancellation, status
 * update and SBP account linking, and every one of them returns Unit.
 */
package ru.telvoro.subscriptions.domain.interactor

interface SubscriptionsInteractor {
    suspend fun getSubscriptionsList()
    suspend fun changeSubscriptionTariff(id: String)
    suspend fun cancelSubscription()
    suspend fun updateSubscriptionStatus(id: Long)
    suspend fun linkSbpAccount(
        serviceCrmId: String,
        accountNumber: String,
        accessCode: String
    )
}
