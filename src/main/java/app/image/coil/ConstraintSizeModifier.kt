/*
 * Supplies an image loader with a target size taken from the layout constraints of the node this
 * modifier wraps. Each layout pass calls measure, which stores the incoming constraints and
 * resumes any size() callers that were suspended while the constraints were unbounded. size() then
 * turns each finite maximum into a pixel dimension and each unbounded one into the undefined
 * dimension. measure places the child unchanged, at its own measured size.
 */
package app.image.coil

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.IntOffset
import app.common5.AppUtils
import app.sizing.DimensionDefaults
import app.sizing.DimensionPixels
import app.sizing.DimensionSize
import app.swipe.math.Constraints
import coil3.size.Dimension
import coil3.size.SizeResolver
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class ConstraintSizeModifier : SizeResolver, LayoutModifier {
    private var constraints: Constraints = Constraints(0L)
    /**
     * Holds the continuations of size() calls that are waiting for bounded constraints.
     */
    private var pendingContinuations = mutableListOf<CancellableContinuation<Unit>>()

    fun updateConstraints(newConstraints: Constraints) {
        constraints = newConstraints
        if (!constraints.hasInfiniteSize && pendingContinuations.isNotEmpty()) {
            // The list is swapped for a fresh one before resuming, so removals made by resumed
            // callers never change the list being iterated.
            val continuations = pendingContinuations
            pendingContinuations = mutableListOf()
            continuations.forEach { it.resume(Unit) }
        }
    }

    override suspend fun size(): DimensionSize {
        if (constraints.hasInfiniteSize) {
            // Wait until a measure pass provides bounded constraints.
            var continuation: CancellableContinuation<Unit>? = null
            try {
                suspendCancellableCoroutine<Unit> {
                    continuation = it
                    pendingContinuations.add(it)
                }
            } finally {
                // This runs on cancellation as well as on resume; after updateConstraints has
                // swapped the list, the remove finds nothing and does nothing.
                pendingContinuations.remove(continuation)
            }
        }
        val maxWidth = constraints.maxWidth
        val undefined: Dimension = DimensionDefaults.undefined
        // Int.MAX_VALUE marks an unbounded axis: maxWidth 1080 with maxHeight Int.MAX_VALUE gives
        // a width of 1080 px and an undefined height.
        val width: Dimension = if (maxWidth != Int.MAX_VALUE) {
            AppUtils.checkPixels(maxWidth)
            DimensionPixels(maxWidth)
        } else {
            undefined
        }
        val maxHeight = constraints.maxHeight
        val height: Dimension = if (maxHeight != Int.MAX_VALUE) {
            AppUtils.checkPixels(maxHeight)
            DimensionPixels(maxHeight)
        } else {
            undefined
        }
        return DimensionSize(
            width = width,
            height = height,
        )
    }

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        // Constraints are stored before the child is measured, so a waiting size() call is
        // released during this same pass.
        updateConstraints(constraints)
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) {
            placeable.placeRelative(IntOffset.Zero)
        }
    }
}
