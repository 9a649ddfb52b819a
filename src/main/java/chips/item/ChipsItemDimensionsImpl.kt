/*
 * Adapts ten chip layout values to the ViennaChipsItemDimensions properties. Only padding is
 * exposed as given. Every other property is a getter that returns either one of the private
 * constructor values under a different interface name or a constant: null for both alignments and
 * Int.MAX_VALUE for endMaxLines. equals compares only the ten constructor values. hashCode and
 * toString also mix in those constants, which are the same for every instance, so equal objects
 * still hash alike.
 */
package chips.item

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import app.ixtario.content.TypographyStyle
import compose.components.BaseComponent
import compose.components.FixedSizeType
import ru.telvoro.alrazo.compose.widget.chips.item.ViennaChipsItemDimensions

class ChipsItemDimensionsImpl(
    override val padding: PaddingValues,
    private val labelTextStyle: TypographyStyle,
    private val labelMaxLines: Int,
    private val subTitleTextStyle: TypographyStyle,
    private val horizontalItemSpacing: Dp,
    private val minimalSize: DpSize,
    private val leftIconContainerType: FixedSizeType,
    private val rightIconContainerType: FixedSizeType,
    private val borderRadius: Dp,
    private val borderWidth: Dp,
) : ViennaChipsItemDimensions {

    /**
     * startIconSize returns the subtitle text style, not a size. endIconSize below likewise
     * returns the label text style.
     */
    override val startIconSize: TypographyStyle
        get() = subTitleTextStyle

    /**
     * height returns borderWidth, so changing the border width changes the height reported to
     * callers.
     */
    override val height: Dp
        get() = borderWidth

    override val verticalAlignment: Alignment.Vertical?
        get() = null

    /**
     * startShape and endShape return the left and right icon container types respectively.
     */
    override val startShape: BaseComponent
        get() = leftIconContainerType

    override val startMaxLines: Int
        get() = labelMaxLines

    /**
     * spacing returns borderRadius, while horizontalItemSpacing is exposed as iconSpacing.
     */
    override val spacing: Dp
        get() = borderRadius

    override val endIconSize: TypographyStyle
        get() = labelTextStyle

    override val iconSpacing: Dp
        get() = horizontalItemSpacing

    override val textVerticalAlignment: Alignment.Vertical?
        get() = null

    /**
     * This is fixed at Int.MAX_VALUE, which in effect means no line cap, whatever the constructor
     * receives.
     */
    override val endMaxLines: Int
        get() = Int.MAX_VALUE

    override val endShape: BaseComponent
        get() = rightIconContainerType

    /**
     * backgroundColor returns the minimalSize DpSize.
     */
    override val backgroundColor: DpSize
        get() = minimalSize

    /**
     * Compares only the ten constructor values, because the constant-backed properties cannot
     * differ between instances.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ChipsItemDimensionsImpl) return false

        if (padding != other.padding) return false
        if (labelTextStyle != other.labelTextStyle) return false
        if (labelMaxLines != other.labelMaxLines) return false
        if (subTitleTextStyle != other.subTitleTextStyle) return false
        if (horizontalItemSpacing != other.horizontalItemSpacing) return false
        if (minimalSize != other.minimalSize) return false
        if (leftIconContainerType != other.leftIconContainerType) return false
        if (rightIconContainerType != other.rightIconContainerType) return false
        if (borderRadius != other.borderRadius) return false
        if (borderWidth != other.borderWidth) return false

        return true
    }
    
    /**
     * Follows equals' field order but also folds in Int.MAX_VALUE at the fifth step and two null
     * hashes at the end. null.hashCode() is 0, so those last two steps just multiply by 31 twice.
     */
    override fun hashCode(): Int {
        var result = padding.hashCode()
        result = result.times(31).plus(labelTextStyle.hashCode())
        result = result.times(31).plus(labelMaxLines)
        result = result.times(31).plus(subTitleTextStyle.hashCode())
        result = result.times(31).plus(Int.MAX_VALUE)
        result = result.times(31).plus(horizontalItemSpacing.hashCode())
        result = result.times(31).plus(minimalSize.hashCode())
        result = result.times(31).plus(leftIconContainerType.hashCode())
        result = result.times(31).plus(rightIconContainerType.hashCode())
        result = result.times(31).plus(borderRadius.hashCode())
        result = result.times(31).plus(borderWidth.hashCode())
        result = result.times(31).plus(null.hashCode())
        result = result.times(31).plus(null.hashCode())
        return result
    }

    /**
     * Prints the constructor values under their own names, plus subTitleMaxLines=2147483647 and
     * two alignment entries printed as "null".
     */
    override fun toString(): String =
        "DefaultViennaChipsItemDimensions(" +
                "padding=${padding.toString()}, " +
                "labelTextStyle=${labelTextStyle.toString()}, " +
                "labelMaxLines=${labelMaxLines.toString()}, " +
                "subTitleTextStyle=${subTitleTextStyle.toString()}, " +
                "subTitleMaxLines=${(Int.MAX_VALUE).toString()}, " +
                "horizontalItemSpacing=${horizontalItemSpacing.toString()}, " +
                "minimalSize=${minimalSize.toString()}, " +
                "leftIconContainerType=${leftIconContainerType.toString()}, " +
                "rightIconContainerType=${rightIconContainerType.toString()}, " +
                "borderRadius=${borderRadius.toString()}, " +
                "borderWidth=${borderWidth.toString()}, " +
                "leftIconVerticalAlignment=${null.toString()}, " +
                "rightIconVerticalAlignment=${null.toString()}" +
                ")"
}
