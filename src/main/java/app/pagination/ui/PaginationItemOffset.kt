/*
 * Moves a pagination dot horizontally by the overflow amount in hover mode. Which dots move is
 * chosen by comparing the dot index and item count with the current page. The states are read
 * inside the offset lambda, so changes only re-place the dot.
 */
package app.pagination.ui

import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import ru.telvoro.alrazo.compose.widget.pagination.ViennaPaginationStyle

internal fun Modifier.PaginationItem(
    index: Int,
    itemCount: Int,
    currentPage: MutableIntState,
    overflow: State<Number>,
    style: ViennaPaginationStyle,
    isHoverPagingEnabled: Boolean,
): Modifier = offset {
    val page = currentPage.intValue
    val shift = overflow.value.toInt()
    // Сдвиг по горизонтали на shift применяется только в ховер-режиме
    val isShifted = isHoverPagingEnabled && when {
        // Example with maxVisiblePages 4, page 7 and itemCount 5: this case applies, and dots with
        // index below 6 shift.
        page > style.maxVisiblePages && itemCount == page - 2 -> index < page - 1
        itemCount == page - 1 -> index < itemCount
        else -> index > itemCount
    }
    when {
        isShifted -> IntOffset(shift, 0)
        else -> IntOffset.Zero
    }
}
