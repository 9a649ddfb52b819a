/*
 * Wraps a SyneRenController built from the initial CollapseState, density-based thresholds,
 * animation spec and change callback, and settles it on request.
 */
package app.compose7

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.unit.Density

internal class DraggableStateHolder(
    collapseState: CollapseState,
    density: Density,
    spec: AnimationSpec<Float>,
    onChange: (Any?) -> Unit
) {
    val draggableState = SyneRenController(
        initialValue = collapseState,
        positionalThreshold = AnimationSpec2(density, 0),
        velocityThreshold = ListPagingSource(density, 0),
        animationSpec = spec,
        confirmValueChange = onChange
    )

    suspend fun settleState() {
        // Settles to Expanded only when the current anchors include it, otherwise to Collapsed.
        val target =
            if (draggableState.getMaterialAnchors().hasAnchorFor(CollapseState.Expanded)) {
                CollapseState.Expanded
            } else {
                CollapseState.Collapsed
            }
        CollapseController.settle(
            draggableState = draggableState,
            target = target
        )
    }
}
