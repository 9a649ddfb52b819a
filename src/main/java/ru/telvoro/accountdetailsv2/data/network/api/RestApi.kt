/*
 * Retrofit service with two suspend calls to the same cashback banner endpoint, keyed either by
 * the cba query or by a numeric cardId; both may return null.
 */
package ru.telvoro.accountdetailsv2.data.network.api

import retrofit2.http.GET
import retrofit2.http.Query
import ru.telvoro.accountdetailsv2.domain.entity.CashbackBannerEntity

interface RestApi {
    @GET("rest/1/banner/cashback")
    suspend fun getCashbackBannerDataForAccount(
        @Query("cba") cba: String
    ): CashbackBannerEntity?

    @GET("rest/1/banner/cashback")
    suspend fun getCashbackBannerDataForCard(
        @Query("cardId") cardId: Long
    ): CashbackBannerEntity?
}
