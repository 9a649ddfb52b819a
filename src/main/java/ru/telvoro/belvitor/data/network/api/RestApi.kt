/*
 * Retrofit service that fetches legal-document and FAQ HTML as raw response bodies, suspending
 * until each request completes; the strategy endpoints put the given type or id into the path.
 */
package ru.telvoro.belvitor.data.network.api

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url

interface RestApi {
    @GET("/cylafen/api/v2/funds/legal")
    suspend fun getFundListLegalDocsHtml(): ResponseBody

    @GET("cylafen/api/v1/offers/legal")
    suspend fun getPortfolioLegalDocsHtml(): ResponseBody

    @GET("/cylafen/api/v1/account/products/legal")
    suspend fun getProductsLegalDocsHtml(): ResponseBody

    @GET("/cylafen/api/v1/strategies/legal/{strategyType}")
    suspend fun getStrategiesLegalDocsHtml(@Path("strategyType") strategyType: String): ResponseBody

    @GET("/cylafen/api/v2/strategies/faq/{strategyId}")
    suspend fun getStrategiesFaqHtml(@Path("strategyId") strategyId: String): ResponseBody

    /**
     * The request target comes entirely from the url argument rather than from a fixed path.
     */
    @GET
    suspend fun getHtml(@Url url: String): ResponseBody
}
