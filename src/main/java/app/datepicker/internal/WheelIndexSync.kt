/*
 * Animates a wheel to a top-row index, but only when its first visible row differs from that index
 * modulo count. Positions several cycles apart count as matching.
 */
package app.datepicker.internal

import androidx.compose.foundation.lazy.LazyListState

internal class WheelIndexSync(
    private val index: Int,
    private val count: Int,
    private val wheelState: LazyListState,
) {
    suspend fun sync() {
        if (index % count != wheelState.firstVisibleItemIndex % count) {
            wheelState.animateScrollToItem(index)
        }
    }
}
