/*
 * Declares the Retrofit endpoints for call setup: credentials, SDP offer and answer exchange, and
 * audit events. Each comes in an authorized variant and an unauthorized variant.
 */
package ru.telvoro.pelmenia.data.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

import ru.telvoro.pelmenia.data.network.dto.AuditDto
import ru.telvoro.pelmenia.data.network.dto.IdCallDto
import ru.telvoro.pelmenia.data.network.dto.IdCallDtoNA
import ru.telvoro.pelmenia.data.network.dto.NetworkCredentialDto
import ru.telvoro.pelmenia.data.network.dto.SdpAnswerDto
import ru.telvoro.pelmenia.data.network.dto.SdpOfferDto
import ru.telvoro.pelmenia.data.network.dto.SdpOfferDtoNA

interface RestApi {

    /**
     * A suspending call with a DTO return type throws on a non-2xx response instead of returning
     * it. The leading slash makes Retrofit resolve the path from the host root, ignoring any path
     * in the base URL.
     */
    @POST("/rest/1/webrtc/credential")
    suspend fun getNetworkCredentials(@Body idCallDto: IdCallDto): NetworkCredentialDto

    @POST("rest/1/webrtc/offer")
    suspend fun getSdpAnswer(@Body sdpOffer: SdpOfferDto): SdpAnswerDto

    @POST("/rest/1/webrtc/unauthorized/credential")
    suspend fun getNetworkCredentialsNA(@Body idCallDto: IdCallDtoNA): NetworkCredentialDto

    @POST("rest/1/webrtc/unauthorized/offer")
    suspend fun getSdpAnswerNA(@Body sdpOffer: SdpOfferDtoNA): SdpAnswerDto

    /**
     * Returning Response lets a caller read the status code of an HTTP error without catching an
     * exception.
     */
    @POST("rest/1/webrtc/audit")
    suspend fun sendAuditEvent(@Body auditDto: AuditDto): Response<Unit>

    @POST("rest/1/webrtc/unauthorized/audit")
    suspend fun sendAuditEventNA(@Body auditDto: AuditDto): Response<Unit>
}
