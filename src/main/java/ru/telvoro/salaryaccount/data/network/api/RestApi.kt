/*
 * Declares the Retrofit endpoints under one salary-account path prefix, all as suspend functions.
 * Two GET calls read balances and tariff terms for an account. Two POST calls send an OTP and then
 * validate it.
 */
package ru.telvoro.salaryaccount.data.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import ru.telvoro.salaryaccount.data.network.dto.BalanceDto
import ru.telvoro.salaryaccount.data.network.dto.OtpResponse
import ru.telvoro.salaryaccount.data.network.dto.SalaryAccountTermsDto
import ru.telvoro.salaryaccount.data.network.dto.SendOtpRequest
import ru.telvoro.salaryaccount.data.network.dto.ValidateOtpRequest
import ru.telvoro.salaryaccount.data.network.dto.ValidateOtpResponse

interface RestApi {

    /**
     * Returns a list even for a single account id, so callers pick the entry they need.
     */
    @GET("api/bk-ro-salary-account/api/v1/salary/account/balance")
    suspend fun getSalaryBalanceById(@Query("accountId") accountId: Long): List<BalanceDto>

    @GET("api/bk-ro-salary-account/api/v1/salary/account/{accountId}/tariffs")
    suspend fun getTariffTerms(@Path("accountId") accountId: Long): SalaryAccountTermsDto

    @POST("api/bk-ro-salary-account/api/v1/salary/otp/send")
    suspend fun sendOtpToEmail(@Body request: SendOtpRequest): OtpResponse

    /**
     * Returning a Response lets the caller check the HTTP status instead of Retrofit throwing
     * HttpException on non-2xx.
     */
    @POST("api/bk-ro-salary-account/api/v1/salary/otp/validate")
    suspend fun validateOtp(@Body request: ValidateOtpRequest): Response<ValidateOtpResponse>
}
