/*
 * Holds the slot contents and settings of one bottom-sheet layout and acts either as its measure
 * policy or as its recomposition step, chosen by kind, which each constructor sets to 0 or 1. Kind
 * 0 measures the bottom button first, because the sheet slot and the sheet and fab offsets depend
 * on that placeable. It then measures the sheet, body, fab and snackbar and returns
 * MeasureScope.A1 with a PlaceLayoutBlock holding every placeable and offset. Kind 1 calls
 * BottomSheetLayout again with the stored values.
 */
package app.bottomsheet4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.layout.Placeable
import ralvalix.ComposableContentLambda
import layoutlambdas.SheetSlotContent
import kotlin.math.roundToInt
import app.cache.state.ComposableLambda

class BottomSheetLayoutLambda : Function2<Any?, Any?, Any?> {
    val kind: Int
    val buttonContent: ComposableLambda
    /**
     * Its value, rounded, gives the sheet's y position once bottomSheetOffset is subtracted.
     */
    val offsetState: State<Float>
    /**
     * When null, no fab slot is measured and no fab is placed.
     */
    val fabContent: Function2<Composer, Int, Unit>?
    val fabPosition: Int
    val snackbarContent: ComposableLambda
    val sheetContent: ComposableLambda
    val bodyContent: ComposableLambda
    val bodyPadding: Int

    // Measure policy of the layout
    constructor(
        buttonContent: ComposableLambda,
        offsetState: State<Float>,
        fabContent: Function2<Composer, Int, Unit>?,
        fabPosition: Int,
        snackbarContent: ComposableLambda,
        sheetContent: ComposableLambda,
        bodyContent: ComposableLambda,
        bodyPadding: Int
    ) {
        kind = 0
        this.buttonContent = buttonContent
        this.offsetState = offsetState
        this.fabContent = fabContent
        this.fabPosition = fabPosition
        this.snackbarContent = snackbarContent
        this.sheetContent = sheetContent
        this.bodyContent = bodyContent
        this.bodyPadding = bodyPadding
    }

    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = arg1 as SubcomposeMeasureScope
                val constraints = arg2 as d5.a_2
                val width = d5.a_2.h(constraints.a)
                val height = d5.a_2.g(constraints.a)
                // Every slot except the body is measured against these constraints, built by
                // d5.a_2.a from zeros and 10.
                val looseConstraints = d5.a_2.a(constraints.a, 0, 0, 0, 0, 10)
                val buttonPlaceable =
                    scope.G0(SlotsEnum.BottomButton, buttonContent)[0]
                        .i0(looseConstraints)
                // Example: a button p of 150 and an a1(FabSpacing) of 16 give 134, which is
                // subtracted from the state offset below.
                val bottomSheetOffset = buttonPlaceable.p - scope.a1(FabSpacing)
                // The button is placed at this y, so a height of 2000 and a p of 150 put it at
                // 1850.
                val onScreenHeight = height - buttonPlaceable.p
                // The sheet slot gets the full height and the button placeable, which is why the
                // button has to be measured before it.
                val sheetPlaceable = scope.G0(
                    SlotsEnum.Sheet,
                    ComposableLambda(SheetSlotContent(sheetContent, height, buttonPlaceable), true, -1083235116)
                )[0].i0(looseConstraints)
                // Example: an offset of 600.4 rounds to 600, and 600 minus 134 gives 466, which is
                // both the sheet's y and the base for the fab's y.
                val sheetOffset = offsetState.value.roundToInt() - bottomSheetOffset
                // The body keeps the loose constraints, except that maxHeight is set to the full
                // height.
                val bodyConstraints = looseConstraints.copy(maxHeight = height)
                val bodyPlaceable = scope.G0(
                    SlotsEnum.Body,
                    ComposableLambda(ComposableContentLambda(bodyPadding, 4, bodyContent), true, 311354911)
                )[0].i0(bodyConstraints)
                val fabPlaceables = fabContent?.let {
                    scope.G0(SlotsEnum.Fab, it).map { measurable ->
                        measurable.i0(looseConstraints)
                    }
                }

                // Only the first fab measurable is placed. A null fabContent or an empty list
                // leaves the fab out, and its width and height fall back to 0.
                val fabPlaceable: Placeable? = if (fabPlaceables != null && !fabPlaceables.isEmpty()) {
                    fabPlaceables[0]
                } else {
                    null
                }
                val fabWidth = fabPlaceable?.o ?: 0
                val fabHeight = fabPlaceable?.p ?: 0

                // Position 1 centers the fab, any other value puts it at the end
                val fabOffsetX = if (fabPosition == 1) {
                    (width - fabWidth) / 2
                } else {
                    // Example: a width of 1080, a fab o of 200 and an end padding of 16 give 864,
                    // while the centered case gives (1080 - 200) / 2 = 440.
                    width - fabWidth - scope.a1(FabEndPadding)
                }
                // The fab sits above sheetOffset by its p plus a1(FabElevation), for example 466 -
                // 150 - 8 = 308.
                val fabOffsetY = sheetOffset - fabHeight - scope.a1(FabElevation)
                val snackbarPlaceable =
                    scope.G0(SlotsEnum.Snackbar, snackbarContent)[0].i0(looseConstraints)
                // Example: (1080 - 600) / 2 = 240. An o larger than width gives a negative x.
                val snackbarOffsetX = (width - snackbarPlaceable.o) / 2
                // bodyOffset is 0 and the top bar is null, so the body goes at y 0 and no top bar
                // is placed.
                return MeasureScope.A1(
                    scope, width, height,
                    PlaceLayoutBlock(
                        bodyPlaceable, 0, null, sheetPlaceable, sheetOffset, fabPlaceable,
                        fabOffsetX, fabOffsetY, buttonPlaceable, onScreenHeight,
                        snackbarPlaceable, snackbarOffsetX
                    )
                )
            }
            else -> {
                // arg2 is not read here. The stored fields are passed back in BottomSheetLayout's
                // own parameter order, which differs from this constructor's order.
                val composer = arg1 as Composer
                val changed = androidx.compose.runtime.k_2.w(24961)
                BottomSheetLayout(
                    buttonContent, snackbarContent, fabContent, sheetContent, bodyContent,
                    fabPosition, bodyPadding, offsetState, composer, changed
                )
                return Unit
            }
        }
    }

    // Recomposition of BottomSheetLayout
    constructor(
        buttonContent: ComposableLambda,
        snackbarContent: ComposableLambda,
        fabContent: Function2<Composer, Int, Unit>?,
        sheetContent: ComposableLambda,
        bodyContent: ComposableLambda,
        fabPosition: Int,
        bodyPadding: Int,
        offsetState: State<Float>,
        changed: Int
    ) {
        // The changed argument is not stored, so only the field values reach the later
        // BottomSheetLayout call.
        kind = 1
        this.buttonContent = buttonContent
        this.snackbarContent = snackbarContent
        this.fabContent = fabContent
        this.sheetContent = sheetContent
        this.bodyContent = bodyContent
        this.fabPosition = fabPosition
        this.bodyPadding = bodyPadding
        this.offsetState = offsetState
    }
}
