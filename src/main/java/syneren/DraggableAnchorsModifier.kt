/*
 * Measures its child at the given constraints and places it unchanged at the origin, and on
 * measuring asks anchorsCalculator for a Pair of anchors and a target value. When the anchors
 * differ from anchorState's, they are stored, and the state either snaps to the target at once or
 * keeps it as a pending drag target.
 */
package syneren

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import app.compose7.SyneRenController
import ru.telvoro.addressv2.presentation.ui.compose.bottomsheet.details.DraggableAnchors
import skeleton.ContentLambda
import androidx.compose.ui.Modifier
import androidx.compose.foundation.gestures.Orientation

/**
 * Layout node that recomputes the drag anchors from the measured size and hands them,
 * together with the new target, to [anchorState].
 */
internal class DraggableAnchorsModifier : Modifier.Node(), LayoutModifierNode {

    /**
     * anchorState and anchorsCalculator must be assigned before the first measure pass, or reading
     * them throws UninitializedPropertyAccessException.
     */
    lateinit var anchorState: SyneRenController
    lateinit var anchorsCalculator: ContentLambda

    lateinit var flingBehavior: Orientation

    private var wasMeasured = false

    /**
     * Resetting lets a reattached node recompute anchors in its first lookahead pass.
     */
    override fun onDetach() {
        wasMeasured = false
    }

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        if (!isLookingAhead || !wasMeasured) {
            val anchorsAndTarget = anchorsCalculator.invoke(
                IntSize(placeable.width, placeable.height),
                constraints
            ) as Pair<*, *>
            @Suppress("UNCHECKED_CAST")
            val newAnchors = anchorsAndTarget.first as DraggableAnchors<Any?>
            val newTarget = anchorsAndTarget.second
            if (anchorState.anchors != newAnchors) {
                anchorState.anchorsState.value = newAnchors
                // Snap right away only if no drag currently holds the mutex,
                // otherwise remember the target for later
                val mutex = anchorState.dragMutex.b
                val snapped = mutex.tryLock()
                if (snapped) {
                    try {
                        val targetOffset = anchorState.anchors.positionOf(newTarget)
                        // A NaN offset, which MapDraggableAnchors returns for a missing key, skips
                        // the drag but the current value is still updated.
                        if (!targetOffset.isNaN()) {
                            anchorState.dragScope.dragTo(targetOffset, 0f)
                            anchorState.dragTargetState.value = null
                        }
                        anchorState.updateCurrentValue(newTarget)
                    } finally {
                        mutex.n(null)
                    }
                }
                if (!snapped) {
                    anchorState.dragTargetState.value = newTarget
                }
            }
        }
        // Example: the first lookahead pass computes anchors and sets this true, later lookahead
        // passes skip the work, and non-lookahead passes recompute every time without changing the
        // flag.
        wasMeasured = isLookingAhead || wasMeasured
        return layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }
}
