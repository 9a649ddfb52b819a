/*
 * Declares Retrofit endpoints for strategy opening actions and for the account's short form and
 * state. The paths are relative, so the host comes from the Retrofit base URL. The GET calls
 * declare nullable results, while updateAccount sends the short account as the request body.
 */
package ru.telvoro.evrilio.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import ru.telvoro.evrilio.domain.entity.OperationActionsEntity
import ru.telvoro.evrilio.domain.entity.account.AccountShortEntity
import ru.telvoro.evrilio.domain.entity.accountstate.AccountStateEntity

internal interface RestApi {

    @GET("cylafen/strategy-opening/rest/v1/strategies/{strategyId}/scenarios/opening/actions")
    suspend fun getStrategyOpeningActions(@Path("strategyId") strategyId: String): OperationActionsEntity?

    @GET("cylafen/api/v1/account/short")
    suspend fun getShortAccount(): AccountShortEntity?

    @PUT("cylafen/api/v2/account")
    suspend fun updateAccount(@Body account: AccountShortEntity)

    @GET("cylafen/api/v3/account/state")
    suspend fun getAccountState(): AccountStateEntity?
}
