package app.budget.ui

import androidx.compose.foundation.lazy.LazyListState
import kotlin.math.max

// Kind 0 scrolls the list so the selected number (1-based) is first; kind 1 snaps to an item and offset.
class ScrollToItemCoroutine private constructor(
    private val kind: Int,
    private val listState: LazyListState,
    private val index: Int,
    private val value: Int,
) : suspend (Any?) -> Unit {

    constructor(index: Int, value: Int, listState: LazyListState) : this(1, listState, index, value)

    constructor(value: Int, listState: LazyListState) : this(0, listState, 0, value)

    override suspend fun invoke(scope: Any?) {
        when (kind) {
            // value 1 scrolls to item 0. A value of 0 or below is clamped to 0 instead of passing
            // a negative index.
            0 -> listState.scrollToItem(max(value - 1, 0))
            else -> listState.scrollToItem(index, value)
        }
    }
}
