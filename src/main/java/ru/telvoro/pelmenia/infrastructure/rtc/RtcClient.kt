/*
 * Declares the WebRTC signalling steps: creating an offer, setting local and remote SDP, adding
 * ICE candidates in a suspend call that returns a String, and disposal.
 */
package ru.telvoro.pelmenia.infrastructure.rtc

import org.webrtc.SessionDescription
import ru.telvoro.pelmenia.data.network.dto.NetworkCredentialDto

interface RtcClient {
    fun createOffer()

    fun setLocalSdp(type: SessionDescription.Type, description: String)

    fun setRemoteSdp(sdp: String)

    suspend fun addIceCandidates(credentials: List<NetworkCredentialDto.CredentialDto>): String

    fun dispose()
}
