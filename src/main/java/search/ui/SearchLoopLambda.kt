/*
 * Runs one of two suspending tasks for SearchViewModel. Mode 0 returns the loaded entry points;
 * any other mode collects query events through ActionCollector and suspends until that collection
 * ends.
 */
package search.ui

import ixtario.highrisk.ActionCollector
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.debounce

class SearchLoopLambda(
    private val owner: SearchViewModel,
    private val mode: Int
) {
    suspend fun invoke(): Any? {
        when (mode) {
            0 -> return owner.initialContentInteractor.loadEntryPoints()
            else -> {
                // Debounce keeps only a query that is followed by 500 ms of silence, so only the
                // last of a quick burst of queries reaches the collector.
                val debounced = owner.eventChannel.asSharedFlow().debounce(500L)
                val collector2 = ActionCollector(owner, 3)
                debounced.collect(collector2)
                return Unit
            }
        }
    }
}
