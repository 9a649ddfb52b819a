/*
 * Handles a search query for SearchViewModel in one of two modes. Mode 0 resets the screen to its
 * initial content when the query is blank and then emits the query. Any other mode collects a
 * FlowProducer into a SwitchingFlowCollector bound to the owner and the query.
 */
package search.ui

import certificate.viewmodel.MultiTaskContinuation
import app.flows.SwitchingFlowCollector
import util.FlowProducer

class QueryEmitLambda(
    private val owner: SearchViewModel,
    private val mode: Int,
    private val query: String
) {
    suspend fun invoke() {
        when (mode) {
            0 -> {
                if (query.isBlank()) {
                    val job = owner.coroutineJob
                    if (job != null) {
                        job.cancel(null)
                    }
                    owner.showInitialContent()
                    owner.resultsLoaded = true
                }
                // The query is emitted even when blank, so the debounced collector in
                // SearchLoopLambda still receives it.
                owner.eventChannel.emit(query)
                return
            }

            else -> {
                val multiTaskContinuation = MultiTaskContinuation(owner.transferFlowController, null, 17)
                FlowProducer(multiTaskContinuation).collect(SwitchingFlowCollector(16, owner, query))
                return
            }
        }
    }
}
