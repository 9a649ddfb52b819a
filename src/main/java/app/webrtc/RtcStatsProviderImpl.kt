/*
 * Polls the attached peer connection's statistics every 200 ms on the IO dispatcher while started.
 * Each report is fed through RtcStatsHolder and the result is published in a state flow. attach
 * sets or clears the polled connection, and start and stop control the loop.
 */
package app.webrtc

import app.dispatch9.CoroutinesDispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.webrtc.PeerConnection
import ru.telvoro.pelmenia.infrastructure.rtc.RtcStatsProvider

class RtcStatsProviderImpl(
    dispatcherProvider: CoroutinesDispatcherProvider,

) : RtcStatsProvider {

    private val scope = CoroutineScope(dispatcherProvider.ioDispatcher)

    private var statsJob: Job? = null

    internal val statsCollector = RtcStatsHolder()

    /**
     * Starts as null, so statsFlow emits nothing until the first report arrives.
     */
    internal val statsState = MutableStateFlow<RtcStatsHolder?>(null)

    private var peerConnection: PeerConnection? = null

    override fun attach(peerConnection: PeerConnection?) {
        this.peerConnection = peerConnection
    }

    override val statsFlow: Flow<RtcStatsHolder> get() = statsState.filterNotNull()

    override fun start() {
        // Cancelling first keeps a single polling loop even when start is called repeatedly.
        statsJob?.cancel()

        statsJob = scope.launch {
            while (isActive) {
                // Errors from getStats are swallowed so the loop keeps running, and with no
                // attached connection each pass only waits.
                runCatching {
                    peerConnection?.getStats { report ->
                        statsState.value = statsCollector.update(report)
                    }
                }

                delay(200L)
            }
        }
    }

    override fun stop() {
        statsJob?.cancel()
    }
}
