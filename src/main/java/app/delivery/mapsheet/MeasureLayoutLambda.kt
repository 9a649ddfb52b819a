package app.delivery.mapsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import app.ui.screens4.ContentSlot

/**
 * Measures the main slot without minimum size, then composes the dependent slot with the height
 * of the first main child and the summed height of the first two, and lays it out over the full size.
 */
internal fun layeredMeasurePolicy(
    mainContent: @Composable () -> Unit,
    dependentContent: @Composable (Int, Int) -> Unit
): SubcomposeMeasureScope.(Constraints) -> MeasureResult = { constraints ->
    val width = constraints.maxWidth
    val height = constraints.maxHeight
    val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
    val placeables = subcompose(AccountType2.Main, mainContent).map { it.measure(looseConstraints) }
    val mainHeight = placeables[0].height
    val totalHeight = placeables[1].height + mainHeight
    val dependentPlaceable = subcompose(AccountType2.Dependent) {
        // Main content must emit at least two children. Receives the first one's height and the
        // sum of the first two, e.g. heights 120 and 80 give (120, 200).
        dependentContent(mainHeight, totalHeight)
    }[0].measure(constraints)
    layout(width, height) {
        // Only the dependent slot is placed. The main slot is measured just to size it and is
        // never drawn here.
        dependentPlaceable.placeRelative(0, 0)
    }
}

/**
 * Same measuring as [layeredMeasurePolicy], keyed by [ContentSlot].
 */
internal fun contentSlotMeasurePolicy(
    mainContent: @Composable () -> Unit,
    dependentContent: @Composable (Int, Int) -> Unit
): SubcomposeMeasureScope.(Constraints) -> MeasureResult = { constraints ->
    val width = constraints.maxWidth
    val height = constraints.maxHeight
    val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
    val placeables = subcompose(ContentSlot.Main, mainContent).map { it.measure(looseConstraints) }
    val mainHeight = placeables[0].height
    val totalHeight = placeables[1].height + mainHeight
    val dependentPlaceable = subcompose(ContentSlot.Dependent) {
        // Same contract as layeredMeasurePolicy: at least two main children, and the dependent
        // slot is laid out over the full incoming size.
        dependentContent(mainHeight, totalHeight)
    }[0].measure(constraints)
    layout(width, height) {
        dependentPlaceable.placeRelative(0, 0)
    }
}
