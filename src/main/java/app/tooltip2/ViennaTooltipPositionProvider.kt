/*
 * Computes where a tooltip popup sits beside its anchor, as a Compose PopupPositionProvider.
 * calculatePosition picks an axis from the requested side. placeHorizontally or placeVertically
 * then sets the main-axis offset, flipping to the opposite side when the popup would leave the
 * window. The matching resolve…Alignment method then picks the cross-axis offset and a pointer
 * position, stepping through ItemPosition entries until one fits. If either step fails,
 * retryPlacement runs placement once more on the other axis; success is stored in positionState,
 * failure sets hasNoPlacement and yields a zero offset.
 */
package app.tooltip2

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider
import app.ui.lambda3.ItemPosition
import app.ui.lambda3.Side
import app.ui.lambda3.ViennaTooltipBoxPositions
import ru.telvoro.alrazo.compose.widget.tooltip.v1.ViennaTooltipBoxStyle

/**
 * All Int settings are compared directly with the pixel sizes Compose passes in. Because this is a
 * data class, equals and hashCode cover only these constructor properties, so the two state
 * holders below never affect equality.
 */
@PublishedApi
internal data class ViennaTooltipPositionProvider(
    private val initialPositions: ViennaTooltipBoxPositions,
    private val pointerOffsetFromEdge: Int,
    private val minTooltipHeightToForceMiddlePointerPosition: Int,
    private val minTooltipWidthToForceMiddlePointerPosition: Int,
    private val horizontalPadding: Int,
    private val verticalPadding: Int,
    private val layoutDirection: LayoutDirection,
    private val style: ViennaTooltipBoxStyle,
    private val density: Density,
) : PopupPositionProvider {

    /**
     * Holds the positions from the latest successful placement, which may differ from
     * initialPositions after a flip or a pointer change; only calculatePosition writes it.
     */
    private val positionState = mutableStateOf(initialPositions)

    /**
     * Becomes true when both placement attempts fail; nothing in this class sets it back to false.
     */
    private val hasNoPlacement = mutableStateOf(false)

    /**
     * These four paddings are computed once, at construction, using the constructor's
     * layoutDirection and density, not the direction later passed to calculatePosition. Start
     * padding feeds the Near horizontal offset and end padding feeds the Far one.
     */
    private val startPaddingPx = density.a1(
        style
            .tooltipStyle
            .contentPadding
            .c(layoutDirection)
    )

    private val endPaddingPx = density.a1(
        style
            .tooltipStyle
            .contentPadding
            .b(layoutDirection)
    )

    /**
     * Top padding feeds the Near and Middle vertical offsets; bottom padding feeds only the Far
     * one.
     */
    private val topPaddingPx = density.a1(
        style
            .tooltipStyle
            .contentPadding
            .d()
    )

    private val bottomPaddingPx = density.a1(
        style
            .tooltipStyle
            .contentPadding
            .a()
    )

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        // The axis always comes from initialPositions, not positionState, so a flip from an
        // earlier call does not carry over into the next one.
        val result = when (initialPositions.tooltipPosition) {
            Side.Top,
            Side.Bottom,
                -> placeVertically(
                retry = false,
                positions = initialPositions,
                windowSize = windowSize,
                popupContentSize = popupContentSize,
                anchorBounds = anchorBounds,
            )

            Side.Right,
            Side.Left,
                -> placeHorizontally(
                retry = false,
                positions = initialPositions,
                windowSize = windowSize,
                popupContentSize = popupContentSize,
                anchorBounds = anchorBounds,
            )
        }

        if (result != null) {
            val (offset, positions) = result
            positionState.value = positions
            return offset
        }
        // Reached only when the first attempt and its single retry on the other axis both returned
        // null.
        hasNoPlacement.value = true
        return IntOffset.Zero
    }

    /**
     * Returns the popup offset plus the positions actually used, or null when no fit is found and
     * retry is already true.
     */
    private fun placeHorizontally(
        retry: Boolean,
        positions: ViennaTooltipBoxPositions,
        windowSize: IntSize,
        popupContentSize: IntSize,
        anchorBounds: IntRect,
    ): Pair<IntOffset, ViennaTooltipBoxPositions>? {
        val (initialPosition, _) = positions

        val popupWidth = popupContentSize.width
        val screenWidth = windowSize.width

        // Right puts the popup's left edge on the anchor's right edge; Left puts the popup's right
        // edge on the anchor's left edge.
        var offsetX = if (initialPosition == Side.Right) {
            anchorBounds.right
        } else {
            anchorBounds.left - popupWidth
        }

        // Example: screen 1000, popup 300, anchor 700..800 asking for Right gives 800, and 1100 >
        // 1000, so it flips to 700 − 300 = 400 on the Left. The right-edge overflow is tested
        // first, so only one flip happens.
        val newAnchorBounds = when {
            offsetX + popupWidth > screenWidth -> {
                offsetX = anchorBounds.left - popupWidth
                positions.copy(tooltipPosition = Side.Left)
            }

            offsetX < 0 -> {
                offsetX = anchorBounds.right
                positions.copy(tooltipPosition = Side.Right)
            }

            else -> positions
        }

        // Catches a flip that still does not fit. Example: screen 1000, popup 600, anchor 450..550
        // overflows on the right (1150), flips to −150, and is sent to the retry on Top.
        val isHorizontalOffsetValid = offsetX in 0..screenWidth - popupWidth
        if (!isHorizontalOffsetValid) {
            return retryPlacement(retry, newAnchorBounds, Side.Top, windowSize, popupContentSize, anchorBounds)
        }

        // Depth 0 starts the alignment search; the returned Int is the vertical offset.
        val (itemPosition, fixedAnchor) = resolveHorizontalAlignment(
            horizontalFixedAnchor = newAnchorBounds.pointerPosition,
            viewedFixedAnchor = 0,
            windowSize = windowSize,
            popupContentSize = popupContentSize,
            anchorBounds = anchorBounds,
        )

        // A null anchor means no ItemPosition produced an offset inside the window.
        if (fixedAnchor != null) {
            val verticalPositionedAnchor = newAnchorBounds.copy(pointerPosition = fixedAnchor)
            val pair = IntOffset(offsetX, itemPosition) to verticalPositionedAnchor
            return pair
        }

        return retryPlacement(retry, newAnchorBounds, Side.Top, windowSize, popupContentSize, anchorBounds)
    }

    /**
     * Mirrors placeHorizontally on the vertical axis, with Side.Right as the fallback axis.
     */
    private fun placeVertically(
        retry: Boolean,
        positions: ViennaTooltipBoxPositions,
        windowSize: IntSize,
        popupContentSize: IntSize,
        anchorBounds: IntRect,
    ): Pair<IntOffset, ViennaTooltipBoxPositions>? {
        val (initialPosition, _) = positions

        val popupHeight = popupContentSize.height
        val screenHeight = windowSize.height

        // Top puts the popup's bottom edge on the anchor's top; Bottom puts its top edge on the
        // anchor's bottom.
        var offsetY = if (initialPosition == Side.Top) {
            anchorBounds.top - popupHeight
        } else {
            anchorBounds.bottom
        }

        // Overflow past the bottom is tested before a negative offset, so at most one flip happens
        // before the range check.
        val newAnchorBounds = when {
            offsetY + popupHeight > screenHeight -> {
                offsetY = anchorBounds.top - popupHeight
                positions.copy(tooltipPosition = Side.Top)
            }

            offsetY < 0 -> {
                offsetY = anchorBounds.bottom
                positions.copy(tooltipPosition = Side.Bottom)
            }

            else -> positions
        }

        val isVerticalOffsetValid = offsetY in 0..screenHeight - popupHeight
        if (!isVerticalOffsetValid) {
            return retryPlacement(retry, newAnchorBounds, Side.Right, windowSize, popupContentSize, anchorBounds)
        }

        // The returned Int is the horizontal offset that goes with offsetY.
        val (itemPosition, fixedAnchor) = resolveVerticalAlignment(
            verticalFixedAnchorBounds = newAnchorBounds.pointerPosition,
            viewedFixedAnchor = 0,
            windowSize = windowSize,
            popupContentSize = popupContentSize,
            anchorBounds = anchorBounds,
        )

        if (fixedAnchor != null) {
            val horizontalPositionedAnchor = newAnchorBounds.copy(pointerPosition = fixedAnchor)
            val pair = IntOffset(itemPosition, offsetY) to horizontalPositionedAnchor
            return pair
        }

        return retryPlacement(retry, newAnchorBounds, Side.Right, windowSize, popupContentSize, anchorBounds)
    }

    /**
     * Finds the vertical offset for a side-placed tooltip and the pointer position that goes with
     * it. Recursion moves to neighbouring ItemPosition entries, in declaration order, whenever the
     * offset leaves the window.
     */
    private fun resolveHorizontalAlignment(
        horizontalFixedAnchor: ItemPosition,
        viewedFixedAnchor: Int,
        windowSize: IntSize,
        popupContentSize: IntSize,
        anchorBounds: IntRect,
    ): Pair<Int, ItemPosition?> {
        // Depth guard: the when below covers exactly three entries, so at most three offsets are
        // computed before giving up with no anchor.
        if (viewedFixedAnchor > ItemPosition.values().lastIndex) {
            return 0 to null
        }

        val popupHeight = popupContentSize.height
        val tooltipHeightWithoutArrow = popupHeight - verticalPadding

        // A short tooltip always uses Middle, whatever entry is passed in. Stepping to a neighbour
        // then produces the same offset, so only the depth guard ends that recursion, with 0 to
        // null.
        val fixedAnchor =
            if (tooltipHeightWithoutArrow <= minTooltipHeightToForceMiddlePointerPosition) {
                ItemPosition.Middle
            } else {
                horizontalFixedAnchor
            }

        val anchorHeight = anchorBounds.b().height
        // Example: anchorHeight 100, pointerOffsetFromEdge 20, topPaddingPx 8, bottomPaddingPx 8,
        // popupHeight 200, verticalPadding 16 gives Near 72, Middle 100 − 8 − 92 = 0 and Far 100 −
        // 200 + 20 + 8 = −72.
        val offsetY = when (fixedAnchor) {
            ItemPosition.Near -> anchorHeight -
                    pointerOffsetFromEdge -
                    topPaddingPx

            ItemPosition.Middle -> {
                anchorHeight -
                        topPaddingPx -
                        tooltipHeightWithoutArrow / 2
            }

            ItemPosition.Far -> anchorHeight -
                    popupHeight +
                    pointerOffsetFromEdge +
                    bottomPaddingPx
        }

        // A negative offset moves to the previous entry in declaration order; if there is none,
        // the offset is returned with a null anchor.
        if (offsetY < 0) {
            return ItemPosition
                .values()
                .getOrNull(fixedAnchor.ordinal - 1)
                ?.let {
                    resolveHorizontalAlignment(
                        it,
                        viewedFixedAnchor + 1,
                        windowSize,
                        popupContentSize,
                        anchorBounds,
                    )
                } ?: (offsetY to null)
        }

        // Overflow past the window bottom moves to the next entry in declaration order instead.
        if (offsetY + popupHeight > windowSize.height) {
            return ItemPosition
                .values()
                .getOrNull(fixedAnchor.ordinal + 1)
                ?.let {
                    resolveHorizontalAlignment(
                        it,
                        viewedFixedAnchor + 1,
                        windowSize,
                        popupContentSize,
                        anchorBounds,
                    )
                } ?: (offsetY to null)
        }

        return offsetY to fixedAnchor
    }

    /**
     * Horizontal counterpart of resolveHorizontalAlignment, used for Top or Bottom tooltips; it
     * measures widths and uses start and end padding.
     */
    private fun resolveVerticalAlignment(
        verticalFixedAnchorBounds: ItemPosition,
        viewedFixedAnchor: Int,
        windowSize: IntSize,
        popupContentSize: IntSize,
        anchorBounds: IntRect,
    ): Pair<Int, ItemPosition?> {
        if (viewedFixedAnchor > ItemPosition.values().lastIndex) {
            return 0 to null
        }

        val popupWidth = popupContentSize.width
        val tooltipWidthWithoutPointer = popupWidth - horizontalPadding

        val fixedAnchor =
            if (tooltipWidthWithoutPointer <= minTooltipWidthToForceMiddlePointerPosition) {
                ItemPosition.Middle
            } else {
                verticalFixedAnchorBounds
            }

        val anchorWidth = anchorBounds.b().width
        // Example: anchorWidth 120, pointerOffsetFromEdge 20, startPaddingPx 12, popupWidth 240,
        // horizontalPadding 16 gives Near 88 and Middle 120 − 12 − 112 = −4, which is negative and
        // steps to the previous entry.
        val offsetX = when (fixedAnchor) {
            ItemPosition.Near -> anchorWidth -
                    pointerOffsetFromEdge -
                    startPaddingPx

            ItemPosition.Middle -> {
                anchorWidth -
                        startPaddingPx -
                        tooltipWidthWithoutPointer / 2
            }

            ItemPosition.Far -> anchorWidth -
                    popupWidth +
                    pointerOffsetFromEdge +
                    endPaddingPx
        }

        if (offsetX < 0) {
            return ItemPosition
                .values()
                .getOrNull(fixedAnchor.ordinal - 1)
                ?.let {
                    resolveVerticalAlignment(
                        it,
                        viewedFixedAnchor + 1,
                        windowSize,
                        popupContentSize,
                        anchorBounds,
                    )
                } ?: (offsetX to null)
        }

        if (offsetX + popupWidth > windowSize.width) {
            return ItemPosition
                .values()
                .getOrNull(fixedAnchor.ordinal + 1)
                ?.let {
                    resolveVerticalAlignment(
                        it,
                        viewedFixedAnchor + 1,
                        windowSize,
                        popupContentSize,
                        anchorBounds,
                    )
                } ?: (offsetX to null)
        }

        return offsetX to fixedAnchor
    }

    // Tries the other side once; a second failure gives no placement.
    private fun retryPlacement(
        retry: Boolean,
        positions: ViennaTooltipBoxPositions,
        counterSide: Side,
        windowSize: IntSize,
        popupContentSize: IntSize,
        anchorBounds: IntRect,
    ): Pair<IntOffset, ViennaTooltipBoxPositions>? = if (retry) {
        // When retry is true, this call is already the second attempt.
        null
    } else {
        // Only tooltipPosition is replaced; the pointerPosition found so far is kept. The called
        // placer may still flip the side, for example from Top to Bottom.
        when (counterSide) {
            Side.Right,
            Side.Left,
                -> placeHorizontally(
                retry = true,
                positions = positions.copy(tooltipPosition = counterSide),
                windowSize = windowSize,
                popupContentSize = popupContentSize,
                anchorBounds = anchorBounds,
            )

            Side.Top,
            Side.Bottom,
                -> placeVertically(
                retry = true,
                positions = positions.copy(tooltipPosition = counterSide),
                windowSize = windowSize,
                popupContentSize = popupContentSize,
                anchorBounds = anchorBounds,
            )
        }
    }
}
