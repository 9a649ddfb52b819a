/*
 * Positions up to five child placeables, and the object itself serves as the placement lambda of a
 * layout. Each secondary constructor fixes the mode and stores that mode's inputs in the shared
 * state and scopeOrPlaceable slots, which invoke casts back to their real types. Mode 0 holds
 * padding and a MeasureScope, and mode 1 holds a TextFieldMeasurePolicy and a trailing placeable.
 * Height is set in the constructor body, after the primary constructor has run.
 */
package app.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.ui.unit.LayoutDirection
import textinput.TextFieldMeasurePolicy
import kotlin.math.roundToInt

class LayoutPlacer private constructor(
    private val state: Any?,
    // 0: placement around the center placeable, 1: bottom-aligned placement
    private val mode: Int,
    private val startPlaceable: Placeable?,
    private val endPlaceable: Placeable?,
    private val centerPlaceable: Placeable?,
    private val extraPlaceable: Placeable?,
    private val scopeOrPlaceable: Any?,
    private val width: Int
) : (PlacementScope) -> Unit {
    constructor(
        startPlaceable: Placeable?,
        endPlaceable: Placeable?,
        centerPlaceable: Placeable?,
        height: Int,
        extraPlaceable: Placeable?,
        width: Int,
        padding: PaddingValues,
        scope: MeasureScope
    ) : this(padding, 0, startPlaceable, endPlaceable, centerPlaceable, extraPlaceable, scope, width) {
        this.height = height
    }

    constructor(
        startPlaceable: Placeable?,
        height: Int,
        endPlaceable: Placeable?,
        centerPlaceable: Placeable?,
        extraPlaceable: Placeable?,
        measurePolicy: TextFieldMeasurePolicy,
        trailingPlaceable: Placeable?,
        width: Int
    ) : this(measurePolicy, 1, startPlaceable, endPlaceable, centerPlaceable, extraPlaceable, trailingPlaceable, width) {
        this.height = height
    }

    private var height = 0
    override fun invoke(placementScope: PlacementScope) {
        when (mode) {
            0 -> {
                val padding = state as PaddingValues
                val measureScope = scopeOrPlaceable as MeasureScope
                val start = startPlaceable
                // Mode 0 needs a center placeable; a null one throws NullPointerException here.
                val center = centerPlaceable!!
                val totalHeight = height
                val totalWidth = width
                if (start != null) {
                    with(placementScope) {
                        // Integer division: width 200, center 100 and start 40 give (200 - 100 +
                        // 40) / 2 = 70.
                        val middleFramePadding =
                            (totalWidth - center.width + start.width) / 2
                        // Only the pixel value of padding.b is halved before it is subtracted, so
                        // 16 px gives 200 - 8 = 192.
                        val end2 = totalWidth - padding.b(
                            measureScope.layoutDirection
                        ).roundToPx() / 2
                        // The factor (direction sign + 1) is 2 in left-to-right and 0 in
                        // right-to-left, so start lands at x = 192 - 70 = 122 or at x = 0. Place
                        // applies no mirroring, and y centers start vertically.
                        start.place(
                            Math.round(
                                ((if (measureScope.layoutDirection == LayoutDirection.Ltr) 1f else -1f) + 1f) *
                                        ((end2 - middleFramePadding) / 2f)
                            ), Math.round(
                                (1f + 0f) * ((totalHeight - start.height) / 2f)
                            ), 0f
                        )
                    }
                }
                with(placementScope) {
                    // The same factor gives x = width - end width in left-to-right and 0
                    // otherwise. The (1 + -1) factor gives y = 0, the top edge.
                    endPlaceable?.placeRelative(
                        Math.round(
                            ((if (measureScope.layoutDirection == LayoutDirection.Ltr) 1f else -1f) + 1f) *
                                    ((totalWidth - endPlaceable.width) / 2f)
                        ), Math.round((1f + -1f) * ((totalHeight - endPlaceable.height) / 2f))
                    )
                    center.placeRelative(
                        0, Math.round((1f + 0f) * ((totalHeight - center.height) / 2f))
                    )
                    extraPlaceable?.let {
                        // The horizontal rule is the same as for end. The (1 + 1) factor gives y =
                        // height - extra height, the bottom edge.
                        it.place(
                            Math.round(
                                ((if (measureScope.layoutDirection == LayoutDirection.Ltr) 1f else -1f) + 1f) *
                                        ((totalWidth - it.width) / 2f)
                            ), Math.round(
                                (1f + 1f) * ((totalHeight - it.height) / 2f)
                            ), 0f
                        )
                    }
                }
            }

            else -> {
                // Mode 1 bottom-aligns start, end, center and trailing, and lays out start first,
                // then end and center from the left.
                val policy = state as TextFieldMeasurePolicy
                val trailing = scopeOrPlaceable as Placeable?
                val start = startPlaceable
                var startWidth = 0
                val totalHeight = height
                with(placementScope) {
                    start?.place(0, totalHeight - start.height)
                    startWidth = start?.width ?: 0
                    // End is required here; it begins where start ends, or at 0 when there is no
                    // start.
                    endPlaceable!!.place(startWidth, totalHeight - endPlaceable.height)
                    centerPlaceable?.placeRelative(startWidth, totalHeight - centerPlaceable.height, 0f)
                    extraPlaceable?.let { placeable ->
                        val progress = policy.animationProgress.value
                        // Extra moves linearly from the top-left corner at progress 0 to x = start
                        // width, bottom-aligned, at progress 1. Start width 40, height 56, extra
                        // height 16 and progress 0.5 give x = 20, y = 20.
                        val offsetY = ((totalHeight - placeable.height).toFloat().times(progress)).roundToInt()
                        placeable.placeRelative(
                            (startWidth.toFloat().times(progress)).roundToInt(),
                            offsetY, 0f
                        )
                    }
                    trailing?.let {
                        // Trailing sits against the right edge of the constructor width,
                        // bottom-aligned.
                        it.placeRelative(width - it.width, totalHeight - it.height, 0f)
                    }
                }
            }
        }
    }
}
