/*
 * Declares two suspending Retrofit POST endpoints, whose implementation Retrofit generates; each
 * call sends its domain entity as the request body and decodes the reply into another entity.
 */
package ru.telvoro.digitalrublec2b.data.network

import retrofit2.http.Body
import retrofit2.http.POST
import ru.telvoro.digitalrublec2b.domain.entity.BraviTroC2BPossibilityRequestEntity
import ru.telvoro.digitalrublec2b.domain.entity.BraviTroC2BPossibilityRequestResult
import ru.telvoro.digitalrublec2b.domain.entity.BraviTroC2BSellingTransferResponseEntity
import ru.telvoro.digitalrublec2b.domain.entity.BraviTroC2BTransferRequestEntity

interface OneWayTlsRestApi {
    /**
     * The relative path is resolved against the Retrofit instance's base URL.
     */
    @POST("rest/c2b/possibility-check")
    suspend fun c2bPossibilityCheck(
        @Body request: BraviTroC2BPossibilityRequestEntity,
    ): BraviTroC2BPossibilityRequestResult

    /**
     * A non-2xx reply makes the suspend call throw HttpException instead of returning.
     */
    @POST("rest/c2b/transfer")
    suspend fun c2bTransfer(
        @Body request: BraviTroC2BTransferRequestEntity,
    ): BraviTroC2BSellingTransferResponseEntity
}
