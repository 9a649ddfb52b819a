/*
 * A Function2 invoked with a Composer and changed flags serves as a composable body, chosen by
 * kind. Kind 0 emits the wrapped content, then start and end handles when the state is
 * interactive, handles are enabled and the selection is not collapsed. Each handle gets a drag
 * observer, a SelectionAction position lambda of kind 0 or 1, and a press handler, all cached in
 * composer slots. Kinds 1 and 2 forward state and content to SelectionComposables.container and
 * SelectionComposables.layout. Replace groups with fixed keys bracket each conditional branch so
 * the slot structure stays stable across recompositions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package text.selection

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.j_2
import app.cache.state.ComposableLambda
import app.input.PointerInputModifiers
import app.selectioncontainer.SelectionComposables

/**
 * Composable bodies around the selection; [kind] picks the one that runs.
 */
class SelectionContent(
    private val state: SelectionState,
    private val content: ComposableLambda,
    changedFlags: Int,
    private val kind: Int
) : Function2<Any?, Any?, Unit> {

    /**
     * Builds the kind 0 body with zero changed flags.
     */
    constructor(content: ComposableLambda, state: SelectionState) : this(state, content, 0, 0)

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            // content followed by the selection handles
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // When the low two bits of changed equal 2 and shouldExecute declines,
                // skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The wrapped content is emitted on every executed pass, before any handle.
                    content.invoke(composer, 0)
                    val selectionState = this.state
                    if (selectionState.isInteractive() && selectionState.handlesEnabledState.value) {
                        val selection = selectionState.currentSelection()
                        // Handles appear only for a non-collapsed selection.
                        if (selection != null && selection.start != selection.end) {
                            // Every path opens and closes matching replace groups. With current
                            // null, 2011629175 is closed at 436 and the outer group at 443.
                            // Otherwise 434, 436 and 443 close three groups. The else branches
                            // open 2005806539, which 443 closes.
                            composer.startReplaceGroup(-1736224054)
                            val current = selectionState.currentSelection()
                            if (current == null) {
                                composer.startReplaceGroup(2011629175)
                            } else {
                                composer.startReplaceGroup(2011629176)
                                composer.startReplaceGroup(-1736222526)
                                // The start handle is composed first, then the end handle, each
                                // reading its own cached slots in that order.
                                val handles = listOf(true, false)
                                for (index in 0 until handles.size) {
                                    val isStart = handles[index]
                                    val observerChanged = composer.changed(isStart)
                                    var observerSlot = composer.rememberedValue()
                                    val empty = Composer.Empty
                                    // The observer, position lambda and press handler are cached
                                    // in composer slots. Each is rebuilt only when its key check
                                    // reports a change or the slot equals Composer.Empty.
                                    if (observerChanged || observerSlot == empty) {
                                        observerSlot = SelectionHandleDragObserver(isStart, selectionState)
                                        composer.updateRememberedValue(observerSlot)
                                    }
                                    val dragObserver = observerSlot as TextDragObserver
                                    val positionChanged = composer.changed(isStart)
                                    var positionSlot = composer.rememberedValue()
                                    if (positionChanged || positionSlot == empty) {
                                        // Start uses kind 0 and end uses kind 1, so each handle
                                        // reads its own position state.
                                        positionSlot = if (isStart) {
                                            SelectionAction(selectionState, 0)
                                        } else {
                                            SelectionAction(selectionState, 1)
                                        }
                                        composer.updateRememberedValue(positionSlot)
                                    }
                                    val position = positionSlot as Function0<*>
                                    val direction = if (isStart) current.start.direction else current.end.direction
                                    // Stays 0f when the selection or the selectable for its anchor
                                    // is gone.
                                    var lineHeight = 0f
                                    if (isStart) {
                                        // currentSelection() is re-read here instead of reusing
                                        // current.
                                        val latest = selectionState.currentSelection()
                                        if (latest != null) {
                                            val anchor = latest.start
                                            val selectable = selectionState.selectableFor(anchor)
                                            if (selectable != null) {
                                                lineHeight = selectable.b(anchor.offset)
                                            }
                                        }
                                    } else {
                                        val latest = selectionState.currentSelection()
                                        if (latest != null) {
                                            val anchor = latest.end
                                            val selectable = selectionState.selectableFor(anchor)
                                            if (selectable != null) {
                                                lineHeight = selectable.b(anchor.offset)
                                            }
                                        }
                                    }
                                    val offsetProvider = HandleOffsetProvider(position)
                                    val handlesCrossed = current.handlesCrossed
                                    // Keyed on the observer instance, so a rebuilt observer also
                                    // rebuilds the press handler.
                                    val handlerChanged = composer.changedInstance(dragObserver)
                                    var handlerSlot = composer.rememberedValue()
                                    if (handlerChanged || handlerSlot == empty) {
                                        handlerSlot = SelectionHandlePressDo(dragObserver, 0)
                                        composer.updateRememberedValue(handlerSlot)
                                    }
                                    val selectionHandlePressDo = handlerSlot as PointerInputEventHandler
                                    SelectionHandleContent(
                                        offsetProvider,
                                        isStart,
                                        direction,
                                        handlesCrossed,
                                        0L,
                                        lineHeight,
                                        PointerInputModifiers.pointerInput(j_2.b, dragObserver, selectionHandlePressDo),
                                        composer,
                                        0
                                    )
                                }
                                composer.endReplaceGroup()
                            }
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(2005806539)
                        }
                    } else {
                        composer.startReplaceGroup(2005806539)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val composer = p1 as Composer
                // The cast throws if p2 is not an Int; the flags are then replaced by k_2.w(49).
                p2 as Int
                val flags = k_2.w(49)
                SelectionComposables.container(this.state, content, composer, flags)
            }
            else -> {
                val composer = p1 as Composer
                p2 as Int
                // Same as kind 1, but content is routed to SelectionComposables.layout.
                val flags = k_2.w(49)
                SelectionComposables.layout(this.state, content, composer, flags)
            }
        }
    }
}
