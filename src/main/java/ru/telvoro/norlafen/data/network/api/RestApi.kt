/*
 * Retrofit definitions for contract history, strategy, partial-withdrawal and hint endpoints.
 * Every call is a suspend function, so it must run in a coroutine. Retrofit builds each request
 * from the annotations, substituting path values into the URL templates and appending query
 * values. Three history variants share one parameter set and decode into CylaLiaDto.
 */
package ru.telvoro.norlafen.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import ru.telvoro.rcapitalcommon.domain.entity.strategy.ContractAldaViaV2Entity
import ru.telvoro.norlafen.data.network.dto.HiddenExplanationDto
import ru.telvoro.norlafen.data.network.dto.OperationIdDto
import ru.telvoro.norlafen.data.network.dto.EldaDexDto
import ru.telvoro.norlafen.data.network.dto.CylaLiaDto

interface RestApi {

    /**
     * Retrofit leaves a null dateFrom or dateTo out of the query. Each entry in types becomes its
     * own parameter, so {"A","B"} sends types=A&types=B and an empty array sends none. offset and
     * limit are sent as given.
     */
    @GET("cylafen/api/v1/account/contracts/{contractId}/events")
    suspend fun getContractOperations(
        @Path("contractId") contractId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("dateFrom") from: String?,
        @Query("dateTo") to: String?,
        @Query("types") types: Array<String>,
    ): CylaLiaDto


    /**
     * Takes the same parameters as getContractOperations but calls the v4 operations path.
     */
    @GET("cylafen/api/v4/account/contracts/{contractId}/operations")
    suspend fun getContractOperationsV4(
        @Path("contractId") contractId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("dateFrom") from: String?,
        @Query("dateTo") to: String?,
        @Query("types") types: Array<String>,
    ): CylaLiaDto

    /**
     * The leading slash makes Retrofit resolve this path from the host root rather than under the
     * base URL's path, unlike the relative paths above.
     */
    @GET("/api/uk-product-retail/1/{contractId}/history")
    suspend fun getContractOperationsV2WithMessages(
        @Path("contractId") contractId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("dateFrom") from: String?,
        @Query("dateTo") to: String?,
        @Query("types") types: Array<String>
    ): CylaLiaDto

    /**
     * Any optional contractId or linkId that is null is dropped from the query.
     */
    @GET("/cylafen/api/v5/account/strategies/{strategyId}")
    suspend fun getEldaDex(
        @Path("strategyId") strategyId: String,
        @Query("contractId") contractId: String?,
        @Query("linkId") linkId: String?,
    ): EldaDexDto

    /**
     * Decodes the response straight into the domain entity rather than a DTO.
     */
    @GET("api/rc-online-withdraw/api/v1/withdraw-du/availability")
    suspend fun getContractPartialWithdrawInfo(
        @Query("contractId") contractId: String
    ): ContractAldaViaV2Entity

    /**
     * Both ids fill path segments by name, so their parameter order does not matter. The DTO is
     * serialized as the PATCH body, and nothing is read back.
     */
    @PATCH("/cylafen/api/v1/account/contracts/{contractId}/events/{operationId}/explanation/hidden")
    suspend fun notifyHideOperationHint(
        @Path("operationId") operationId: String,
        @Path("contractId") contractId: String,
        @Body dto: HiddenExplanationDto
    )

    @POST("api/uk-product-retail/1/hide-hint")
    suspend fun notifyHideOperationsWithMessagesHint(
        @Body operationIdDto: OperationIdDto
    )
}
