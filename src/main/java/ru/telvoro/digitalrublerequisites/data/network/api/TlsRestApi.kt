/*
 * Retrofit declaration of three client endpoints: one GET that reads requisites and two POSTs that
 * send a phone or an email body. All are suspend functions, so they must be called from a
 * coroutine. The POST results arrive wrapped in OtpConfirmationResult rather than as bare
 * completion responses.
 */
package ru.telvoro.digitalrublerequisites.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.digitalrublerequisites.data.network.dto.BraviTroEmailCompleteResponse
import ru.telvoro.digitalrublerequisites.data.network.dto.BraviTroEmailRequest
import ru.telvoro.digitalrublerequisites.data.network.dto.BraviTroPhoneCompleteResponse
import ru.telvoro.digitalrublerequisites.data.network.dto.BraviTroPhoneRequest
import ru.telvoro.digitalrublerequisites.data.network.dto.BraviTroRequisitesDto

interface TlsRestApi {

    /**
     * The path is relative, so Retrofit resolves it against the client's base URL, and the
     * response is deserialized directly into the DTO.
     */
    @GET("rest/client/requisites")
    suspend fun getClientRequisites(): BraviTroRequisitesDto

    @POST("rest/client/phone")
    suspend fun initPostClientPhone(@Body phoneRequest: BraviTroPhoneRequest): OtpConfirmationResult<BraviTroPhoneCompleteResponse>

    @POST("rest/client/email")
    suspend fun initPostClientEmail(@Body emailRequest: BraviTroEmailRequest): OtpConfirmationResult<BraviTroEmailCompleteResponse>
}
