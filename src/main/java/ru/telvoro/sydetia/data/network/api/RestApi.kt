/*
 * Retrofit interface with three suspending GET calls. They fetch retention cashback info,
 * subscription offers, and benefit details for one offer whose id fills the path segment.
 */
package ru.telvoro.sydetia.data.network.api

import retrofit2.http.GET
import retrofit2.http.Path
import ru.telvoro.sydetia.domain.entity.RetentionCashbackInfoEntity
import ru.telvoro.sydetia.domain.entity.subscription.SubscriptionBenefitDetailsEntity
import ru.telvoro.sydetia.domain.entity.subscription.SubscriptionsOffersEntity

interface RestApi {

    /**
     * The retention reason is fixed in the query string, so this call cannot ask for any other
     * reason.
     */
    @GET("/api/rlms-calculator/api/v1/retention?retentionReason=CLOSE_LAST_CURRENT_ACCOUNT")
    suspend fun getCashbackInfoEntity(): RetentionCashbackInfoEntity

    /**
     * The return type is nullable, so callers must handle a null result.
     */
    @GET("/rsub/api/v2/retail/subscriptions/offers")
    suspend fun getSubscriptionOffersEntity(): SubscriptionsOffersEntity?

    @GET("/rsub/api/v2/retail/subscriptions/resourceDetails/{offerId}")
    suspend fun getSubscriptionBenefitsDetailsEntity(@Path("offerId") offerId: Int): SubscriptionBenefitDetailsEntity?
}
