/*
 * Selection callbacks are packed into one Function0 that dispatches on kind, and every kind acts
 * on the shared SelectionState and its registry. Kinds 0 and 1 feed handle positions to the handle
 * composables built by SelectionContent. Kind 2 opens the annotated text screen, and kind 3 clears
 * the selection. Kind 4 computes the toolbar rectangle in root coordinates, and kind 5 copies,
 * then clears when interactive. Kind 6 is a predicate tied to the text-action flag set by kind 2.
 * Any other kind selects all text by rebuilding the registry's subselections map.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package text.selection

import androidx.compose.foundation.text.selection.Selectable
import app.collection.LongKeyMap
import app.graphics.Offset
import androidx.compose.ui.geometry.Rect
import app.ranges.TextRanges
import app.ui.compose11.AnnotatedText
import app.ui.compose11.TextRange
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.min

/**
 * Callbacks of the selection; [kind] picks the one that runs.
 */
class SelectionAction(private val state: SelectionState, private val kind: Int) : Function0<Any?> {

    /**
     * Return type depends on [kind]. Kinds 0 and 1 return an Offset, 4 returns a Rect or null,
     * and 6 returns a Boolean. All other kinds return Unit.
     */
    override fun invoke(): Any? {
        // Packed value used for the Offset when a handle position state holds null.
        val unspecifiedOffset = 9205357640488583168L
        return when (kind) {
            // position of the start handle
            0 -> {
                val value = state.startHandlePositionState.value
                Offset(value?.packedValue ?: unspecifiedOffset)
            }
            // position of the end handle
            1 -> {
                val value = state.endHandlePositionState.value
                Offset(value?.packedValue ?: unspecifiedOffset)
            }
            // runs the text action on the selected text
            2 -> {
                val selectionState = this.state
                // While the state is interactive, this flag makes kind 6 return false. The drag
                // fields are cleared so no handle stays marked as being dragged.
                selectionState.textActionStarted = true
                selectionState.dismissToolbar()
                selectionState.draggingHandleState.value = null
                selectionState.currentDragPositionState.value = null
                // textActionRequested is reset at the end on every path, so each request is
                // handled at most once.
                if (selectionState.textActionRequested && selectionState.hasSelection()) {
                    var text: AnnotatedText? = null
                    var range: TextRange? = null
                    var textId = 0L
                    val registry = selectionState.registry
                    val selectables = registry.sortedSelectables(selectionState.requireContainerCoordinates())
                    // Finds the last selectable, in sorted order, whose subselection has start !=
                    // end.
                    val lastSelectedIndex = selectables.indexOfLast { selectable ->
                        val selection = registry.subselections().get(selectable.k())
                        selection != null && selection.start.offset != selection.end.offset
                    }
                    if (lastSelectedIndex != -1) {
                        // The loop stops at the first selectable that has any subselection. Its
                        // text is recorded only if its index is at or past the last non-collapsed
                        // index. Example: subselections at indices 1 and 3 with only 3
                        // non-collapsed, so the loop breaks at 1, 1 < 3, and nothing is recorded.
                        // With a single subselection at index 2, that one is recorded.
                        for (index in 0 until selectables.size) {
                            val selectable = selectables[index]
                            val selection = registry.subselections().get(selectable.k())
                            if (selection != null) {
                                val selectableText = selectable.getText()
                                // Start and end offsets are packed unchanged, so a backward
                                // selection keeps start > end.
                                val selectedRange = TextRanges.pack(selection.start.offset, selection.end.offset)
                                val isLastSelected = index >= lastSelectedIndex
                                val id = selectable.k()
                                if (isLastSelected) {
                                    text = selectableText
                                    range = TextRange(selectedRange)
                                    textId = id
                                }
                                break
                            }
                        }
                    }
                    val selectedText = text
                    // An id of 0 is treated as absent, and empty text opens nothing.
                    if (selectedText != null && range != null && textId != 0L && selectedText.length > 0) {
                        // When the scope is null, no screen is shown. Otherwise the screen opens
                        // asynchronously, after invoke has returned.
                        selectionState.getCoroutineScope?.launch {
                            selectionState.showAnnotatedTextScreen(text, range, textId)
                        }
                    }
                }
                selectionState.textActionRequested = false
                Unit
            }
            3 -> {
                state.clearSelection()
                Unit
            }
            // bounds for the selection toolbar
            4 -> {
                val registry = state.registry
                // The value is read and discarded. When this runs under a snapshot observer, the
                // read makes layout changes trigger a recomputation.
                state.layoutChangeState.value
                if (state.currentSelection() != null) {
                    val containerCoordinates = state.containerCoordinates
                    // Bounds are computed only with container coordinates present and p() true;
                    // otherwise the result is null.
                    if (containerCoordinates != null && containerCoordinates.p()) {
                        val selectables = registry.sortedSelectables(state.requireContainerCoordinates())
                        val selected = ArrayList<Pair<Selectable, TextSelection>>(selectables.size)
                        var edgeSelections: List<Pair<Selectable, TextSelection>> = selected
                        for (index in 0 until selectables.size) {
                            val selectable = selectables[index]
                            val selection = registry.subselections().get(selectable.k())
                            val pair = if (selection != null) selectable to selection else null
                            if (pair != null) {
                                selected.add(pair)
                            }
                        }
                        val selectedCount = selected.size
                        // With two or more selected pairs, only the first and last in sorted order
                        // are measured. Example: three pairs become two. A single pair is used as
                        // is.
                        if (selectedCount != 0 && selectedCount != 1) {
                            edgeSelections = listOf(edgeSelections.first(), edgeSelections.last())
                        }
                        if (edgeSelections.isNotEmpty()) {
                            val empty = edgeSelections.isEmpty()
                            val emptyRect = SelectionBounds.empty
                            val bounds: Rect
                            if (empty) {
                                bounds = emptyRect
                            } else {
                                // Accumulators start at opposite infinities so the first measured
                                // box sets them.
                                var bottom = Float.NEGATIVE_INFINITY
                                var left = Float.POSITIVE_INFINITY
                                var top = Float.POSITIVE_INFINITY
                                var right = Float.NEGATIVE_INFINITY
                                for (index in 0 until edgeSelections.size) {
                                    val (selectable, selection) = edgeSelections[index]
                                    val startOffset = selection.start.offset
                                    val endOffset = selection.end.offset
                                    // Collapsed selections, and selectables whose d() is null, add
                                    // nothing to the bounds.
                                    if (startOffset != endOffset) {
                                        val coordinates = selectable.d()
                                        if (coordinates != null) {
                                            val minOffset = min(startOffset, endOffset)
                                            // The end offset is exclusive, so minus one gives the
                                            // last selected character. Example: start 7, end 3
                                            // gives offsets 3 and 6. Start 5, end 6 gives only 5.
                                            val maxOffset = max(startOffset, endOffset) - 1
                                            val offsets = if (minOffset == maxOffset) {
                                                intArrayOf(minOffset)
                                            } else {
                                                intArrayOf(minOffset, maxOffset)
                                            }
                                            var boxTop = Float.POSITIVE_INFINITY
                                            var boxRight = Float.NEGATIVE_INFINITY
                                            var boxLeft = Float.POSITIVE_INFINITY
                                            var boxBottom = Float.NEGATIVE_INFINITY
                                            for (offsetIndex in 0 until offsets.size) {
                                                val box = selectable.j(offsets[offsetIndex])
                                                boxLeft = min(boxLeft, box.left)
                                                boxTop = min(boxTop, box.top)
                                                boxRight = max(boxRight, box.right)
                                                boxBottom = max(boxBottom, box.bottom)
                                            }
                                            // offsets are packed as x in the high and y in the low 32 bits
                                            val localTopLeft = Offset(
                                                (boxTop.toRawBits().toLong() and 0xffffffffL) or
                                                    (boxLeft.toRawBits().toLong() shl 32)
                                            )
                                            val localBottomRight = Offset(
                                                (boxBottom.toRawBits().toLong() and 0xffffffffL) or
                                                    (boxRight.toRawBits().toLong() shl 32)
                                            )
                                            // The converted corners are unpacked with the same
                                            // x-high, y-low layout and merged into the running
                                            // container-space bounds.
                                            val topLeft = containerCoordinates.P(coordinates, localTopLeft).packedValue
                                            val bottomRight = containerCoordinates.P(coordinates, localBottomRight).packedValue
                                            left = min(left, Float.fromBits((topLeft shr 32).toInt()))
                                            top = min(top, Float.fromBits((topLeft and 0xffffffffL).toInt()))
                                            right = max(right, Float.fromBits((bottomRight shr 32).toInt()))
                                            bottom = max(bottom, Float.fromBits((bottomRight and 0xffffffffL).toInt()))
                                        }
                                    }
                                }
                                // If nothing was measured, this is Rect(+inf, +inf, -inf, -inf).
                                // Intersecting it gives a negative width, so null is returned.
                                bounds = Rect(left, top, right, bottom)
                            }
                            if (bounds != emptyRect) {
                                val visibleBounds = SelectionBounds.visibleBounds(containerCoordinates).intersect(bounds)
                                // A negative width or height means the bounds lie outside the
                                // visible area.
                                if (!(visibleBounds.right - visibleBounds.left < 0f) &&
                                    !(visibleBounds.bottom - visibleBounds.top < 0f)
                                ) {
                                    val rootBounds = visibleBounds.translate(containerCoordinates.H(Offset(0L)))
                                    val bottom = rootBounds.bottom
                                    // The bottom is extended by four times
                                    // SelectionHandleDefaults.height.
                                    return rootBounds.copy(bottom = SelectionHandleDefaults.height * 4 + bottom)
                                }
                            }
                        }
                    }
                }
                // Null when there is no selection, no usable coordinates, or no visible overlap.
                null
            }
            5 -> {
                // Copies first; the selection is cleared only when interactive, so a
                // non-interactive state keeps it.
                state.copy()
                if (state.isInteractive()) {
                    state.clearSelection()
                }
                Unit
            }
            // False only while a text action has started and the state is interactive.
            6 -> !(state.textActionStarted && state.isInteractive())
            // selects the whole text of every selectable
            else -> {
                val registry = state.registry
                val selectables = registry.sortedSelectables(state.requireContainerCoordinates())
                if (!selectables.isEmpty()) {
                    // Select-all builds a fresh map instead of editing the current one.
                    // Selectables whose l() is null are skipped.
                    val subselections = LongKeyMap()
                    var first: TextSelection? = null
                    var last: TextSelection? = null
                    for (index in 0 until selectables.size) {
                        val selectable = selectables[index]
                        val selection = selectable.l()
                        if (selection != null) {
                            if (first == null) {
                                first = selection
                            }
                            val id = selectable.k()
                            // Each id is written at the slot findInsertIndex returns for it.
                            val slot = subselections.findInsertIndex(id)
                            val values = subselections.values
                            subselections.keys[slot] = id
                            values[slot] = selection
                            last = selection
                        }
                    }
                    // If no selectable produced a selection, nothing changes.
                    if (subselections.size != 0) {
                        var selection = first
                        // Several selections are merged from the first one's start to the last
                        // one's end. Example: with one selectable, first == last and it is used
                        // directly.
                        if (first != last) {
                            selection = TextSelection(first!!.start, last!!.end, false)
                        }
                        // The registry is updated before onSelectionChange runs, so the callback
                        // sees the new subselections.
                        registry.subselectionsState.value = subselections
                        state.onSelectionChange.invoke(selection)
                        state.previousSelection = null
                    }
                }
                Unit
            }
        }
    }
}
