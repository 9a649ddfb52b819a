/*
 * Layout modifier that narrows a dot by the overflow amount and offsets where it is placed. This
 * only happens in hover mode while the current page is from 2 to maxVisiblePages.
 */
package app.pagination.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import kotlin.math.abs
import ru.telvoro.alrazo.compose.widget.pagination.ViennaPaginationStyle

/** Уменьшает ширину точки на значение [overflow] и сдвигает её при размещении. */
internal fun Modifier.PaginationLayoutBlock(
    index: Int,
    itemCount: Int,
    currentPage: MutableIntState,
    overflow: State<Number>,
    style: ViennaPaginationStyle,
    isHoverPagingEnabled: Boolean,
): Modifier = layout { measurable, constraints ->
    val shift = if (isHoverPagingEnabled && currentPage.intValue > 1 &&
        currentPage.intValue <= style.maxVisiblePages
    ) {
        overflow.value.toInt()
    } else {
        0
    }
    val xOffset = when {
        // One page past maxItemsForExtendedPadding, the dot keeps its width and moves half the
        // overflow left. For example, a shift of 10 gives an offset of -5.
        currentPage.intValue == style.maxItemsForExtendedPadding + 1 -> -shift / 2
        index == itemCount -> -shift
        else -> 0
    }
    // On other pages, the width shrinks by abs(shift): a measured width of 40 with a shift of 10
    // lays out at 30.
    val width = if (currentPage.intValue != style.maxItemsForExtendedPadding + 1) shift else 0
    measurable.measure(constraints).run {
        layout(width = this.width - abs(width), height = height) {
            place(xOffset, 0)
        }
    }
}
