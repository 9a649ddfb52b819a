/*
 * Holds the layout, color and typography values of an ElreNixStyle: most come from the constructor
 * and four are fixed in the class body. The only computed value is the subtitle line limit, which
 * the interface method gets by calling the function passed in at construction. Hand-written
 * toString, hashCode and equals work over the properties, much like a data class, and the body
 * constants count in them too.
 */
package app.shared2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.p2_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.ixtario.content.TypographyStyle
import compose.components.IconContainerModel
import ru.telvoro.melderix.presentation.ui.extentions.ElreNixStyle

/**
 * subtitleMaxLines is stored as a function so each caller can pass its own line count and get a
 * limit back. Because it is a function object, equality and hashing of the whole style depend on
 * that object's equals and hashCode, which for an ordinary lambda means the same instance.
 */
class DefaultElreNixStyle(
    override val padding: p2_2,
    override val cornerRadius: Dp,
    override val minHeight: Dp,
    override val backgroundColor: Color,
    override val illustrationWidth: Dp,
    override val illustrationStartPadding: Dp,
    override val titleTextStyle: TypographyStyle,
    override val titleTextColor: Color,
    override val subtitleTextStyle: TypographyStyle,
    override val subtitleTextColor: Color,
    override val closeButtonContainerSize: Dp,
    override val closeButtonContainerPadding: p2_2,
    override val closeButtonIconContainer: IconContainerModel,
    override val leftSidePadding: PaddingValues,
    override val textsSpace: Dp,
    val subtitleMaxLines: (lines: Int) -> Int
) : ElreNixStyle {

    /**
     * Fixed for every instance instead of taken from the constructor, so all styles of this class
     * share this alpha and the 0.64f left-side weight below.
     */
    override val subtitleTextAlpha = 0.75f

    /**
     * Float.NaN compares unequal to every float, itself included, so code reading this value must
     * test it with isNaN() and not with ==.
     */
    override val borderWidth: Float = Float.NaN

    override val leftSideWeight = 0.64f

    override val titleMaxLines: Int = 2

    /**
     * Forwards lines unchanged to the constructor function; for example, with { it - 1 } a call
     * with 3 returns 2.
     */
    override fun subtitleMaxLines(lines: Int): Int = subtitleMaxLines.invoke(lines)

    override fun toString(): String {
        // Each local shadows the property of the same name; subtitleMaxLines here is the stored
        // function and not the method, so the function object's own toString appears in the
        // output.
        val padding = padding
        val cornerRadius = cornerRadius
        val minHeight = minHeight
        val backgroundColor = backgroundColor
        val illustrationWidth = illustrationWidth
        val illustrationStartPadding = illustrationStartPadding
        val titleTextStyle = titleTextStyle
        val titleTextColor = titleTextColor
        val subtitleTextStyle = subtitleTextStyle
        val subtitleTextColor = subtitleTextColor
        val subtitleTextAlpha = subtitleTextAlpha
        val closeButtonContainerSize = closeButtonContainerSize
        val closeButtonContainerPadding = closeButtonContainerPadding
        val closeButtonIconContainer = closeButtonIconContainer
        val leftSidePadding = leftSidePadding
        val leftSideWeight = leftSideWeight
        val textsSpace = textsSpace
        val titleMaxLines = titleMaxLines
        val subtitleMaxLines = subtitleMaxLines
        return "DefaultElreNixStyle(padding=$padding," +
                " cornerRadius=$cornerRadius, minHeight=$minHeight," +
                " backgroundColor=$backgroundColor, illustrationWidth=$illustrationWidth," +
                " illustrationStartPadding=$illustrationStartPadding, titleTextStyle=$titleTextStyle," +
                " titleTextColor=$titleTextColor, subtitleTextStyle=$subtitleTextStyle," +
                " subtitleTextColor=$subtitleTextColor, subtitleTextAlpha=$subtitleTextAlpha," +
                " closeButtonContainerSize=$closeButtonContainerSize, closeButtonContainerPadding=$closeButtonContainerPadding," +
                " closeButtonIconContainer=$closeButtonIconContainer, leftSidePadding=$leftSidePadding," +
                " leftSideWeight=$leftSideWeight, textsSpace=$textsSpace," +
                " titleMaxLines=$titleMaxLines, subtitleMaxLines=$subtitleMaxLines)"
    }

    override fun hashCode(): Int {
        // Folds each property's hash in a fixed order with multiplier 31, letting Int overflow
        // wrap. For hashes 1 and 2 the steps give 1, then 31 * 1 + 2 = 33, so reordering these
        // lines changes every result.
        var result = padding.hashCode()
        result = 31 * result + cornerRadius.hashCode()
        result = 31 * result + minHeight.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + illustrationWidth.hashCode()
        result = 31 * result + illustrationStartPadding.hashCode()
        result = 31 * result + titleTextStyle.hashCode()
        result = 31 * result + titleTextColor.hashCode()
        result = 31 * result + subtitleTextStyle.hashCode()
        result = 31 * result + subtitleTextColor.hashCode()
        result = 31 * result + subtitleTextAlpha.hashCode()
        result = 31 * result + closeButtonContainerSize.hashCode()
        result = 31 * result + closeButtonContainerPadding.hashCode()
        result = 31 * result + closeButtonIconContainer.hashCode()
        result = 31 * result + leftSidePadding.hashCode()
        result = 31 * result + leftSideWeight.hashCode()
        result = 31 * result + textsSpace.hashCode()
        result = 31 * result + titleMaxLines.hashCode()
        result = 31 * result + subtitleMaxLines.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        // Any object that is not this class, null included, returns false before any field is
        // read.
        if (this === other) return true
        if (other !is DefaultElreNixStyle) return false
        return padding == other.padding
                && cornerRadius == other.cornerRadius
                && minHeight == other.minHeight
                && backgroundColor == other.backgroundColor
                && illustrationWidth == other.illustrationWidth
                && illustrationStartPadding == other.illustrationStartPadding
                && titleTextStyle == other.titleTextStyle
                && titleTextColor == other.titleTextColor
                && subtitleTextStyle == other.subtitleTextStyle
                && subtitleTextColor == other.subtitleTextColor
                && subtitleTextAlpha == other.subtitleTextAlpha
                && closeButtonContainerSize == other.closeButtonContainerSize
                && closeButtonContainerPadding == other.closeButtonContainerPadding
                && closeButtonIconContainer == other.closeButtonIconContainer
                && leftSidePadding == other.leftSidePadding
                && leftSideWeight == other.leftSideWeight
                && textsSpace == other.textsSpace
                && subtitleMaxLines == other.subtitleMaxLines
    }
}
