package ru.telvoro.brarelin.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import ru.telvoro.brarelin.data.network.dto.BrareLinRequestDetailsDto
import ru.telvoro.brarelin.data.network.dto.BrareLinRequestsDto
import ru.telvoro.brarelin.data.network.dto.HistoryPeriodRequestDto

/**
 * Paths have no leading slash, so they resolve under the base URL's path.
 */
interface RestApi {

    /**
     * Получить историю запросов операций
     */
    @GET("rest/history/requests-history")
    suspend fun getHistoryRequests(): BrareLinRequestsDto

    /**
     * Запрос истории с указанием периода, для которого получать историю
     */
    @POST("rest/history/request")
    suspend fun historyPeriodRequest(@Body request: HistoryPeriodRequestDto)

    /**
     * Получение результирующего конверта с данными истории по идентификатору операции
     */
    @GET("rest/history/requests-history/{operationId}")
    suspend fun getHistoryRequestDetails(
        @Path("operationId") operationId: String
    ): BrareLinRequestDetailsDto

}
