/*
 * Adapts one target object to several callback interfaces: RxJava Function, Consumer and
 * Predicate, a WebRTC stats callback, a swipe-refresh listener and a Play Services task
 * continuation. In accept, apply and then, the integer type picks how target is cast and invoked.
 * onRefresh, onStatsDelivered and test ignore type and cast target to one fixed class each. A type
 * paired with the wrong target fails with ClassCastException when the callback runs, not at
 * construction. onStatsDelivered keeps state across calls in the provider's statsCollector.report,
 * so bitrates appear only from the second delivered report onward.
 */
package app.callbacks

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.attachments.ui.ClickHandler
import app.compose6.CoroutineLaunchBlock
import app.compose7.MappingFunction
import app.coroutines12.CoroutineLauncher
import app.map.sheet.EventMapper
import app.navigation.compose.TordeFenNavGraphLambda
import app.payment.RxCallbackAdapter
import app.presentation.he3.ScreenLambda
import app.webrtc.RtcStatsProviderImpl
import audio.stats.AudioCallStats
import accruals.viewmodel.InvoicesUpdateLambda
import galvevia.presenter.ProductListStateConsumer
import creditcards.presentation.CardOpenHandler
import creditcards.presentation.GalveViaPresenter
import creditcards.presentation.LimitScope
import network.requeststatus.RMobileRequestStatusTracker
import cytelix.amountchange.StateReducer
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import io.reactivex.CompletableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import org.webrtc.RTCStatsCollectorCallback
import org.webrtc.RTCStatsReport
import ru.telvoro.qualanor.presentation.model.portfolio.PortfolioV2ViewEvent
import ru.telvoro.qualanor.presentation.ui.fragment.PortfolioV2Fragment
import ru.telvoro.sylefen.domain.entity.OneClickPropositionsEndDates
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService

/**
 * type is read only by accept, apply and then, and each has its own code set: accept lists 1, 2,
 * 11–14, 18, 19, 22 and 23; apply lists 0, 3–10 and 15–17; then lists 28. Any other code reaches
 * that method's else branch, so target must match the class expected by whichever branch its type
 * lands in.
 */
class DelegatingCallbacks(
    @JvmField val target: Any,
    @JvmField val type: Int,
) : Function<Any?, Any?>,
    Consumer<Any?>,
    Predicate<Any?>,
    RTCStatsCollectorCallback,
    SwipeRefreshLayout.OnRefreshListener,
    Continuation<Any?, Any?> {

    /**
     * Invokes the target with value and discards its result. Every code not listed here, including
     * the codes handled by apply, goes to the ScreenLambda branch.
     */
    override fun accept(value: Any?) {
        when (type) {
            1 ->
                (target as ActionCallback).invoke(value)

            2 ->
                (target as TordeFenNavGraphLambda).invoke(value)

            11 ->
                (target as ClickHandler).invoke(value)

            12 ->
                (target as EventMapper).invoke(value)

            13, 14 ->
                (target as ProductListStateConsumer).invoke(value)

            18, 19, 22, 23 ->
                (target as CardOpenHandler).invoke(value)

            else ->
                (target as ScreenLambda).invoke(value)
        }
    }

    /**
     * Each branch invokes the target and casts its result to the shape returned to the caller. A
     * result of another type throws ClassCastException at that cast. Types 4 and 17 yield a List,
     * 6 and 8 a Pair, and 10 a CompletableSource.
     */
    override fun apply(value: Any): Any? {
        return when (type) {
            0 ->
                (target as TordeFenNavGraphLambda).invoke(value) as SingleSource<*>

            3 ->
                (target as ActionCallback).invoke(value) as SingleSource<*>

            4 ->
                (target as TordeFenNavGraphLambda).invoke(value) as List<*>

            5 ->
                (target as TordeFenNavGraphLambda).invoke(value) as SingleSource<*>

            6 ->
                (target as InvoicesUpdateLambda).invoke(value) as Pair<*, *>

            7 ->
                (target as ActionAdapterK).invoke(value) as SingleSource<*>

            8 ->
                (target as InvoicesUpdateLambda).invoke(value) as Pair<*, *>

            9 ->
                (target as ActionAdapterK).invoke(value) as SingleSource<*>

            10 ->
                (target as ActionAdapterK).invoke(value) as CompletableSource

            17 ->
                (target as CollectorHelper).invoke(value) as List<*>

            15 ->
                (target as MappingFunction).invoke(value) as OneClickPropositionsEndDates

            // Ignores value. It observes the tracker's status for the current request id,
            // registers that id in statusRegistry, and returns the status stream mapped through an
            // RxCallbackAdapter wrapping a StateReducer.
            16 -> {
                val presenter = target as GalveViaPresenter
                val tracker: RMobileRequestStatusTracker = presenter.cardsFunc
                val statuses = tracker.observeStatus(tracker.currentRequestId())
                tracker.statusRegistry.register(tracker.currentRequestId())
                val observable = statuses.map(
                    RxCallbackAdapter(
                        5,
                        StateReducer(3),
                    )
                )
                observable
            }

            else ->
                (target as CollectorHelper).invoke(value) as LimitScope
        }
    }

    /**
     * Ignores type. SwipeToRefresh is sent to the view model before the CoroutineLaunchBlock bound
     * to this fragment is launched in applicationScope.
     */
    override fun onRefresh() {
        val fragment = target as PortfolioV2Fragment
        fragment.viewModel.perform(PortfolioV2ViewEvent.SwipeToRefresh)
        CoroutineLauncher.launch(
            fragment.applicationScope,
            launchBlock = CoroutineLaunchBlock(fragment, null, 13),
        )
    }

    /**
     * Makes one AudioCallStats per report in a single pass. Audio counters come from inbound-rtp,
     * outbound-rtp and remote-inbound-rtp entries whose kind is audio. Byte totals come from every
     * transport entry. Round-trip time and outgoing bitrate come only from a nominated candidate
     * pair in state succeeded.
     */
    override fun onStatsDelivered(statsReport: RTCStatsReport?) {
        val provider = target as RtcStatsProviderImpl
        // A null report returns before statsCollector.report is replaced, so the next bitrate
        // delta is measured against the last non-null report.
        if (statsReport == null) return

        val statsCollector = provider.statsCollector

        // Counters start at 0 and are summed over all matching entries; a missing or non-numeric
        // member adds 0.
        var inboundPacketsLost = 0L
        var inboundPacketsReceived = 0L
        // Nullable values keep the last matching entry met in statsMap iteration order and stay
        // null if no entry carries the member.
        var inboundJitterMs: Double? = null
        var inboundBytesReceived = 0L

        var outboundPacketsLost = 0L
        var outboundFractionLost: Double? = null
        var outboundJitterMs: Double? = null
        var outboundBytesSent = 0L

        var transportBytesSent = 0L
        var transportBytesReceived = 0L

        var rttSeconds: Double? = null
        var availableOutgoingBitrate: Double? = null

        for (s in statsReport.statsMap.values) {
            val type = s.type
            // Entries without a type, or with a type not listed below, add nothing.
            if (type == null) continue
            when (type) {
                "inbound-rtp" -> {
                    if ((s.members["kind"] as? String) == "audio") {
                        inboundPacketsLost += (s.members["packetsLost"] as? Number)?.toLong() ?: 0L
                        inboundPacketsReceived += (s.members["packetsReceived"] as? Number)?.toLong() ?: 0L
                        (s.members["jitter"] as? Number)?.let { inboundJitterMs = it.toDouble() }
                        inboundBytesReceived += (s.members["bytesReceived"] as? Number)?.toLong() ?: 0L
                    }
                }

                "outbound-rtp" -> {
                    if ((s.members["kind"] as? String) == "audio") {
                        outboundBytesSent += (s.members["bytesSent"] as? Number)?.toLong() ?: 0L
                    }
                }

                "remote-inbound-rtp" -> {
                    if ((s.members["kind"] as? String) == "audio") {
                        outboundPacketsLost += (s.members["packetsLost"] as? Number)?.toLong() ?: 0L
                        (s.members["fractionLost"] as? Number)?.let { outboundFractionLost = it.toDouble() }
                        (s.members["jitter"] as? Number)?.let { outboundJitterMs = it.toDouble() }
                    }
                }

                "transport" -> {
                    transportBytesSent += (s.members["bytesSent"] as? Number)?.toLong() ?: 0L
                    transportBytesReceived += (s.members["bytesReceived"] as? Number)?.toLong() ?: 0L
                }

                "candidate-pair" -> {
                    // A missing nominated flag counts as false. If several pairs qualify, the last
                    // one iterated sets both values.
                    val nominated = s.members["nominated"] as? Boolean ?: false
                    val state = s.members["state"] as? String
                    if (nominated && state == "succeeded") {
                        (s.members["currentRoundTripTime"] as? Number)?.let { rttSeconds = it.toDouble() }
                        (s.members["availableOutgoingBitrate"] as? Number)?.let { availableOutgoingBitrate = it.toDouble() }
                    }
                }
            }
        }

        // Example: 5 lost and 95 received give 5 / 100 × 100 = 5.0 percent. With no packets at all
        // the percentage is null instead of dividing by zero.
        val totalAudioPackets = inboundPacketsLost + inboundPacketsReceived
        val inboundLossPercent = if (totalAudioPackets > 0) (inboundPacketsLost.toDouble() / totalAudioPackets) * 100.0 else null
        val outboundLossPercent = outboundFractionLost?.let { it * 100.0 }

        // Bitrates are computed from the byte deltas against the previous report.
        var sendBitrate: Double? = null
        var recvBitrate: Double? = null
        // On the first report there is no previous one, so both bitrates stay null.
        val prev = statsCollector.report
        if (prev != null) {
            var prevAudioBytesSent = 0L
            var prevAudioBytesReceived = 0L
            // Previous totals are summed in the same audio-only way as the current ones, so both
            // sides of each delta match.
            for (s in prev.statsMap.values) {
                when (s.type) {
                    "outbound-rtp" -> {
                        if ((s.members["kind"] as? String) == "audio") {
                            prevAudioBytesSent += (s.members["bytesSent"] as? Number)?.toLong() ?: 0L
                        }
                    }

                    "inbound-rtp" -> {
                        if ((s.members["kind"] as? String) == "audio") {
                            prevAudioBytesReceived += (s.members["bytesReceived"] as? Number)?.toLong() ?: 0L
                        }
                    }
                }
            }

            // timestampUs is in microseconds; reports 2_000_000 apart give dtSeconds 2.0.
            val dtSeconds = (statsReport.timestampUs - prev.timestampUs) / 1_000_000.0
            // A zero or negative interval leaves both bitrates null instead of dividing by zero or
            // giving a negative rate.
            if (dtSeconds > 0.0) {
                // A cumulative count lower than the previous one clamps to 0. Example: 24_000 more
                // bytes over 2.0 s gives 24_000 × 8 / 2.0 = 96_000 bits per second.
                val sendDelta = (outboundBytesSent - prevAudioBytesSent).coerceAtLeast(0L)
                val recvDelta = (inboundBytesReceived - prevAudioBytesReceived).coerceAtLeast(0L)
                sendBitrate = (sendDelta * 8.0) / dtSeconds
                recvBitrate = (recvDelta * 8.0) / dtSeconds
            }
        }

        // Stored only after the previous report has been read above. Storing it earlier would make
        // every delta compare the report with itself.
        statsCollector.report = statsReport

        // Round-trip time goes from seconds to milliseconds, so 0.045 becomes 45.0. bytesSent and
        // bytesReceived take the transport totals, not the audio byte counts used for the
        // bitrates.
        val snapshot = AudioCallStats(
            inboundPacketsLost = inboundPacketsLost,
            inboundPacketsReceived = inboundPacketsReceived,
            inboundPacketLossPercent = inboundLossPercent,
            outboundPacketsLost = outboundPacketsLost,
            outboundFractionLostPercent = outboundLossPercent,
            inboundJitterMs = inboundJitterMs,
            outboundJitterMs = outboundJitterMs,
            roundTripTimeMs = rttSeconds?.times(1000.0),
            availableOutgoingBitrateBps = availableOutgoingBitrate,
            bytesSent = transportBytesSent,
            bytesReceived = transportBytesReceived,
            sendBitrateBps = sendBitrate,
            recvBitrateBps = recvBitrate,
        )

        provider.statsState.updateState(null, snapshot)
    }

    /**
     * Ignores type: target must be a CollectorHelper whose result is a Boolean, or a cast throws.
     */
    override fun test(value: Any): Boolean =
        (target as CollectorHelper).invoke(value) as Boolean

    override fun then(task: Task<Any?>): Any? {
        return when (type) {
            28 -> {
                val coordinator = target as SessionReportingCoordinator
                // On success the enqueued report's file is deleted. True is returned whether or
                // not the deletion worked; a failed delete only logs a warning.
                if (task.isSuccessful) {
                    val reportWithId = task.getResult() as CrashlyticsReportWithSessionId
                    Logger.getLogger()
                        .d("Crashlytics report successfully enqueued to DataTransport: " + reportWithId.getSessionId())
                    val reportFile =
                        reportWithId.reportFile
                    if (reportFile.delete()) {
                        Logger.getLogger()
                            .d("Deleted report file: " + reportFile.path)
                    } else {
                        Logger.getLogger()
                            .w("Crashlytics could not delete report file: " + reportFile.path)
                    }
                    true
                } else {
                    // On failure the task's exception is logged and false is returned, and the
                    // report file is not touched.
                    Logger.getLogger()
                        .w(
                            "Crashlytics report could not be enqueued to DataTransport",
                            task.getException()
                        )
                    false
                }
            }

            else -> {
                // Every type other than 28 counts the latch down whatever the task's outcome, so a
                // thread waiting on it resumes even after a failure. The result is null.
                val latch = target as CountDownLatch
                val executor: ExecutorService = Utils.a
                latch.countDown()
                null
            }
        }
    }

}
