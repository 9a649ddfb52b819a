/*
 * Placement step built by BottomSheetLayoutLambda's measure policy. Given a
 * Placeable.PlacementScope, it hands each stored placeable and its coordinates to the scope in a
 * fixed order: body, optional top bar, sheet, optional fab, button, snackbar.
 */
package app.bottomsheet4

import androidx.compose.ui.layout.Placeable

class PlaceLayoutBlock(
    val bodyPlaceable: Placeable,
    val bodyOffset: Int,
    val bodyTopBar: Placeable?,
    val sheetPlaceable: Placeable,
    val sheetOffset: Int,
    val fabPlaceable: Placeable?,
    val fabOffsetX: Int,
    val fabOffsetY: Int,
    val buttonPlaceable: Placeable,
    val onScreenHeight: Int,
    val snackbarPlaceable: Placeable,
    val snackbarOffsetX: Int
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        val scope = arg as Placeable.PlacementScope
        // Only the body goes through PlacementScope.A, while the others use v with 0.0f.
        Placeable.PlacementScope.A(scope, bodyPlaceable, 0, bodyOffset)
        bodyTopBar?.let { scope.v(it, 0, 0, 0.0f) }
        scope.v(sheetPlaceable, 0, sheetOffset, 0.0f)
        fabPlaceable?.let { scope.v(it, fabOffsetX, fabOffsetY, 0.0f) }
        scope.v(buttonPlaceable, 0, onScreenHeight, 0.0f)
        scope.v(snackbarPlaceable, snackbarOffsetX, 0, 0.0f)
        return Unit
    }
}
