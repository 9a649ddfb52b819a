package app.sdp

import app.webrtc.RtcClientImpl
import app.webrtc.SdpFailureObserver
import org.webrtc.PeerConnection
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import ru.telvoro.pelmenia.infrastructure.exception.SdpFailureException

/**
 * Observes createOffer: the created offer becomes the connection's local description, and ICE
 * gathering (reported to RtcPeerObserver) starts from there. A creation failure is recorded.
 */
class OfferObserver(
    private val connection: PeerConnection,
    private val owner: RtcClientImpl,
) : SdpObserver {

    override fun onCreateSuccess(description: SessionDescription) {
        connection.setLocalDescription(SdpFailureObserver(owner), description)
    }

    override fun onCreateFailure(error: String?) {
        owner.crashlytics.recordException(SdpFailureException(error))
    }

    override fun onSetSuccess() = Unit

    override fun onSetFailure(error: String?) = Unit
}
