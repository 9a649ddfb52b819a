/*
 * Retrofit calls for a loan's payment schedule and its print version; both return Response, so
 * HTTP error codes arrive as results, not exceptions.
 */
package ru.telvoro.miredor.data.network.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query
import vq.x0_2

interface LdpApi {

    /**
     * A null procurationId is left out of the query string, since Retrofit skips null query
     * values.
     */
    @GET("api/ldp-payment-schedule/ronline/v2.0/payment-schedule/{loanNumber}")
    suspend fun getPaymentSchedule(
        @Path("loanNumber") loanNumber: String,
        @Query("procurationId") procurationId: Long?
    ): Response<x0_2>

    @GET("api/ldp-payment-schedule/ronline/v2.0/payment-schedule/{loanNumber}/print")
    @Headers("Accept: application/octet-stream")
    suspend fun getPaymentScheduleAsPdf(
        @Path("loanNumber") loanNumber: String,
        @Query("procurationId") procurationId: Long?
    ): Response<x0_2>
}
