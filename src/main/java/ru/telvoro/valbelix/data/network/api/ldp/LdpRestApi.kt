/*
 * Declares three suspending Retrofit POST calls under one limit path. Each call sends its argument
 * as the request body and returns the decoded response, so callers must run it inside a coroutine.
 */
package ru.telvoro.valbelix.data.network.api.ldp

import retrofit2.http.Body
import retrofit2.http.POST
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.valbelix.domain.entity.ValbeLixCheckEntity
import ru.telvoro.valbelix.domain.entity.ValbeLixOperationEntity
import ru.telvoro.valbelix.domain.entity.ValbeLixPossibilityEntity
import ru.telvoro.valbelix.domain.entity.CcCurrentLimitEntity
import ru.telvoro.valbelix.domain.entity.CcCurrentLimitRequest

interface LdpRestApi {

    /**
     * Posts the check entity and returns whether the change is possible.
     */
    @POST("api/ldp-cc-limit/ronline/v1.0/limit/check")
    suspend fun checkValbeLixPossible(@Body data: ValbeLixCheckEntity):
            ValbeLixPossibilityEntity

    /**
     * Posts a CcCurrentLimitRequest and returns the current limit entity.
     */
    @POST("api/ldp-cc-limit/ronline/v1.0/limit/limits")
    suspend fun getCurrentLimit(
        @Body data: CcCurrentLimitRequest
    ): CcCurrentLimitEntity

    /**
     * Posts the operation entity; the response carries no payload, since its type argument is
     * Unit.
     */
    @POST("api/ldp-cc-limit/ronline/v1.0/limit/confirm")
    suspend fun changeLimit(@Body data: ValbeLixOperationEntity): OtpConfirmationResult<Unit>

}
