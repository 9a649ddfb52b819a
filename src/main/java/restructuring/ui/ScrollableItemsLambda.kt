/*
 * Builds the scrollable body shared by the restructuring screens, plus a tap-to-drag modifier for
 * a slider-like track. scrollableItemsLambda returns a composable that takes the scaffold's
 * padding and draws one cell per item, picking the cell and its callback from the item's model
 * type. It also reports a single-column collection of items.size rows to accessibility. tapToDrag
 * works on its own: it reads and writes the caller's mutable offset states, so the tap result
 * lands in the same state the slider draws from.
 */
package restructuring.ui

import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.util2.ListFormatter
import kotlinx.coroutines.launch
import restructuring.ui.cells.InputItem
import restructuring.ui.cells.SimpleCellItem
import restructuring.ui.cells.SquircleCellItem
import restructuring.ui.cells.TableCardSelectItem
import ru.telvoro.elvaria.presentation.model.RestructuringItemModel

// Scrollable column content: one row per item, a separator after each, and a bottom spacer.
internal fun scrollableItemsLambda(
    items: ListFormatter<RestructuringItemModel>,
    bottomSpacing: Dp,
    onInputChanged: (String) -> Unit,
    onSimpleCellClicked: (String) -> Unit,
    onSquircleCellClicked: (String) -> Unit,
    onTableCardSelected: (String) -> Unit,
    shouldAddSeparator: Boolean,
): @Composable (PaddingValues) -> Unit = { values ->
    Column(
        modifier = Modifier
            .padding(values)
            .semantics { collectionInfo = CollectionInfo(items.size, 1) }
            .verticalScroll(rememberScrollState())
            .testTag("restructuring_scrollable_column_tag"),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        for (index in items.indices) {
            // Date-input and status models have no cell in this list and make error throw
            // IllegalStateException, so callers must filter them out of items before calling.
            when (val item = items[index]) {
                is RestructuringItemModel.InputModel -> InputItem(item, index, onInputChanged)
                is RestructuringItemModel.SimpleCellModel -> SimpleCellItem(item, index, onSimpleCellClicked)
                is RestructuringItemModel.SquircleCellModel -> SquircleCellItem(item, index, onSquircleCellClicked)
                is RestructuringItemModel.GalteMexModel -> TableCardSelectItem(item, index, onTableCardSelected)
                is RestructuringItemModel.DateInputModel,
                is RestructuringItemModel.StatusItemModel -> error("invalid item")
            }
            // The separator gets the row index, items.lastIndex and the shouldAddSeparator flag
            // after every row, including the last one.
            ItemSeparator(shouldAddSeparator, index, items.lastIndex)
        }
        // The spacer is inside the scrolled column, so the bottomSpacing gap scrolls with the rows
        // instead of staying fixed on screen.
        Spacer(Modifier.height(bottomSpacing))
    }
}

// Lets a tap on the track move the draggable state when enabled.
internal fun Modifier.tapToDrag(
    enabled: Boolean,
    draggableState: DraggableState,
    interactionSource: MutableInteractionSource,
    maxOffset: Float,
    rawOffset: MutableFloatState,
    thumbOffset: MutableFloatState,
    pressOffset: MutableState<Float>,
): Modifier = composed {
    // enabled is read during composition; when it is false the modifier is returned unchanged and
    // no tap detector is installed.
    if (enabled) {
        val scope = rememberCoroutineScope()
        // These keys restart the detector when the draggable state, interaction source or
        // maxOffset changes. The offset holders are read at tap time, so their latest values are
        // used without a restart.
        pointerInput(draggableState, interactionSource, maxOffset) {
            // Example: with the thumb at 40f and a tap at x = 100f, pressOffset becomes 60f and
            // the drag moves by 60 toward the tap. A tap to the left of the thumb gives a negative
            // delta.
            detectTapGestures { position ->
                pressOffset.value = position.x - thumbOffset.floatValue
                // drag is a suspend call, so it is launched in the remembered scope instead of
                // blocking the tap detector.
                scope.launch {
                    draggableState.drag { dragBy(pressOffset.value) }
                    // This runs only after the drag block returns, copying thumbOffset into
                    // rawOffset so both hold the same position.
                    rawOffset.floatValue = thumbOffset.floatValue
                }
            }
        }
    } else {
        this
    }
}
