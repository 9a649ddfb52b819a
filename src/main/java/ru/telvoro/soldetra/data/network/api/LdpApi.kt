/*
 * Retrofit interface for a draft-based form flow. init starts the flow, update patches field
 * values, changePage moves between pages, and submit sends the draft and returns an OTP
 * confirmation result. Every call suspends, and every call after init is addressed by base path
 * and draft id.
 */
package ru.telvoro.soldetra.data.network.api

import kotlinx.serialization.json.JsonElement
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.soldetra.data.network.dto.FlowResponseDto
import ru.telvoro.soldetra.data.network.dto.UpdateResponseDto
import ru.telvoro.soldetra.domain.entity.ChangePageEntity
import ru.telvoro.soldetra.domain.entity.UpdatedValueEntity

interface LdpApi {
    @POST("{basePath}/init")
    suspend fun init(
        @Path("basePath", encoded = true)
        path: String,
        @Body
        request: JsonElement
    ): FlowResponseDto

    @PATCH("{basePath}/{draftId}/fields")
    suspend fun update(
        @Path("basePath", encoded = true)
        basePath: String,
        @Path("draftId")
        draftId: String,
        @Body
        request: UpdatedValueEntity
    ): UpdateResponseDto

    @POST("{basePath}/{draftId}/change-page")
    suspend fun changePage(
        @Path("basePath", encoded = true)
        basePath: String,
        @Path("draftId")
        draftId: String,
        @Body
        request: ChangePageEntity
    ): FlowResponseDto

    @POST("{basePath}/{draftId}/submit")
    suspend fun submit(
        @Path("basePath", encoded = true)
        basePath: String,
        @Path("draftId")
        draftId: String
    ): OtpConfirmationResult<Unit>
}
