/*
 * Describes the loan details HTTP endpoints as Retrofit suspend functions, each a GET whose path
 * segment or query parameter carries a loan, application or document identifier. Five of the seven
 * calls return a nullable deserialized body, while loadDocument and getStatus return a nullable
 * raw Response, which leaves the status check and the reading of the body to the caller.
 * loadDocument sends an Accept header for application/octet-stream, asking for a binary file
 * rather than JSON. The procurationId parameters are nullable, and Retrofit leaves out a query
 * parameter whose value is null.
 */
package ru.telvoro.loandetails.data.network.api

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

import ru.telvoro.businessmodel.loan.LdpLoanDto
import ru.telvoro.loandetails.data.network.dto.LoanEarlyPartRepayDto
import ru.telvoro.loandetails.domain.entity.LoanEarlyRepaymentFullPreCalculationEntity
import ru.telvoro.loandetails.domain.entity.ProlongationRequiredEntity
import ru.telvoro.personalloanscommon.domain.entity.DocumentEntity

/**
 * Retrofit API interface for loan details library.
 */
interface LdpApi {
    /**
     * Paths are relative, so they resolve against the base URL of the Retrofit instance that
     * builds this interface, and the loanId value replaces the {loanId} segment, URL-encoded by
     * default.
     */
    @GET("api/ldp-loan/ronline/v1/loans/{loanId}")
    suspend fun getLoanById(@Path("loanId") loanId: String): LdpLoanDto?

    @GET("api/ldp-pl-application/ronline/v2.0/documents/{loanApplicationId}")
    suspend fun getDocuments(@Path("loanApplicationId") loanApplicationId: String): List<DocumentEntity>?

    @GET("api/ldp-document/ronline/v1.0/pl/dms-document/{number}")
    @Headers(value = ["Accept: application/octet-stream"])
    suspend fun loadDocument(@Path("number") number: String): Response<ResponseBody>?

    @GET("api/ldp-early-repayment/ronline/v1.0/precalculation/full")
    suspend fun getFullEarlyRepaymentPreCalculation(
        @Query("loanNumber") loanNumber: String,
        @Query("procurationId") procurationId: Long?
    ): LoanEarlyRepaymentFullPreCalculationEntity?

    @GET("api/ldp-change-loan-account/ronline/v1.0/application/status/{loanId}")
    suspend fun getStatus(@Path("loanId") loanId: String): Response<ResponseBody>?

    @GET("api/ldp-payment-schedule/ronline/v2.0/payment-schedule/{loanId}")
    suspend fun getMireDorV2(@Path("loanId") loanId: String, @Query("procurationId") procurationId: Long?): LoanEarlyPartRepayDto?

    @GET("api/ldp-insurance/ronline/v1.0/insurance/by-loan/{loanNumber}/prolongation-required")
    suspend fun getProlongationRequired(@Path("loanNumber") loanNumber: String): ProlongationRequiredEntity?
}
