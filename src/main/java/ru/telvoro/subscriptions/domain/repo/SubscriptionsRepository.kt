/*
 * Declares the suspending data-access contract for subscriptions. Most calls return Unit. Only
 * fetchPaymentHistory and fetchPaymentDetails hand data back, as a SubscriptionsListEntity and as
 * a list of SbpLinkEntity, and both take a nullable parentSpanId.
 */
package ru.telvoro.subscriptions.domain.repo

import ru.telvoro.subscriptions.domain.entity.SbpLinkEntity
import ru.telvoro.subscriptions.domain.entity.Subscription
import ru.telvoro.subscriptions.domain.entity.SubscriptionsListEntity

interface SubscriptionsRepository {
    suspend fun loadSubscriptions()
    suspend fun saveSbpLink(serviceKey: String, phoneNumber: String, token: String)
    suspend fun loadSubscriptionDetails(id: String)
    suspend fun cancelSubscription(id: String)
    /**
     * Takes a Long id, while the other id-based calls take a String.
     */
    suspend fun updateSubscriptionStatus(id: Long)
    suspend fun fetchPaymentHistory(parentSpanId: String?): SubscriptionsListEntity
    suspend fun fetchPaymentDetails(parentSpanId: String?): List<SbpLinkEntity>
    suspend fun changeSubscriptionTariff(subscription: Subscription)
    suspend fun setAutoPayEnabled(enabled: Boolean)
}
