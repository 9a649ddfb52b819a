package ru.telvoro.pelmenia.infrastructure.rtc

import org.webrtc.SessionDescription

interface RtcClient {
    fun createOffer()

    fun setLocalSdp(type: SessionDescription.Type, description: String)

    fun setRemoteSdp(sdp: String)

    suspend fun addIceCandidates(json: List<IceCandidateJson>): Result<Unit>

    fun dispose()
}
