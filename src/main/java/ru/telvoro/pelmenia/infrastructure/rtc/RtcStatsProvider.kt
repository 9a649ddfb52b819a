package ru.telvoro.pelmenia.infrastructure.rtc

import app.flow.o0_2
import org.webrtc.PeerConnection

interface RtcStatsProvider {

    val statsFlow: o0_2<RtcNetworkStats>

    fun start()

    fun stop()

    fun attach(peerConnection: PeerConnection?)
}
