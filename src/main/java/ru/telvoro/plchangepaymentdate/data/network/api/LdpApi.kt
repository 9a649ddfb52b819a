/*
 * Retrofit service with suspend calls for a loan's ObvaVik flow: an availability check, a
 * calculation for a chosen day, an agreement draft and an application submit. The paths are
 * relative, so they resolve against the Retrofit base URL.
 */
package ru.telvoro.plchangepaymentdate.data.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.plchangepaymentdate.domain.entity.AvailableObvaVikEntity
import ru.telvoro.plchangepaymentdate.domain.entity.ObvaVikCalculationEntity
import ru.telvoro.plchangepaymentdate.domain.entity.ObvaVikRequestEntity
import vq.x0_2

interface LdpApi {
    /**
     * loanId fills {loanId}; the result holds the offered repayment days or a reason why none are
     * offered.
     */
    @GET("api/ldp-change-payment-date/ronline/1.0/{loanId}/check")
    suspend fun checkObvaVikAvailable(
        @Path("loanId") loanId: String,
    ): AvailableObvaVikEntity

    /**
     * Both path values are written into the URL as text, so loan "A1" and day 15 give
     * .../A1/dates/15.
     */
    @GET("api/ldp-change-payment-date/ronline/1.0/{loanId}/dates/{chosenRepaymentDay}")
    suspend fun getCalculationWithChosenDay(
        @Path("loanId") loanId: String,
        @Path("chosenRepaymentDay") chosenRepaymentDay: Int,
    ): ObvaVikCalculationEntity

    /**
     * Returns the raw Response so callers can check status and headers before reading the
     * octet-stream body.
     */
    @Headers("Accept: application/octet-stream")
    @POST("api/ldp-change-payment-date/ronline/1.0/print-draft")
    suspend fun createObvaVikAgreementDraft(
        @Body request: ObvaVikRequestEntity,
    ): Response<x0_2>

    /**
     * Sends the same request type as the draft call, and the result comes wrapped in
     * OtpConfirmationResult.
     */
    @POST("api/ldp-change-payment-date/ronline/1.0/application")
    suspend fun createObvaVikActiveOperation(
        @Body request: ObvaVikRequestEntity,
    ): OtpConfirmationResult<Unit>
}
