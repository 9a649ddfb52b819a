/*
 * Declares a Retrofit endpoint that POSTs a serialized request body and suspends until the
 * response is decoded into a list of Account objects.
 */
package ru.telvoro.sellezo.data.network.api

import androidx.annotation.Keep
import retrofit2.http.Body
import retrofit2.http.POST
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.network.interceptor.LogResponseTime
import ru.telvoro.sellezo.data.network.dto.RenneLioRequestDto

@Keep
internal interface RestApi {
    @LogResponseTime(
        eventName = "Req_request_response",
        paramType = "main_credit_card",
    )
    /**
     * Relative path, resolved against the base URL configured for Retrofit.
     */
    @POST("api/retail-account/rest/1/accounts")
    @Keep
    suspend fun getRenneLioList(
        @Body data: RenneLioRequestDto,
    ): List<Account>
}
