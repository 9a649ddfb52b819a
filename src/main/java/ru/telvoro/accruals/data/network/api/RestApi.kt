/*
 * Declares the accruals feature's Retrofit endpoints; every method suspends, so callers must run
 * them from coroutines. Paths are relative and resolve against the Retrofit base URL. Methods
 * returning Response let callers inspect the status code, while those returning a decoded body or
 * nothing throw on a non-2xx reply.
 */
package ru.telvoro.accruals.data.network.api

import accruals.model.SubscriptionListDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.telvoro.accruals.data.network.dto.CreateSubscriptionRequestDto
import ru.telvoro.accruals.data.network.dto.CreateTollRoadSubscriptionRequestDto
import ru.telvoro.accruals.data.network.dto.RemoveAccrualRequestDto
import ru.telvoro.accruals.data.network.dto.RenameAccrualRequestDto
import ru.telvoro.accruals.data.network.dto.SubscriptionableProvidersDto
import ru.telvoro.accruals.domain.entity.A3SubscriptionInvoiceEntity
import ru.telvoro.accruals.domain.entity.AccrualStoryEntity
import ru.telvoro.accruals.domain.entity.SubscriptionableCategoryEntity

/**
 * Shared by the PATCH, DELETE and POST declarations below, so changing it moves all three
 * endpoints.
 */
private const val ACCRUALS_URL = "api/puh-provpay/rest/2/subscriptions"

interface RestApi {

    @GET("api/subscription-aggregator/v2/list")
    suspend fun getSubscriptions(): Response<SubscriptionListDto>

    @PATCH(ACCRUALS_URL)
    suspend fun renameAccrual(@Body dto: RenameAccrualRequestDto)

    @HTTP(method = "DELETE", path = ACCRUALS_URL, hasBody = true)
    suspend fun removeAccrual(@Body dto: RemoveAccrualRequestDto)

    @POST(ACCRUALS_URL)
    suspend fun createSubscriptionByAddress(@Body dto: CreateSubscriptionRequestDto): Response<Unit>

    @POST("api/puh-provpay/toll-roads-subscriptions")
    suspend fun createTollRoadSubscription(@Body dto: CreateTollRoadSubscriptionRequestDto): Response<Unit>

    @GET("rest/1/payment-service/subscriptionable-providers-by-category")
    suspend fun getSubscriptionableCategories(): List<SubscriptionableCategoryEntity>

    /**
     * Sends all three arguments as URL query parameters; the Kotlin name categoryId is sent as
     * typeId.
     */
    @GET("rest/1/payment-service/providers")
    suspend fun getSubscriptionableProviders(
        @Query("query") query: String,
        @Query("subscriptionable") subscriptionable: Boolean,
        @Query("typeId") categoryId: Int
    ): SubscriptionableProvidersDto

    @GET("api/subscription-aggregator/storyId")
    suspend fun getAccrualStory(): AccrualStoryEntity?

    @GET("rest/1/payment-service/invoices")
    suspend fun getInvoices(
        @Query("providerId") puhProviderId: Int,
        @Query("a3AccountNumber") a3AccountId: String,
    ): List<A3SubscriptionInvoiceEntity>

    /**
     * Fills the id path segment from uid, which Retrofit URL-encodes by default.
     */
    @DELETE("rest/1/payment-service/invoice-deactivation/{id}")
    suspend fun removeInvoice(@Path("id") uid: String): Response<Unit>
}
