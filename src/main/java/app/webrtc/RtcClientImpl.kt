/*
 * Runs one audio call over a WebRTC peer connection. addIceCandidates builds the connection from
 * the given ICE servers, starts an offer and suspends until RtcPeerObserver resumes it with the
 * local session description. setLocalSdp then applies the answer and starts stats polling. The
 * connection and localDescriptionSent are shared with RtcPeerObserver, so dispose has to run
 * before another addIceCandidates call, or the flag stays set and the new call never resumes.
 */
package app.webrtc

import android.content.Context
import app.sdp.OfferObserver
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.MutableSharedFlow
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SessionDescription
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.pelmenia.data.network.dto.NetworkCredentialDto
import ru.telvoro.pelmenia.infrastructure.exception.AudioSenderException
import ru.telvoro.pelmenia.infrastructure.exception.PeerConnectionNotDefinedException
import ru.telvoro.pelmenia.infrastructure.rtc.RtcClient
import ru.telvoro.pelmenia.infrastructure.rtc.RtcStatsProvider
import ru.telvoro.pelmenia.presentation.model.CallStatus

class RtcClientImpl(

    private val context: Context,

    val sharedFlow: MutableSharedFlow<CallStatus>,

    private val statsListener: RtcStatsProvider,

    val crashlytics: Crashlytics,

) : RtcClient {

    var peerConnection: PeerConnection? = null

    // Set once the local description has been handed back to the waiting caller
    var localDescriptionSent = false

    /**
     * Sends the string as DTMF tones on the audio sender, each 100 ms long with 500 ms gaps.
     * requireNotNull throws IllegalArgumentException when there is no connection. With no audio
     * sender, both exceptions are recorded, because the null also falls through to the run block.
     */
    override fun setRemoteSdp(tone: String) {
        val audioSender = requireNotNull(peerConnection)
            .senders
            .find { it.track()?.kind() == "audio" }

        if (audioSender == null) {
            crashlytics.recordException(AudioSenderException("Rtp sender with type audio not found"))
        }

        audioSender
            ?.dtmf()
            ?.let { it.insertDtmf(tone, 100, 500) }
            ?: run {
                crashlytics.recordException(AudioSenderException("Dtmf sender not found"))
            }
    }

    override suspend fun addIceCandidates(
        credentials: List<NetworkCredentialDto.CredentialDto>
    ): String = suspendCoroutine { continuation ->
        val iceServer = credentials.map {
            PeerConnection.IceServer.builder(it.urls)
                .setPassword(it.credential)
                .setUsername(it.username)
                .createIceServer()
        }

        val observer = RtcPeerObserver(this, continuation)

        PeerConnectionFactory.initialize(
            PeerConnectionFactory.InitializationOptions.builder(context).createInitializationOptions()
        )

        val peerConnectionFactory = PeerConnectionFactory.builder().createPeerConnectionFactory()
        val constraints = MediaConstraints()
        constraints.optional.add(MediaConstraints.KeyValuePair("DtlsSrtpKeyAgreement", "true"))
        val rtcConfig = PeerConnection.RTCConfiguration(iceServer)
        // Only relay candidates are gathered, and RtcPeerObserver releases the description on the
        // first candidate whose server URL is non-empty.
        rtcConfig.iceTransportsType = PeerConnection.IceTransportsType.RELAY
        rtcConfig.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY
        // Values are in milliseconds: backup pairs are pinged every 500, the connection counts as
        // not receiving after 800 without traffic, and checks are spaced at least 100 apart.
        rtcConfig.iceBackupCandidatePairPingInterval = 500
        rtcConfig.iceConnectionReceivingTimeout = 800
        rtcConfig.iceCheckMinInterval = 100
        // A null connection is recorded and then thrown inside the suspendCoroutine block, so the
        // caller gets that exception instead of waiting.
        val peerConnection =  peerConnectionFactory.createPeerConnection(rtcConfig, constraints, observer)
            ?: run {
                crashlytics.recordException(PeerConnectionNotDefinedException())
                throw PeerConnectionNotDefinedException()
            }

        val audioSource = peerConnectionFactory.createAudioSource(MediaConstraints())
        val audioTrack = peerConnectionFactory.createAudioTrack(
            "local_track_audio",
            audioSource
        )

        peerConnection.addTrack(audioTrack)

        // The field is stored before the offer starts because RtcPeerObserver reads it to get the
        // local description.
        this.peerConnection = peerConnection

        statsListener.attach(peerConnection)

        val connection = requireNotNull(this.peerConnection)
        connection
            .createOffer(
                OfferObserver(connection, this),
                MediaConstraints().apply {
                    mandatory.add(
                        MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true")
                    )
                }
            )
    }

    /**
     * Applies the given type and SDP as the remote description, and SdpFailureObserver receives
     * the outcome. A missing connection is recorded and thrown, so stats polling only starts once
     * a connection exists.
     */
    override fun setLocalSdp(type: SessionDescription.Type, sdp: String) {
        peerConnection?.setRemoteDescription(
            SdpFailureObserver(this@RtcClientImpl),
            SessionDescription(type, sdp)
        ) ?: run {
            crashlytics.recordException(PeerConnectionNotDefinedException())
            throw PeerConnectionNotDefinedException()
        }

        statsListener.start()
    }

    /**
     * Closes the connection and stops stats polling, but the object itself is kept until dispose
     * releases it.
     */
    override fun createOffer() {
        peerConnection?.close()

        statsListener.stop()
    }

    override fun dispose() {
        // Clearing the flag lets the next connection's observer resume its own continuation.
        // Detaching the stats provider stops its loop from polling the disposed connection.
        localDescriptionSent = false

        peerConnection?.dispose()
        statsListener.attach(null)

        peerConnection = null
    }
}
