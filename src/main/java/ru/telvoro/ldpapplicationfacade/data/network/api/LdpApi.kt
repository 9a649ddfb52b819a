/*
 * Retrofit definitions for the product and application endpoints: two GETs fetch loan or credit
 * card details by draft ID, and a POST submits an application request as the JSON body.
 */
package ru.telvoro.ldpapplicationfacade.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.ldpapplicationfacade.domain.entity.ApplicationRequestEntity
import ru.telvoro.ldpapplicationfacade.domain.entity.CreditCardProductDetailsEntity
import ru.telvoro.ldpapplicationfacade.domain.entity.LoanProductDetailsEntity

interface LdpApi {

    @GET("api/ldp-ro-dynamic-ui/ronline/v1.0/{draftId}/details")
    suspend fun getLoanDetails(@Path("draftId") draftId: String): LoanProductDetailsEntity

    /**
     * Uses the same draft-ID path pattern as the loan route, but under a cards segment.
     */
    @GET("api/ldp-ro-dynamic-ui/ronline/v1.0/cards/{draftId}/details")
    suspend fun getCreditCardDetails(@Path("draftId") draftId: String): CreditCardProductDetailsEntity

    /**
     * The result is declared nullable, so callers must handle a null OTP confirmation result as
     * well as a value.
     */
    @POST("api/ldp-application-facade/ronline/v1.0/application")
    suspend fun createApplication(
        @Body request: ApplicationRequestEntity
    ): OtpConfirmationResult<Unit>?

}
