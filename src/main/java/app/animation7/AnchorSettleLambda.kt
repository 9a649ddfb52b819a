@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.animation7

import androidx.compose.material3.internal.AnchoredDragScope
import androidx.compose.material3.internal.DraggableAnchors
import app.common.AnimatedValueHolder
import app.compose7.SyneRenController
import animation.AnimationRunner
import app.specs.SpecSource

/**
 * Animates the drag offset of [owner] to the position of [pendingValue] in [anchors],
 * starting with [targetVelocity]. Nothing happens when that position is NaN.
 */
suspend fun <T> AnchoredDragScope.settleToAnchor(
    anchors: DraggableAnchors<T>,
    pendingValue: T,
    owner: SyneRenController,
    targetVelocity: Float
) {
    // positionOf yields NaN when pendingValue has no anchor.
    val targetPosition = anchors.positionOf(pendingValue)

    if (!targetPosition.isNaN()) {
        // A NaN offset means none has been set yet; start from zero then
        var previousOffset = if (owner.offsetValue.floatValue.isNaN()) 0f else owner.offsetValue.floatValue
        // Both casts throw ClassCastException if specSource or its holder is of another type.
        val animationSpec = ((owner.specSource as SpecSource).holder as AnimatedValueHolder).animationSpec

        // Each frame's value and velocity go to dragTo, moving the offset from its current value
        // to the anchor.
        AnimationRunner.animate(
            previousOffset,
            targetPosition,
            targetVelocity,
            animationSpec
        ) { value, velocity ->
            dragTo(value, velocity)
            previousOffset = value
        }
    }
}
