/*
 * Adapts a ViennaTooltipStyle plus a set of flags and sizes to the ViennaTooltipBoxStyle contract.
 * The Boolean properties and fixedWidth return stored values or null. The composable getters
 * convert Dp values from the constructor or from baseStyle to whole pixels using the current
 * LocalDensity, so they must run inside composition and their results follow screen density.
 * equals, hashCode and toString all cover the same constructor values.
 */
package app.ui.lambda3

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import ru.telvoro.alrazo.compose.widget.tooltip.v1.ViennaTooltipBoxStyle
import ru.telvoro.alrazo.compose.widget.tooltip.v1.ViennaTooltipStyle

internal class DefaultViennaTooltipBoxStyle(
    private val baseStyle: ViennaTooltipStyle,
    private val dismissOnTouchOutside: Boolean,
    private val dismissOnTouchOnTooltip: Boolean,
    private val minWidthToForceMiddlePointerPosition: Dp,
    private val minHeightToForceMiddlePointerPosition: Dp,
    private val clippingEnabled: Boolean,
    private val appearAnimationLength: Int,
) : ViennaTooltipBoxStyle {

    override val isVisible: Boolean
        get() = dismissOnTouchOnTooltip

    override val isEnabled: Boolean
        get() = clippingEnabled

    override val isDismissible: Boolean
        get() = dismissOnTouchOutside

    /**
     * Each value is rounded to pixels before the two are added, so halves round up twice: two
     * 1.5px values give 2 + 2 = 4, not round(3.0) = 3. Both values are read with the current
     * LocalLayoutDirection.
     */
    @Composable
    override fun getMinWidth(): Int =
        with(LocalDensity.current) {
            val horizontal = baseStyle.padding
            val start = horizontal.b(LocalLayoutDirection.current)
            val end = horizontal.c(LocalLayoutDirection.current)
            start.roundToPx() + end.roundToPx()
        }

    @Composable
    override fun getMaxWidth(): Int =
        with(LocalDensity.current) {
            minHeightToForceMiddlePointerPosition.roundToPx()
        }

    /**
     * The second value is halved after it is rounded to pixels, and integer division drops the
     * remainder: an offset of 8px and a value of 13px give 8 + 13 / 2 = 8 + 6 = 14.
     */
    @Composable
    override fun getMinHeight(): Int =
        with(LocalDensity.current) {
            val pointerOffset = baseStyle.minPointerOffsetFromEdge
            val pointerLength = baseStyle.pointerSize.d()
            pointerOffset.roundToPx() + pointerLength.roundToPx() / 2
        }

    @Composable
    override fun getMaxHeight(): Int =
        with(LocalDensity.current) {
            minWidthToForceMiddlePointerPosition.roundToPx()
        }

    /**
     * Rounds each value separately, as getMinWidth does, but reads both without a layout
     * direction.
     */
    @Composable
    override fun getOffset(): Int =
        with(LocalDensity.current) {
            val vertical = baseStyle.padding
            val firstPadding = vertical.a()
            val secondPadding = vertical.d()
            firstPadding.roundToPx() + secondPadding.roundToPx()
        }

    override val fixedWidth: Dp?
        get() = null

    override val tooltipStyle: ViennaTooltipStyle
        get() = baseStyle

    /**
     * Fields are folded in the same order that equals checks them, so objects that are equal get
     * the same hash. Overflow in the multiply by 31 just wraps, which does no harm to hashing.
     */
    override fun hashCode(): Int {
        var result = baseStyle.hashCode()
        result = 31 * result + dismissOnTouchOutside.hashCode()
        result = 31 * result + dismissOnTouchOnTooltip.hashCode()
        // fixedWidth is always null and hashes to 0
        result = 31 * result
        result = 31 * result + minWidthToForceMiddlePointerPosition.hashCode()
        result = 31 * result + minHeightToForceMiddlePointerPosition.hashCode()
        result = 31 * result + clippingEnabled.hashCode()
        result = 31 * result + appearAnimationLength
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultViennaTooltipBoxStyle) return false
        // The null == null term stands for fixedWidth, which is null on both sides.
        return baseStyle == other.baseStyle &&
                dismissOnTouchOutside == other.dismissOnTouchOutside &&
                dismissOnTouchOnTooltip == other.dismissOnTouchOnTooltip &&
                null == null &&
                minWidthToForceMiddlePointerPosition ==
                other.minWidthToForceMiddlePointerPosition &&
                minHeightToForceMiddlePointerPosition ==
                other.minHeightToForceMiddlePointerPosition &&
                clippingEnabled == other.clippingEnabled &&
                appearAnimationLength == other.appearAnimationLength
    }

    /**
     * Prints fixedWidth as null to match its getter, with the other values in constructor order.
     */
    override fun toString(): String =
        "DefaultViennaTooltipBoxStyle(baseStyle=$baseStyle, " +
                "dismissOnTouchOutside=$dismissOnTouchOutside, " +
                "dismissOnTouchOnTooltip=$dismissOnTouchOnTooltip, " +
                "fixedWidth=null, " +
                "minWidthToForceMiddlePointerPosition=${
                    minWidthToForceMiddlePointerPosition
                }, " +
                "minHeightToForceMiddlePointerPosition=${
                    minHeightToForceMiddlePointerPosition
                }, " +
                "clippingEnabled=$clippingEnabled, " +
                "appearAnimationLength=$appearAnimationLength" +
                ")"
}
