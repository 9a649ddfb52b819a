/*
 * Retrofit service for the auto-operation backend, called from coroutines because every method is
 * a suspend POST with a JSON body. Each path is relative, so it resolves against the base URL of
 * whichever Retrofit instance builds this interface. Every endpoint answers with the same
 * EnvelopeResponseDto. The list and possibility-check calls take typed DTOs, while order creation
 * and editing send only the opaque envelope string.
 */
package ru.telvoro.daldevan.data.network.api

import retrofit2.http.Body
import retrofit2.http.POST
import ru.telvoro.daldevan.data.network.dto.EnvelopeRequestDto
import ru.telvoro.daldevan.data.network.dto.EnvelopeResponseDto
import ru.telvoro.daldevan.data.network.dto.create.PossibilityCheckCreateRequestDto
import ru.telvoro.daldevan.data.network.dto.list.SetListRequestDto
import ru.telvoro.daldevan.data.network.dto.view.PossibilityCheckOperationRequestDto

interface RestApi {

    @POST("rest/autooperation/list")
    suspend fun loadSetList(
        @Body request: SetListRequestDto,
    ): EnvelopeResponseDto

    @POST("rest/autooperation/possibility-check")
    suspend fun possibilityCheckCreate(
        @Body request: PossibilityCheckCreateRequestDto,
    ): EnvelopeResponseDto

    @POST("rest/autooperation/possibility-check/edit")
    suspend fun possibilityCheckEdit(
        @Body request: PossibilityCheckOperationRequestDto,
    ): EnvelopeResponseDto

    @POST("rest/autooperation/autotransfer")
    suspend fun createOrder(
        @Body request: EnvelopeRequestDto,
    ): EnvelopeResponseDto

    @POST("rest/autooperation/edit")
    suspend fun editOrder(
        @Body request: EnvelopeRequestDto,
    ): EnvelopeResponseDto
}
