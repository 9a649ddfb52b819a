package app.operators.ui

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.delay

// Variant 0 jumps to the top, 1-4 animate to the top, the rest animate back only when the list is scrolled.
suspend fun OperatorsPollingLambda(label: Int, repository: LazyListState) {
    when (label) {
        0 -> {
            // scrollToItem moves without animation, and offset 0 aligns the first item exactly at
            // the top edge.
            repository.scrollToItem(0, 0)
            return
        }
        1, 2, 3, 4 -> {
            repository.animateScrollToItem(0)
        }
        else -> {
            // Only the first visible index is checked, so a partly scrolled first item counts as
            // being at the top.
            if (repository.firstVisibleItemIndex != 0) {
                delay(250L)
                repository.animateScrollToItem(0)
            } else {
                return
            }
        }
    }
}
