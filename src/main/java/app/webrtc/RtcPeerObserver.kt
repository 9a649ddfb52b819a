/*
 * Turns peer connection callbacks into call results. The first ICE candidate with a server URL
 * resumes the waiting addIceCandidates call with the local description, and ICE connection states
 * are mapped to CallStatus values on the client's shared flow.
 */
package app.webrtc

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import ru.telvoro.pelmenia.presentation.model.CallStatus

class RtcPeerObserver(

    private val rtcClient: RtcClientImpl,

    private val continuation: Continuation<String>

) : PeerConnection.Observer {

    override fun onIceCandidate(iceCandidate: IceCandidate) {
        val serverUrl = iceCandidate.serverUrl

        // The first candidate with a server URL hands the local description back exactly once
        if (serverUrl.isNotEmpty() && !rtcClient.localDescriptionSent) {
            rtcClient.localDescriptionSent = true

            // Continuation.resume throws if it is called twice, which is why the flag is set first
            // and later candidates are ignored.
            continuation.resume(requireNotNull(rtcClient.peerConnection).localDescription.description)
        }
    }

    override fun onIceCandidatesRemoved(iceCandidates: Array<out IceCandidate>) = Unit

    override fun onSignalingChange(signalingState: PeerConnection.SignalingState) = Unit

    override fun onIceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState) {
        // NEW and CHECKING report a start, CONNECTED and COMPLETED report success, and CLOSED and
        // DISCONNECTED report an end. FAILED and any other state fall to CONNECTION_ERROR. tryEmit
        // never suspends, so a status is dropped if the flow has no room for it.
        when (iceConnectionState) {
            PeerConnection.IceConnectionState.CHECKING,
            PeerConnection.IceConnectionState.NEW -> {
                rtcClient.sharedFlow.tryEmit(CallStatus.CONNECTION_STARTED)
            }

            PeerConnection.IceConnectionState.CONNECTED,
            PeerConnection.IceConnectionState.COMPLETED -> {
                rtcClient.sharedFlow.tryEmit(CallStatus.CONNECTION_ESTABLISHED)
            }

            PeerConnection.IceConnectionState.CLOSED,
            PeerConnection.IceConnectionState.DISCONNECTED -> {
                rtcClient.sharedFlow.tryEmit(CallStatus.CONNECTION_COMPLETED)
            }

            else -> rtcClient.sharedFlow.tryEmit(CallStatus.CONNECTION_ERROR)
        }
    }

    override fun onIceConnectionReceivingChange(receiving: Boolean) = Unit

    override fun onIceGatheringChange(iceGatheringState: PeerConnection.IceGatheringState) = Unit

    override fun onAddStream(mediaStream: MediaStream) {
        // Enables the first remote audio track, and a stream without audio tracks is left as it
        // is.
        mediaStream.audioTracks.getOrNull(0)?.setEnabled(true)
    }

    override fun onRemoveStream(mediaStream: MediaStream) = Unit

    override fun onDataChannel(dataChannel: DataChannel) = Unit

    override fun onRenegotiationNeeded() = Unit
}
