/*
 * Once scrolling has stopped, takes the centre row (two below the first visible row) and lets
 * indexMapper replace its logical index. It then jumps within the same cycle so that the mapped
 * row is centred.
 */
package app.datepicker.internal

import androidx.compose.foundation.lazy.LazyListState

internal class WheelSnapScroller(
    private val wheelState: LazyListState,
    private val indexMapper: (Int) -> Int,
    private val itemCount: Int,
) {
    suspend fun snap() {
        if (!wheelState.isScrollInProgress) {
            val center = wheelState.firstVisibleItemIndex + 2
            val centerMod = center % itemCount
            // With itemCount 31 and centre 1000, centerMod is 8. A mapper returning 8 gives 992 +
            // 8 - 2 = 998, the same top row with its scroll offset reset to zero. A mapper
            // returning 5 gives 995.
            wheelState.scrollToItem(center - centerMod + indexMapper(centerMod) - 2)
        }
    }
}
