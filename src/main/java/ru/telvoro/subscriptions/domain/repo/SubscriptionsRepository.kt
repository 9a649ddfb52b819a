package ru.telvoro.subscriptions.domain.repo

import ru.telvoro.subscriptions.domain.entity.Subscription

interface SubscriptionsRepository {
    suspend fun loadSubscriptions()
    suspend fun saveSbpLink(serviceKey: String, phoneNumber: String, token: String)
    suspend fun loadSubscriptionDetails(id: String)
    suspend fun cancelSubscription(id: String)
    /**
     * Uses a Long id, while the other id-based operations here take a String.
     */
    suspend fun updateSubscriptionStatus(id: Long)
    suspend fun fetchPaymentHistory(id: String)
    /**
     * Receives the whole Subscription instead of an id.
     */
    suspend fun changeSubscriptionTariff(subscription: Subscription)
    suspend fun setAutoPayEnabled(enabled: Boolean)
}
