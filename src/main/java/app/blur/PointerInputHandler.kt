/*
 * Runs one of several pointer-input gesture loops, chosen by an integer kind, against an untyped
 * target that each branch casts to the type it needs. Kinds 0, 1 and 5 go through
 * PointerGestureRunner.awaitGestures with a gesture lambda. Kind 2 runs inside
 * awaitPointerEventScope, and kinds 3 and 4 run inside CoroutineScopeUtils.withScope. Every other
 * value falls through to detectTaps. The target and kind must match, or the cast throws
 * ClassCastException when invoke runs.
 */
package app.blur

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import account.transfers.collect.ActionSuspendLambda
import app.animation.ChunkNode
import app.ui.dispatch3.BalanceSource
import app.clickable.ClickLambda
import app.clickable.ClickableGestureNode
import app.clickable.PressSuspendLambda
import app.combine.MultiTaskSuspendLambda
import app.coroutines12.CoroutineScopeUtils
import app.coroutines3.PointerEventUtils
import app.coroutines3.PointerGestureRunner
import app.ui.compose.EventHandlerRef
import text.selection.PointerEventLambda
import text.selection.SelectionScope
import ui.focus.FocusPointerNode
import ui.focus.GestureLambda

// Pointer input handler whose behaviour is selected by [kind].
class PointerInputHandler(
    private val target: Any,
    private val kind: Int,
) : PointerInputEventHandler {
    /**
     * The branch depends only on kind, which cannot change, so every restart of pointer input for
     * one handler runs the same branch.
     */
    override suspend fun PointerInputScope.invoke() {
        when (kind) {
            0 -> {
                PointerGestureRunner.awaitGestures(
                    this,
                    PointerEventLambda(1, null, EventHandlerRef(target as ContextMenuModifierNode, 12)),
                )
            }
            1 -> {
                PointerGestureRunner.awaitGestures(
                    this,
                    GestureLambda(target as FocusPointerNode, null, 0),
                )
            }
            2 -> {
                awaitPointerEventScope(PointerEventLambda(0, null, target as (Any?) -> Unit))
            }
            3 -> {
                (target as ClickableGestureNode).run {
                    // The enabled check and the handler check are read once per invocation, so the
                    // first click lambda is null when the node is disabled or has no handler.
                    CoroutineScopeUtils.withScope(
                        block = MultiTaskSuspendLambda(
                            this@invoke,
                            PressSuspendLambda(this, null),
                            if (isEnabled && handler != null) ClickLambda(this, 0) else null,
                            null,
                            ClickLambda(this, 1),
                            null,
                        ),
                    )
                }
            }
            4 -> {
                CoroutineScopeUtils.withScope(
                    ActionSuspendLambda(this, target as BalanceSource, null, 12),
                )
            }
            5 -> {
                (target as SelectionScope).run {
                    // A fresh ChunkNode is built on each invocation from the pointer scope's
                    // current viewConfiguration, so it never carries state across restarts.
                    val chunkNode = ChunkNode(this@invoke.viewConfiguration)
                    PointerGestureRunner.awaitGestures(
                        this@invoke,
                        GestureLambda(chunkNode, dragObserver, selectionState, null),
                    )
                }
            }
            else -> {
                // This branch catches every kind outside 0 to 5, negatives included, and treats
                // target as the onPress callback.
                PointerEventUtils.detectTaps(
                    this,
                    onPress = target as PressGestureScope.(Offset) -> Unit,
                )
            }
        }
    }
}
