/*
 * Holds drag-to-reorder state: which index is dragged, how far the drag and auto-scroll have
 * moved, and an animatable that settles the item after a drop. endDrag captures the final offset,
 * animates to it and clears the drag fields.
 */
package reorder

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.compose10.CalendarSelectionHandler
import app.coroutines12.CoroutineLauncher
import app.coroutines3.Orientation
import app.util2.ListFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

class ReorderState(
    val lazyListState: CalendarSelectionHandler,
    val scope: CoroutineScope,
    val startIndex: Int,
    val onMove: (from: Int, to: Int) -> Unit,
    val onDrop: () -> Unit,
    val ignoredIndexes: ListFormatter<Int>,
    val orientation: Orientation
) {
    /**
     * Null means no drag is in progress.
     */
    val draggedIndex: MutableState<Int?> = mutableStateOf(null)
    var targetIndex = -1
    var scrollLimit = Int.MAX_VALUE
    val moveChannel = Channel<Unit>()
    val dragOffset: MutableFloatState = mutableFloatStateOf(0f)
    val autoScroll: MutableIntState = mutableIntStateOf(0)

    /**
     * Set while the drop animation runs and cleared inside the launched block once it finishes.
     */
    val droppedIndex: MutableState<Int?> = mutableStateOf(null)

    val offsetAnimatable: Animatable<Float, AnimationVector1D> = Animatable(0f)

    val currentDraggedIndex: Int? get() = draggedIndex.value

    /**
     * Null when nothing is dragged or the dragged item is outside the visible items.
     */
    val draggedItem: LazyListItemInfo?
        get() = lazyListState.layoutInfo.visibleItemsInfo.find { ui -> ui.index == currentDraggedIndex }


    /**
     * Example: autoScroll 40, dragOffset 260 and item offset 200 give 40 + 260 - 200 = 100.
     */
    fun computeDragOffset(): Float = draggedItem?.let {
        autoScroll.intValue + dragOffset.floatValue - it.offset
    } ?: 0f

    fun endDrag() {
        if (currentDraggedIndex != null) {
            droppedIndex.value = currentDraggedIndex
            // This must be read before the fields below are reset, because computeDragOffset
            // depends on them.
            val toValue = computeDragOffset()
            CoroutineLauncher.launch(
                scope = scope,
                block = { offsetAnimatable.animateTo(targetValue = toValue)
                    droppedIndex.value = null }
            )
            onDrop()
        }
        // These resets run even when no drag was active.
        dragOffset.floatValue = 0f
        draggedIndex.value = null
        autoScroll.intValue = 0
    }
}
