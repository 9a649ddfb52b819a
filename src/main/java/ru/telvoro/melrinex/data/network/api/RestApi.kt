/*
 * Declares the Retrofit endpoints for offers, logos, offer categories, a single account, and miles
 * and cashback summaries. Retrofit generates the implementation, and each suspend call returns
 * once the response body has been converted to the declared type. The GET calls take only path or
 * query values. The POST calls send a request object serialized as the body.
 */
package ru.telvoro.melrinex.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.melrinex.data.network.dto.CashbackAccountRequest
import ru.telvoro.melrinex.data.network.dto.CashbackCardRequest
import ru.telvoro.melrinex.data.network.dto.MilesCardRequest
import ru.telvoro.melrinex.domain.entity.CashbackAdvantagesRequestEntity
import ru.telvoro.melrinex.domain.entity.CashbackAdvantagesResponseEntity
import ru.telvoro.melrinex.domain.entity.CashbackEntity
import ru.telvoro.melrinex.domain.entity.CategoryOffersEntity
import ru.telvoro.melrinex.domain.entity.MilesEntity
import ru.telvoro.melrinex.domain.entity.OfferEntity
import ru.telvoro.melrinex.domain.entity.OfferEntityNew

interface RestApi {
    @GET("api/rlms-offer/discount/recommend/list")
    suspend fun getRecommendedOffers(): List<OfferEntityNew>

    @GET("api/rlms-offer/discount/recommend/logo")
    suspend fun getLogosList(): List<String>

    @GET("api/rlms-offer/discount/categories")
    suspend fun getCategoryOffers(): List<CategoryOffersEntity>

    @GET("api/rlms-offer/api/v1/offer/{id}")
    suspend fun getOffer(@Path("id") id: String): OfferEntity

    /**
     * The fixed alien=false query stays in the path template, and Retrofit appends inclusions
     * after it as a second query parameter.
     */
    @GET("rest/2/product/account/{accountId}?alien=false")
    suspend fun getAccount(
        @Path("accountId") accountId: Long,
        @Query("inclusions") inclusions: String,
    ): Account

    /**
     * The nullable result lets a response with no body come back as null rather than failing the
     * call.
     */
    @POST("api/rlms-calculator/v2/card/miles/summary")
    suspend fun getMilesInfo(@Body body: MilesCardRequest): MilesEntity?

    @POST("api/rlms-calculator/api/v1/advantages")
    suspend fun getCashbackAdvantages(@Body body: CashbackAdvantagesRequestEntity): CashbackAdvantagesResponseEntity

    /**
     * The leading slash makes Retrofit resolve this path and the next one from the host root,
     * dropping any path part of the base URL, unlike the relative paths above.
     */
    @POST("/api/rlms-calculator/v2/account/cashback/summary")
    suspend fun getCashbackForAccount(@Body body: CashbackAccountRequest): CashbackEntity?

    @POST("/api/rlms-calculator/v2/card/cashback/summary")
    suspend fun getCashbackForCard(@Body body: CashbackCardRequest): CashbackEntity?
}
