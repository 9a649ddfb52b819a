/*
 * Turns list scrolling into load-more triggers. The list's isScrolledToEnd flag is read as a
 * snapshot flow and duplicates are dropped. Each change goes through a mode-0
 * IncomingCallCollector, which forwards a true value to a LoadMoreCollector holding stateHolder.
 */
package app.talbenia.ui

import androidx.compose.runtime.MutableState
import flows.distinctUntilChanged
import kotlinx.coroutines.CoroutineScope
import list.ListState
import ru.telvoro.talbenia.presentation.model.PaginationState
import snapshot.snapshotFlow

class PaginationObserverLambda(
    private val label: ListState,
    private val enabled: Boolean,
    private val paginationState: PaginationState,
    private val stateHolder: MutableState<Any?>,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Without distinctUntilChanged, a repeated true while the list stays at its end could
        // trigger loading again.
        val flow = snapshotFlow { label.isScrolledToEnd }.distinctUntilChanged()
        flow.collect(
            IncomingCallCollector(
                LoadMoreCollector(stateHolder),
                enabled,
                paginationState
            )
        )
    }
}
