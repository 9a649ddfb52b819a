package app.bottomsheet4

import androidx.compose.ui.layout.d1_2
import androidx.compose.ui.layout.e1_2

class PlaceLayoutBlock(
    val bodyPlaceable: e1_2,
    val bodyOffset: Int,
    val bodyTopBar: e1_2?,
    val sheetPlaceable: e1_2,
    val sheetOffset: Int,
    val fabPlaceable: e1_2?,
    val fabOffsetX: Int,
    val fabOffsetY: Int,
    val buttonPlaceable: e1_2,
    val onScreenHeight: Int,
    val snackbarPlaceable: e1_2,
    val snackbarOffsetX: Int
) : Function1<Any?, Any?> {

    /**
     * Placement order is drawing order at equal z-index. The body goes first and the snackbar
     * last, so the snackbar draws above the sheet, fab and button.
     */
    override fun invoke(arg: Any?): Any? {
        val scope = arg as d1_2
        d1_2.A(scope, bodyPlaceable, 0, bodyOffset)
        bodyTopBar?.let { scope.v(it, 0, 0, 0.0f) }
        scope.v(sheetPlaceable, 0, sheetOffset, 0.0f)
        fabPlaceable?.let { scope.v(it, fabOffsetX, fabOffsetY, 0.0f) }
        scope.v(buttonPlaceable, 0, onScreenHeight, 0.0f)
        scope.v(snackbarPlaceable, snackbarOffsetX, 0, 0.0f)
        return Unit
    }
}
