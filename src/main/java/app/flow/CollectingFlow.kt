package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [source] with [action] run on every value before it is passed on downstream (onEach).
 * [mode] is the variant number callers pass along; the values are passed on in every mode.
 */
class CollectingFlow<T>(
    private val source: Flow<T>,
    private val action: suspend (T) -> Unit,
    @JvmField val mode: Int
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        source.collect { value ->
            action(value)
            collector.emit(value)
        }
    }
}
