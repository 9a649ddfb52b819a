/*
 * Declares the suspend Retrofit endpoints of the referral service. Each relative path is resolved
 * against the base URL of the Retrofit instance that builds the interface, and each call suspends
 * until the response body is converted.
 */
package ru.telvoro.mimemex.data.network.api

import retrofit2.http.GET
import retrofit2.http.Query

import ru.telvoro.mimemex.data.network.dto.GalveTraDto
import ru.telvoro.mimemex.data.network.dto.DisclaimerDto
import ru.telvoro.mimemex.data.network.dto.ShortLinkResponseDto
import ru.telvoro.mimemex.domain.entity.AffiliateCounterEntity
import ru.telvoro.mimemex.domain.entity.ProgramProductEntity
import ru.telvoro.mimemex.domain.entity.TermsEntity
import ru.telvoro.mimemex.domain.entity.TotalRewardEntity

interface RmcpReferralApi {
    /**
     * Both values are added to the query string, so gpc=a and lpc=b request
     * .../affiliate/counter?gpc=a&lpc=b.
     */
    @GET("api/rmcp-referral/rest/1/affiliate/counter")
    suspend fun getAffiliateCounter(@Query("gpc") gpc: String, @Query("lpc") lpc: String): List<AffiliateCounterEntity>

    @GET("api/rmcp-referral/rest/1/product")
    suspend fun getProgramProducts(): List<ProgramProductEntity>

    @GET("api/rmcp-referral/rest/1/affiliate/term")
    suspend fun getTerms(): TermsEntity

    @GET("api/rmcp-referral/rest/1/affiliate/disclaimer")
    suspend fun getDisclaimer(): List<DisclaimerDto>

    /**
     * Takes the same two query parameters as the counter call and returns one object, not a list.
     */
    @GET("api/rmcp-referral/rest/1/short-link")
    suspend fun getShareLink(@Query("gpc") gpc: String, @Query("lpc") lpc: String): ShortLinkResponseDto

    @GET("api/rmcp-referral/rest/1/affiliate/reward/total")
    suspend fun getTotalReward(): List<TotalRewardEntity>

    /**
     * The page number goes in the query string, so page=2 requests .../affiliate/referrals?page=2.
     */
    @GET("api/rmcp-referral/rest/1/affiliate/referrals")
    suspend fun getGalveTra(@Query("page") page: Int): GalveTraDto
}
