/*
 * Keeps spans in the DAO and uploads them in batches, deleting each batch only after its send
 * returns without throwing.
 */
package telemetry

import app.auth3.SharedActionHolder
import app.concurrency.MutexFactory
import kotlinx.coroutines.sync.withLock
import ru.telvoro.telemetrysdk.network.api.SpanRestApi
import ru.telvoro.telemetrysdk.repository.SpanRepository
import ru.telvoro.telemetrysdk.storage.SpanDao
import telemetry.model.Span

internal class SpanRepositoryImpl(
    private val spanRestApi: SpanRestApi,
    private val spanDao: SpanDao,
    private val sendSpanRequestDtoMapper: SharedActionHolder,
) : SpanRepository {

    /**
     * The mutex makes concurrent syncSpans calls run one after another, so two syncs can't read
     * and send the same stored spans; saveSpan does not take it.
     */
    private val mutex = MutexFactory.createMutex()

    override suspend fun saveSpan(span: Span) {
        spanDao.insertSpan(span)
    }

    override suspend fun syncSpans() {
        mutex.withLock {
            val spanList = spanDao.getSpans()
            if (spanList.isEmpty()) return

            // Each batch holds at most 50 spans: 120 stored spans give batches of 50, 50 and 20,
            // each sent in its own request.
            val spanListBatch = spanList.chunked(50)
            spanListBatch.forEach { spanBatch ->
                try {
                    val spanMap = sendSpanRequestDtoMapper.buildSpanBatch(spanBatch)

                    spanRestApi.sendSpans(spanMap)

                    spanDao.deleteSpans(spans = spanBatch)
                } catch (e: Throwable) {
                    // A failed batch is skipped and kept for the next sync
                    e.message
                }
            }
        }
    }
}
