/*
 * Holds a sheet's configuration and the drag controller that tracks its value, and moves the sheet
 * by animating that controller. A HalfExpanded start under RevealMode.Fully is rejected before the
 * controller is built. Under RevealMode.AfterFirstShow, HalfExpanded is vetoed once hasBeenShown
 * is true. expand and partialExpand skip a missing anchor, while hide always animates.
 */
package syneren

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.unit.Density
import app.di.cylafen.animateValue
import app.compose7.SyneRenController
import app.swipe.math.FloatUtils

class SheetState(
    initialValue: SheetValue,
    density: Density,
    confirmValueChange: (SheetValue) -> Boolean,
    animationSpec: AnimationSpec<Float>,
    skipHalfExpandedState: RevealMode,
    positionalThreshold: FloatUtils?,
    velocityThreshold: FloatUtils?,
) {
    // Consulted by the value-change check used with RevealMode.AfterFirstShow.
    var hasBeenShown: Boolean = false

    val initialValue: SheetValue = initialValue
    val animationSpec: AnimationSpec<Float> = animationSpec
    val skipHalfExpandedState: RevealMode = skipHalfExpandedState
    val positionalThreshold: FloatUtils? = positionalThreshold
    val velocityThreshold: FloatUtils? = velocityThreshold

    var currentValue: SheetValue = initialValue

    init {
        if (skipHalfExpandedState == RevealMode.Fully &&
            initialValue == SheetValue.HalfExpanded
        ) {
            throw IllegalArgumentException(
                "The initial value must not be set to HalfExpanded if skipHalfExpanded is set to true.",
            )
        }
    }

    /**
     * Both thresholds are fixed pixel sizes from PeekHeightDp and HalfExpandedHeightDp at this
     * density; at density 2 they come to 112 px and 250.
     */
    val anchoredDraggableState: SyneRenController<SheetValue> = SyneRenController(
        initialValue = initialValue,
        positionalThreshold = { _: Float -> with(density) { PeekHeightDp.toPx() } },
        velocityThreshold = { with(density) { HalfExpandedHeightDp.toPx() } },
        animationSpec = animationSpec,
        confirmValueChange = if (skipHalfExpandedState == RevealMode.AfterFirstShow) {
            { value: SheetValue ->
                !(hasBeenShown && value == SheetValue.HalfExpanded) && confirmValueChange(value)
            }
        } else {
            // Other reveal modes pass the caller's check through unchanged.
            confirmValueChange
        },
    )

    suspend fun expand() {
        if (anchoredDraggableState.anchors.hasAnchor(SheetValue.Expanded)) {
            animateTo(SheetValue.Expanded)
        }
    }

    suspend fun hide() {
        animateTo(SheetValue.Hidden)
    }

    suspend fun partialExpand() {
        // A missing anchor makes this a no-op: without a HalfExpanded anchor the sheet stays where
        // it is.
        if (anchoredDraggableState.anchors.hasAnchor(SheetValue.HalfExpanded)) {
            animateTo(SheetValue.HalfExpanded)
        }
    }

    /**
     * Passes the controller's last recorded velocity as the starting velocity.
     */
    suspend fun animateTo(targetValue: SheetValue) {
        animateValue(
            anchoredDraggableState,
            targetValue,
            anchoredDraggableState.lastVelocity,
        )
    }
}
