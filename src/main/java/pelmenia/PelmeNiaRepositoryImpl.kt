/*
 * Implements PelmeNiaRepository by choosing between two REST endpoint families, fixed once at
 * construction from the token cache's validity, and passing the resulting SDP and network
 * credentials to RtcClient. A per-instance sessionId goes with every request and is replaced on
 * dispose, so later requests carry a new id. initiateCall builds an offer from fetched
 * credentials, posts it, and applies the returned sdp as a local answer.
 */
package pelmenia

import app.service.TokenCache
import textutil.StringChecks

import java.util.UUID

import org.webrtc.SessionDescription

import ru.telvoro.pelmenia.data.network.api.RestApi
import ru.telvoro.pelmenia.data.network.dto.AuditDto
import ru.telvoro.pelmenia.data.network.dto.IdCallDto
import ru.telvoro.pelmenia.data.network.dto.IdCallDtoNA
import ru.telvoro.pelmenia.data.network.dto.SdpOfferDto
import ru.telvoro.pelmenia.data.network.dto.SdpOfferDtoNA
import ru.telvoro.pelmenia.domain.repo.PelmeNiaRepository
import ru.telvoro.pelmenia.infrastructure.rtc.RtcClient

class PelmeNiaRepositoryImpl(
    private val restApi: RestApi,
    private val rtcClient: RtcClient,
    sessionManager: TokenCache,
) : PelmeNiaRepository {

    /**
     * This is read only once, so later changes to the token cache do not switch the endpoint
     * family for this instance.
     */
    private val useStandardApi = sessionManager.isValid
    private var sessionId = UUID.randomUUID().toString()

    override suspend fun fetchCallToken(profileId: String) = if (useStandardApi)
        restApi.sendAuditEvent(AuditDto(sessionId, profileId))
    else
        restApi.sendAuditEventNA(AuditDto(sessionId, profileId))

    override suspend fun initiateCall(
        fromCallId: String,
        jabberId: String,
        toNumber: String,
    ) {
        // On the NA path, toNumber is passed as the jabberId of the offer, and a blank toNumber
        // skips the request entirely; fromCallId and jabberId are not used here.
        if (!useStandardApi) {
            if (StringChecks.hasText(toNumber)) {
                val payload = createSdpOfferNA(toNumber)
                val getSdpAnswerNA = restApi.getSdpAnswerNA(payload)
                rtcClient.setLocalSdp(
                    SessionDescription.Type.ANSWER,
                    getSdpAnswerNA.sdp
                )
            }
            return
        }
        val payload = createSdpOffer(fromCallId, jabberId)
        val getSdpAnswer = restApi.getSdpAnswer(payload)
        rtcClient.setLocalSdp(
            SessionDescription.Type.ANSWER,
            getSdpAnswer.sdp
        )
    }

    override fun startCall(tone: String) {
        rtcClient.setRemoteSdp(tone)
    }

    override fun endCall() {
        rtcClient.createOffer()
    }

    override fun dispose() {
        rtcClient.dispose()
        sessionId = UUID.randomUUID().toString();
    }

    suspend fun fetchNetworkCredentials() =
        restApi.getNetworkCredentials(IdCallDto(sessionId)).data

    suspend fun fetchNetworkCredentialsNA(jabberId: String) =
        restApi.getNetworkCredentialsNA(IdCallDtoNA(sessionId, jabberId)).data

    /**
     * Credentials are fetched first and handed to addIceCandidates, whose result becomes the offer
     * body alongside sessionId.
     */
    suspend fun createSdpOffer(fromCallId: String, jabberId: String) =
        rtcClient.addIceCandidates(fetchNetworkCredentials()).let {
            SdpOfferDto(it, sessionId, fromCallId, jabberId)
        }

    suspend fun createSdpOfferNA(
        jabberId: String,
    ) = rtcClient.addIceCandidates(fetchNetworkCredentialsNA(jabberId)).let {
        SdpOfferDtoNA(it, sessionId, jabberId)
    }
}
