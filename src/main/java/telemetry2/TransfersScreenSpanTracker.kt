/*
 * Ends the transfers screen render span once per session, when every TransferSpan outside the
 * excluded list has ended. Starting LoadRemotePayments takes it off the excluded list, so its end
 * becomes required too. Each endChildSpan records the ended span and checks the condition again. A
 * flag kept in session memory stops a second render end.
 */
package telemetry2

import carddetails.storage.SessionStorageAdapter
import session.SessionMemory
import ru.telvoro.businessmodel.telemetry.TelemetrySpanActions
import java.util.concurrent.ConcurrentSkipListSet

/**
 * Track the need to send span for appearing transfers screen
 */
internal class TransfersScreenSpanTracker(
    telemetrySpanActions: TelemetrySpanActions,
    sessionMemory: SessionMemory
) : SpanPerformanceSender(telemetrySpanActions) {

    /**
     * Backed by sessionMemory, so the once-only guard is read from and written to session storage,
     * not this instance.
     */
    private var transfersScreenFullyRenderedSent: Boolean by SessionStorageAdapter(
        sessionMemory,
    )

    /**
     * A sorted concurrent set, so repeated ends of the same span collapse into one entry.
     */
    private val endedSpans = ConcurrentSkipListSet<TransferSpan>()

    private val trackedSpanTypes = mutableListOf(
        TransferSpan.TransfersScreenRender,
        TransferSpan.Pause,
        TransferSpan.LoadRemotePayments,
    )

    override fun startChildSpan(
        span: Any,
        parentSpan: Any?,
        attributes: Map<String, String>
    ): String {
        // Если инициировали запрос на загрузку удаленных платежей, то убираем такой спан из
        // `trackedSpanTypes`, чтобы при окончании рендера проверить, что спан этого запроса был закрыт.
        if (span == TransferSpan.LoadRemotePayments) {
            trackedSpanTypes.remove(TransferSpan.LoadRemotePayments)
        }

        return super.startChildSpan(span, parentSpan, attributes)
    }

    override fun endChildSpan(span: Any, attributes: Map<String, String>) {
        super.endChildSpan(span, attributes)
        endedSpans.add(span as TransferSpan)

        // Despite the name, these are the spans that must end: all entries not excluded. Before
        // LoadRemotePayments starts, its end is not needed.
        val trackedSpanNames = TransferSpan.entries.filter { endedSpan -> endedSpan !in trackedSpanTypes }
        val allAnotherFlowEnded = endedSpans.containsAll(trackedSpanNames)
        if (transfersScreenFullyRenderedSent.not() && allAnotherFlowEnded) {
            transfersScreenFullyRenderedSent = true
            super.endChildSpan(TransferSpan.TransfersScreenRender, emptyMap())
            // Clears the inherited spanIds after the final render span has ended.
            spanIds.clear()
        }
    }
}
