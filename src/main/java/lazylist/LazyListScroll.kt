package lazylist

import androidx.compose.foundation.lazy.LazyListState

/**
 * Scrolls to the item at [index] only when it is not already shown in full; a fully visible item
 * leaves the list where it is.
 */
suspend fun LazyListState.scrollToItemIfNeeded(index: Int) {
    val info = layoutInfo
    val item = info.visibleItemsInfo.firstOrNull { it.index == index }
    val fullyVisible = item != null &&
        item.offset >= info.viewportStartOffset &&
        item.offset + item.size <= info.viewportEndOffset
    if (!fullyVisible) {
        scrollToItem(index)
    }
}
