/*
 * Declares Retrofit endpoints for loan early repayment and payment schedules: a repayment check,
 * submitting a repayment, loading a schedule, partial and full precalculation, and downloading a
 * print draft. Path parameters fill the braces in each URL, and @Query values become query-string
 * parameters. Retrofit omits a query parameter whose value is null, so procurationId is sent only
 * when given.
 */
package ru.telvoro.rmobile.network.ldp

import qo.b
import qo.m
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.rmobile.pojo.obj.LoanEarlyPartRepayRequest
import ru.telvoro.rmobile.pojo.obj.LoanEarlyPartRepayResponse
import ru.telvoro.rmobile.pojo.obj.LoanEarlyRepayPrintDraft
import ru.telvoro.rmobile.pojo.obj.LoanEarlyResponse
import ru.telvoro.rmobile.pojo.obj.LoanRepaymentV2
import vq.x0_2

interface LdpService {

    @GET("api/ldp-early-repayment/ronline/v1.0/check/{loanId}")
    fun checkLoanRepayment(
        @Path("loanId") loanId: String,
        @Query("procurationId") procurationId: Long?
    ): b

    @POST("api/ldp-early-repayment/ronline/v2.0/request")
    fun loanRepaymentV2(
        @Body body: LoanRepaymentV2
    ): m<OtpConfirmationResult<Unit>>
    
    @GET("api/ldp-payment-schedule/ronline/v1.0/payment-schedules/{loanType}/{loanId}")
    fun getMireDor(
        @Path("loanType") loanType: LoanEarlyPartRepayRequest.LoanType,
        @Path("loanId") loanId: String
    ): m<LoanEarlyPartRepayResponse>

    @POST("api/ldp-early-repayment/ronline/v1.0/{loanType}/precalculation/partial")
    fun getLoanPartialPrecalculation(
            @Path("loanType") loanType: LoanEarlyPartRepayRequest.LoanType,
            @Body body: LoanEarlyPartRepayRequest.LdpPartialPrecalculationImpl
    ): m<LoanEarlyPartRepayResponse>

    /**
     * loanNumber receives whatever the caller passes; LoanEarlyRepayParamsFetcher supplies the
     * loan id here.
     */
    @GET("api/ldp-early-repayment/ronline/v1.0/precalculation/full")
    fun earlyRepayLoanParams(
        @Query("loanNumber") loanNumber: String,
        @Query("procurationId") procurationId: Long?
    ): m<LoanEarlyResponse>

    @Streaming
    @Headers("Accept: application/pdf")
    @POST("api/ldp-early-repayment/ronline/v2.0/request/printdraft")
    fun getPrintDraftDocumentV2(
        @Body body: LoanEarlyRepayPrintDraft
    ): m<x0_2>
}
