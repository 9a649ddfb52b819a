/*
 * Declares the data operations behind subscriptions: fetching availability, promo, benefit, offer
 * and subscription data, and activating, updating or cancelling subscriptions. It also clears a
 * cache and observes subscription changes as streams. Most reads return Any?, so callers must
 * check or cast the result type themselves.
 */
package ru.telvoro.galrodex.domain.repo

import app.flow.Flow2
import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.galrodex.SubscriptionAvailable

interface GalroDexRepository {

    suspend fun fetchAvailable(): SubscriptionAvailable

    suspend fun getAvailablePromo(): Any?

    suspend fun getBenefitsDetails(
        productCode: Int
    ): Any?

    suspend fun getOfferDetails(
        offerCode: Int
    ): Any?

    suspend fun getSubscriptionData(
        productCode: Int
    ): Any?

    suspend fun updateSubscriptionData(
        productCode: Int
    )

    /**
     * Activation is keyed by an offer code plus an agreement code string, not by the product code
     * the reads use.
     */
    suspend fun activateSubscription(
        offerCode: Int,
        agreementCode: String
    )

    suspend fun updateSubscription(
        subscriptionId: Int,
        value: String
    )

    suspend fun getSubscriptionByCode(
        code: String
    ): Any?

    suspend fun clearCache()

    suspend fun getActivatedSubscription(): Any?

    suspend fun getAccounts(): Any?

    suspend fun getSubscriptionOffers(): Any?

    suspend fun refreshSubscriptions()

    fun observeSubscription(): Flow<*>

    /**
     * Status uses Flow2, a different stream type from the Flow returned by observeSubscription.
     */
    fun observeSubscriptionStatus(): Flow2<*>

    suspend fun cancelSubscription(productCode: Int)

    suspend fun getProductSubscriptionStatus(productCode: Int): Any?
}
