/*
 * Retrofit endpoints for card reissue checks, ruble transfer accounts and the cashback summary;
 * the two validation calls return nothing and report failure only by throwing.
 */
package ru.telvoro.ccdetails.data.network.api.rest

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.ccdetails.domain.entity.CashbackEntity
import ru.telvoro.ccdetails.domain.entity.CashbackEntityRequest

interface RestApi {

    /**
     * The leading slash makes Retrofit resolve this path from the host root rather than under the
     * base URL path.
     */
    @POST("/rest/1/card/reissue/validation/main/{cardId}")
    suspend fun fetchValidationMainCard(@Path("cardId") id: Long)

    @POST("/rest/1/card/reissue/validation/supplementary/{cardId}")
    suspend fun fetchValidationMelvoLio(@Path("cardId") id: Long)

    @GET("rest/1/transfer/ruble/account/all")
    suspend fun getRubTransferAccountsV2(): List<Account>

    @POST("api/rlms-calculator/v2/card/cashback/summary")
    suspend fun getCashback(@Body body: CashbackEntityRequest): CashbackEntity

}
