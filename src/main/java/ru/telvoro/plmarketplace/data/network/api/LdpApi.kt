/*
 * Retrofit service for marketplace screens and partner leads; all three calls suspend and return
 * deserialized entities.
 */
package ru.telvoro.plmarketplace.data.network.api

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.plmarketplace.domain.entity.MarketplaceLoanPartnerLeadEntity
import ru.telvoro.plmarketplace.domain.entity.MarketplaceScreenEntity

interface LdpApi {

    /**
     * screenType fills the path segment, so one endpoint serves every screen type.
     */
    @GET("api/ldp-available-products/ronline/v1.0/pl/screens/{screenType}")
    suspend fun getMarketplaceScreenData(
        @Path(value = "screenType") screenType: String,
    ): MarketplaceScreenEntity

    /**
     * Sends no request body, and the lead entity comes wrapped in OtpConfirmationResult rather
     * than returned directly.
     */
    @POST("api/ldp-partners-leads/ronline/v1.0/leads")
    suspend fun createPartnerLead(): OtpConfirmationResult<MarketplaceLoanPartnerLeadEntity>

    /**
     * Fetches a lead by applicationId and returns the same entity type that createPartnerLead
     * wraps.
     */
    @GET("api/ldp-partners-leads/ronline/v1.0/leads/{applicationId}")
    suspend fun getLoanPartnerUrl(
        @Path(value = "applicationId") applicationId: String,
    ): MarketplaceLoanPartnerLeadEntity
}
