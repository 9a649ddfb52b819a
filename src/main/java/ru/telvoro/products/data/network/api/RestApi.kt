/*
 * Declares Retrofit endpoints for product data as suspending functions, so callers must invoke
 * them from a coroutine while Retrofit generates the implementation from the annotations. The
 * paths are relative and resolve against the base URL of whichever Retrofit instance creates the
 * interface.
 */
package ru.telvoro.products.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.core.network.interceptor.LogResponseTime
import ru.telvoro.products.data.network.dto.ProductsDto
import ru.telvoro.products.data.network.dto.StatementDto
import ru.telvoro.products.data.network.dto.StubsDto
import ru.telvoro.products.domain.entity.BrasaVoProductEntity
import ru.telvoro.products.domain.entity.ReferenceEntity
import ru.telvoro.products.domain.entity.RenneLioEntity

interface RestApi {

    /**
     * Only the V2 product list is marked with LogResponseTime, using this event name and parameter
     * type.
     */
    @LogResponseTime(eventName = "Req_request_response", paramType = "main_product_list")

    @GET("rest/2/product/list")

    suspend fun getProductsV2(): ProductsDto

    /**
     * Unlike V2, which wraps cards and accounts in ProductsDto, this returns a bare list of
     * entities.
     */
    @GET("api/retail-account/rest/productList")

    suspend fun getProductsV3(): List<RenneLioEntity>

    /**
     * The accountId argument fills the {accountId} segment, and the alien=false query is fixed in
     * the path string.
     */
    @GET("rest/1/product/account/{accountId}/statement/current?alien=false")

    suspend fun getStatementForAccount(@Path("accountId") accountId: Long): StatementDto

    /**
     * Although it is named as a getter, this is a POST that sends the reference as the request
     * body through Retrofit's configured converter.
     */
    @POST("rest/1/salary/card/ms")

    suspend fun getQuaraRa(
        @Body reference: ReferenceEntity
    ): Card

    @GET("api/bk-ro-salary-account/api/v1/salary/account")

    suspend fun getSalaryAccounts(): List<Account>

    @GET("brokerage/brasavo-product/rest/v1/brasavo")

    suspend fun getBrasaVoProduct(): BrasaVoProductEntity

    @GET("stubs/product")

    suspend fun getStubs(): StubsDto

}
