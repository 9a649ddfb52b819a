/*
 * Retrofit endpoints for cardless sessions: confirming a session, fetching accounts for deposit,
 * withdrawal and currency sale, submitting those three operations, and cancelling. Every call is a
 * suspend function, so it must run in a coroutine. Account lookups and confirmation send sessionId
 * as a query parameter, cancellation puts it in the path, and the three submissions send only a
 * JSON body.
 */
package ru.telvoro.cardless.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.cardless.data.network.dto.AtmInfoDto
import ru.telvoro.cardless.data.network.dto.CurrencySaleAccountListDto
import ru.telvoro.cardless.data.network.dto.CurrencySaleRequestBody
import ru.telvoro.cardless.data.network.dto.DepositAccountListDto
import ru.telvoro.cardless.data.network.dto.DepositRequestBody
import ru.telvoro.cardless.data.network.dto.WithdrawAccountListDto
import ru.telvoro.cardless.data.network.dto.WithdrawRequestBody

interface RestApi {
    /**
     * Deposit, withdraw and currencySale share this result type; its Unit? payload carries no
     * data.
     */
    @POST("api/cardless/rest/2/cardless/deposit")
    suspend fun deposit(@Body request: DepositRequestBody): OtpConfirmationResult<Unit?>

    @POST("api/cardless/rest/2/cardless/withdraw")
    suspend fun withdraw(@Body request: WithdrawRequestBody): OtpConfirmationResult<Unit?>

    /**
     * Returns Unit, so the response body is never read; sessionId fills {sessionId}.
     */
    @POST("api/cardless/rest/2/cardless/{sessionId}/cancel")
    suspend fun cancelSession(@Path("sessionId") sessionId: String)

    @POST("api/cardless/rest/4/cardless/currency-sale")
    suspend fun currencySale(@Body request: CurrencySaleRequestBody): OtpConfirmationResult<Unit?>

    @GET("api/cardless/rest/2/cardless/deposit/accounts")
    suspend fun getDepositAccounts(@Query("sessionId") sessionId: String): DepositAccountListDto

    @GET("api/cardless/rest/4/cardless/currency-sale/accounts")
    suspend fun getCurrencySaleAccountsWithLimits(@Query("sessionId") sessionId: String): CurrencySaleAccountListDto

    @GET("api/cardless/rest/2/cardless/withdraw/accounts")
    suspend fun getWithdrawAccountsWithLimits(@Query("sessionId") sessionId: String): WithdrawAccountListDto

    /**
     * A POST with no body: sessionId travels only in the query string.
     */
    @POST("api/cardless/rest/4/cardless/session/confirm")
    suspend fun confirmSession(@Query("sessionId") sessionId: String): AtmInfoDto
}
