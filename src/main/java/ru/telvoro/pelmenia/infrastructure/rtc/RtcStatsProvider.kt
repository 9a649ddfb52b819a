/*
 * Exposes WebRTC stats as a Flow of RtcStatsHolder values, with start and stop controls and an
 * attach method that takes a nullable PeerConnection.
 */
package ru.telvoro.pelmenia.infrastructure.rtc

import app.webrtc.RtcStatsHolder
import kotlinx.coroutines.flow.Flow
import org.webrtc.PeerConnection

interface RtcStatsProvider {

    val statsFlow: Flow<RtcStatsHolder>

    fun start()

    fun stop()

    fun attach(peerConnection: PeerConnection?)
}
