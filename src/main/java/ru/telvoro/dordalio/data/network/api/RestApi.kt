/*
 * Retrofit interface with two suspending POST calls. One sends a list of identifiers and returns
 * nothing, and the other sends a UIN request and returns an AccrualDto.
 */
package ru.telvoro.dordalio.data.network.api

import accrual.dto.GetUinAccrualRequestDto
import ru.telvoro.dordalio.domain.entity.IdentifierEntity
import ru.telvoro.businessmodel.accruals.AccrualDto
import retrofit2.http.Body
import retrofit2.http.POST

interface RestApi {
    /**
     * Relative paths are resolved against the Retrofit base URL.
     */
    @POST("rest/2/subscription/detail")
    suspend fun addIdentifier(@Body identifiers: List<IdentifierEntity>)

    @POST("rest/2/subscription/create-by-uin")
    suspend fun getUinAccrualData(@Body requestDto: GetUinAccrualRequestDto): AccrualDto
}
