/*
 * Declares three suspending Retrofit POST calls on procuration-card request endpoints: verifying
 * Ntb data, and searching or cancelling a request by phone.
 */
package ru.telvoro.belbevik.data.network.api.authntb

import retrofit2.http.Body
import retrofit2.http.POST
import ru.telvoro.belbevik.data.network.dto.NtbDataDto
import ru.telvoro.belbevik.data.network.dto.PhoneDto
import ru.telvoro.belbevik.data.network.dto.VerificationResultDto
import ru.telvoro.belbevik.domain.entity.SearchProcurationCardRequestEntity

interface RestApi {
    /**
     * Verification and search return nullable types, so an empty body becomes null. Cancel returns
     * Unit, so a caller learns of success only because no exception is thrown.
     */
    @POST("api/active-procuration-card-2/procuration-card/request/verification")
    suspend fun verifyNtbDataWithProcurationCard(@Body data: NtbDataDto): VerificationResultDto?

    @POST("api/active-procuration-card-2/procuration-card/request/search")
    suspend fun searchProcurationCardRequest(@Body dto: PhoneDto): SearchProcurationCardRequestEntity?

    @POST("api/active-procuration-card-2/procuration-card/request/cancel")
    suspend fun cancelProcurationCardRequest(@Body dto: PhoneDto)
}
