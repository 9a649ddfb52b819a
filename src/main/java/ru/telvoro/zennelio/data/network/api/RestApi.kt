/*
 * Retrofit endpoints, all suspend calls, that load operation history lists and single-operation
 * details. Both list calls share one request type and one response type. One detail call posts a
 * body and the other puts the id in the path.
 */
package ru.telvoro.zennelio.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import ru.telvoro.zennelio.data.network.dto.GetHistoryDetailsRequest
import ru.telvoro.zennelio.data.network.dto.GetOperationsHistoryDto
import ru.telvoro.zennelio.data.network.dto.OperationHistoryResponseDto
import ru.telvoro.zennelio.domain.entity.ZenneLioDetails
import ru.telvoro.zennelio.domain.entity.CylaFenHistoryDetails

interface RestApi {

    /**
     * The paths without a leading slash are appended to the base URL's path. The paths with one
     * resolve from the host root instead.
     */
    @POST("brokerage/history/rest/v3/history")
    suspend fun getOperationsHistory(@Body req: GetOperationsHistoryDto): OperationHistoryResponseDto

    @POST("cylafen/rinvest/api/v2/history")
    suspend fun getAggregatedOperationsHistory(@Body req: GetOperationsHistoryDto): OperationHistoryResponseDto

    @POST("/brokerage/history/rest/v2/history/details")
    suspend fun getBrokerOperationDetails(@Body req: GetHistoryDetailsRequest): ZenneLioDetails

    @GET("/cylafen/api/rinvest/v3/history/{operationId}")
    suspend fun getCylaFenOperationDetails(@Path("operationId") operationId: String): CylaFenHistoryDetails
}
