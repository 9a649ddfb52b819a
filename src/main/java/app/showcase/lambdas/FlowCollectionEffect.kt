/*
 * Turns a lazy list's scroll position into a Boolean callback. run clears the visibility flag,
 * then watches whether the first visible item index is above zero and reports only the changes.
 */
package app.showcase.lambdas

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class FlowCollectionEffect(
    private val onEvent: (Boolean) -> Unit,
    private val isVisible: MutableState<Boolean>,
    private val listState: LazyListState
) {
    suspend fun run() {
        isVisible.value = false
        // Reports whether the list has been scrolled away from its first item
        val flow: Flow<Boolean> =
            snapshotFlow {
                listState.firstVisibleItemIndex > 0
            }
        // snapshotFlow emits the current value first, so onEvent hears false right away at the
        // top. Moving from item 3 to 5 sends nothing new, and collect suspends until the coroutine
        // is cancelled.
        flow.distinctUntilChanged().collect(BooleanFlowCollector(onEvent))
    }
}
