/*
 * Places the popup relative to a stored position and ignores the anchor bounds. Horizontally, the
 * popup opens to the right of x if it fits, and otherwise ends at x; either way it is clamped to
 * keep the padding from both window edges. Vertically, it opens below y if it fits, and otherwise
 * ends at y, never above 0.
 */
package app.colorpicker

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

data class ContextMenuPositionProvider(
    val initialPositions: IntOffset,
    val minHorizontalEdgePadding: Int,
) : PopupPositionProvider {

    /**
     * Seeded once from initialPositions and read on every calculatePosition call.
     */
    private val positionState = mutableStateOf(initialPositions)

    private val currentPosition get() = positionState.value

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val popupContentWidth = popupContentSize.width
        // Example: x 900, width 200, window 1080 gives 1100, not below 1080, so x becomes 700,
        // then is clamped to [16, 864]; coerceIn throws if that range is empty.
        val isFittingToScreenWidth =
            currentPosition.x + popupContentWidth < windowSize.width

        val borderX = if (isFittingToScreenWidth) {
            currentPosition.x.coerceIn(
                minimumValue = minHorizontalEdgePadding,
                maximumValue = windowSize.width - popupContentWidth - minHorizontalEdgePadding
            )
        } else {
            (currentPosition.x - popupContentWidth).coerceIn(
                minimumValue = minHorizontalEdgePadding,
                maximumValue = windowSize.width - popupContentWidth - minHorizontalEdgePadding
            )
        }

        val popupContentHeight = popupContentSize.height
        val isFittingToScreenHeight =
            currentPosition.y + popupContentHeight < windowSize.height

        // Example: y 1800, height 300, window 2000 does not fit, so y becomes 1500; with y 100 and
        // height 300 it would become 0.
        val borderY =
            if (isFittingToScreenHeight) currentPosition.y
            else currentPosition.y
                .minus(popupContentHeight)
                .coerceAtLeast(0)

        return IntOffset(borderX, borderY)
    }
}
