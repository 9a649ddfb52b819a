/*
 * Bundles the sizes, colors, paddings and text styles a tooltip needs into one immutable
 * ViennaTooltipStyle. Most interface properties are fixed when the object is built, each copied
 * from one constructor value or set to Int.MAX_VALUE. The two composable getters instead choose
 * between a pair of paddings depending on whether a button is shown. buttonOffsetY is a public
 * property but no override in this class reads it. equals, hashCode and toString cover the same
 * constructor values, and hashCode and toString also include two constant max-line values.
 */
package app.ui.lambda3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.p2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import compose.components.IconContainerModel
import ru.telvoro.alrazo.compose.widget.tooltip.v1.ViennaTooltipStyle
import app.ixtario.content.TypographyStyle
import vienna.button.ViennaMiniButtonDefaultStyle

class DefaultViennaTooltipStyle(
    override val cornerRadius: Dp,
    override val padding: PaddingValues,
    override val pointerSize: DpSize,
    override val minPointerOffsetFromEdge: Dp,
    val minDefaultWidthPercent: Float,
    val maxDefaultWidthPercent: Float,
    override val background: Color,
    val endInnerPaddingWithoutCloseButton: Dp,
    val endInnerPaddingWithCloseButton: Dp,
    val bottomInnerPaddingWithoutButton: Dp,
    val bottomInnerPaddingWithButton: Dp,
    val topInnerPadding: Dp,
    val startInnerPadding: Dp,
    val titlePaddingValues: p2_2,
    val subtitlePaddingValues: p2_2,
    override val buttonPaddingValues: p2_2,
    val buttonOffsetY: Dp,
    val closeIconModel: IconContainerModel,
    override val buttonStyle: ViennaMiniButtonDefaultStyle,
    override val titleStyle: TypographyStyle,
    override val subtitleStyle: TypographyStyle,
    val titleColor: Color,
    val subtitleColor: Color,
) : ViennaTooltipStyle {

    /**
     * Composable only to satisfy the interface: the body reads no composition locals, so the
     * result depends only on withButton and the two bottom paddings.
     */
    @Composable
    override fun getArrowOffset(withButton: Boolean) = if (withButton) {
        bottomInnerPaddingWithButton
    } else {
        bottomInnerPaddingWithoutButton
    }


    /**
     * Picks one of the two end paddings depending on withButton, so the close-button and
     * no-close-button layouts can use different values. Like getArrowOffset, it reads no
     * composition locals.
     */
    @Composable
    override fun getArrowHeight(withButton: Boolean) = if (withButton) {
        endInnerPaddingWithCloseButton
    } else {
        endInnerPaddingWithoutCloseButton
    }

    /**
     * Holds the largest Int, so any caller that adds to it in Int arithmetic would wrap to a
     * negative number.
     */
    override val arrowWidth: Int =
        Int.MAX_VALUE

    /**
     * These initialized vals are computed once, when the object is built. Every source is a
     * constructor val, so they can never drift from the values they copy.
     */
    override val minWidth: Dp =
        topInnerPadding

    override val maxWidth: Float =
        minDefaultWidthPercent

    /**
     * This is the same Int.MAX_VALUE that hashCode adds twice and that toString prints as
     * 2147483647.
     */
    override val maxLines: Int =
        Int.MAX_VALUE

    override val spacing: Float =
        maxDefaultWidthPercent

    override val contentPadding: PaddingValues =
        titlePaddingValues

    override val contentColor: Color =
        subtitleColor

    override val borderColor: Color =
        titleColor

    override val elevation: Dp =
        startInnerPadding

    override val shape: IconContainerModel =
        closeIconModel

    override val textPadding: PaddingValues =
        subtitlePaddingValues

    /**
     * Float fields are compared with compareTo rather than ==, which makes NaN equal to NaN and
     * 0.0f unequal to -0.0f. That matches Float.hashCode, which hashes by bit pattern, so equal
     * objects still get equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultViennaTooltipStyle) return false
        return cornerRadius == other.cornerRadius &&
                padding == other.padding &&
                pointerSize == other.pointerSize &&
                minPointerOffsetFromEdge == other.minPointerOffsetFromEdge &&
                minDefaultWidthPercent.compareTo(other.minDefaultWidthPercent) == 0 &&
                maxDefaultWidthPercent.compareTo(other.maxDefaultWidthPercent) == 0 &&
                background == other.background &&
                endInnerPaddingWithoutCloseButton == other.endInnerPaddingWithoutCloseButton &&
                endInnerPaddingWithCloseButton == other.endInnerPaddingWithCloseButton &&
                bottomInnerPaddingWithoutButton == other.bottomInnerPaddingWithoutButton &&
                bottomInnerPaddingWithButton == other.bottomInnerPaddingWithButton &&
                topInnerPadding == other.topInnerPadding &&
                startInnerPadding == other.startInnerPadding &&
                titlePaddingValues == other.titlePaddingValues &&
                subtitlePaddingValues == other.subtitlePaddingValues &&
                buttonPaddingValues == other.buttonPaddingValues &&
                buttonOffsetY == other.buttonOffsetY &&
                closeIconModel == other.closeIconModel &&
                buttonStyle == other.buttonStyle &&
                titleStyle == other.titleStyle &&
                subtitleStyle == other.subtitleStyle &&
                titleColor == other.titleColor &&
                subtitleColor == other.subtitleColor
    }

    /**
     * Folds each field in the same order that equals checks them, using the usual multiply-by-31
     * step. Int overflow wraps silently and does not affect hashing.
     */
    override fun hashCode(): Int {
        var result = cornerRadius.hashCode()
        result = 31 * result + padding.hashCode()
        result = 31 * result + pointerSize.hashCode()
        result = 31 * result + minPointerOffsetFromEdge.hashCode()
        result = 31 * result + minDefaultWidthPercent.hashCode()
        result = 31 * result + maxDefaultWidthPercent.hashCode()
        result = 31 * result + background.hashCode()
        result = 31 * result + endInnerPaddingWithoutCloseButton.hashCode()
        result = 31 * result + endInnerPaddingWithCloseButton.hashCode()
        result = 31 * result + bottomInnerPaddingWithoutButton.hashCode()
        result = 31 * result + bottomInnerPaddingWithButton.hashCode()
        result = 31 * result + topInnerPadding.hashCode()
        result = 31 * result + startInnerPadding.hashCode()
        result = 31 * result + titlePaddingValues.hashCode()
        result = 31 * result + subtitlePaddingValues.hashCode()
        result = 31 * result + buttonPaddingValues.hashCode()
        result = 31 * result + buttonOffsetY.hashCode()
        result = 31 * result + closeIconModel.hashCode()
        result = 31 * result + buttonStyle.hashCode()
        result = 31 * result + titleStyle.hashCode()
        result = 31 * result + subtitleStyle.hashCode()
        result = 31 * result + titleColor.hashCode()
        result = 31 * result + subtitleColor.hashCode()
        // title and subtitle max lines are always Int.MAX_VALUE
        result = 31 * result + Int.MAX_VALUE
        result = 31 * result + Int.MAX_VALUE
        return result
    }

    /**
     * Ends with the two max-line values written as the literal 2147483647, which is Int.MAX_VALUE,
     * so the printed form matches what hashCode adds.
     */
    override fun toString(): String =
        "DefaultViennaTooltipStyle(cornerRadius=$cornerRadius, " +
                "padding=$padding, " +
                "pointerSize=$pointerSize, " +
                "minPointerOffsetFromEdge=$minPointerOffsetFromEdge, " +
                "minDefaultWidthPercent=$minDefaultWidthPercent, " +
                "maxDefaultWidthPercent=$maxDefaultWidthPercent, " +
                "background=$background, " +
                "endInnerPaddingWithoutCloseButton=$endInnerPaddingWithoutCloseButton, " +
                "endInnerPaddingWithCloseButton=$endInnerPaddingWithCloseButton, " +
                "bottomInnerPaddingWithoutButton=$bottomInnerPaddingWithoutButton, " +
                "bottomInnerPaddingWithButton=$bottomInnerPaddingWithButton, " +
                "topInnerPadding=$topInnerPadding, " +
                "startInnerPadding=$startInnerPadding, " +
                "titlePaddingValues=$titlePaddingValues, " +
                "subtitlePaddingValues=$subtitlePaddingValues, " +
                "buttonPaddingValues=$buttonPaddingValues, " +
                "buttonOffsetY=$buttonOffsetY, " +
                "closeIconModel=$closeIconModel, " +
                "buttonStyle=$buttonStyle, " +
                "titleStyle=$titleStyle, " +
                "subtitleStyle=$subtitleStyle, " +
                "titleColor=$titleColor, " +
                "subtitleColor=$subtitleColor, " +
                "titleMaxLines=2147483647, subtitleMaxLines=2147483647)"
}
