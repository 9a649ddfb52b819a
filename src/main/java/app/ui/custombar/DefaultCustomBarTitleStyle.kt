/*
 * Holds the style a custom bar with a title and subtitle needs: colors, paddings, dimensions,
 * typography and enter and exit transitions for the text. Three interface properties forward to
 * fields and subtitleMaxLines is fixed. Equality, hashing and text form are written out by hand
 * over every field.
 */
package app.ui.custombar

import androidx.compose.foundation.layout.PaddingValues

import app.ixtario.content.TypographyStyle

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color

import ru.telvoro.alrazo.compose.widget.button.circleButton.ViennaCircleButtonStyle
import ru.telvoro.alrazo.compose.widget.custombar.v2.common.ViennaCustomBarTitleStyle

/**
 * Default CustomBar Style implementation.
 */
class DefaultCustomBarTitleStyle(
    val background: Color,
    val innerPadding: PaddingValues,
    val buttonStyle: ViennaCircleButtonStyle,
    override val minContentHeight: Dp,
    override val startContentPaddingEnd: Dp,
    override val endButtonsPaddingStart: Dp,
    override val endButtonsSpaceBetween: Dp,
    val titleColor: Color,
    val subtitleColor: Color,
    override val titleStyle: TypographyStyle,
    override val subtitleStyle: TypographyStyle,
    override val textContainerEnterTransition: EnterTransition,
    override val textContainerExitTransition: ExitTransition
) : ViennaCustomBarTitleStyle {
    /**
     * Forwarding getters as in the plain bar style: backgroundColor reads background,
     * contentPadding reads innerPadding and closeButtonStyle reads buttonStyle.
     */
    override val backgroundColor: Color
        get() = background

    override val contentPadding: PaddingValues
        get() = innerPadding

    override val closeButtonStyle: ViennaCircleButtonStyle
        get() = buttonStyle


    /**
     * Fixed at 1 for every instance and not a constructor parameter, so it never tells two styles
     * apart.
     */
    override val subtitleMaxLines: Int
        get() = 1

    /**
     * Compares the two typography styles by reference and every other field with ==, so two styles
     * holding distinct TypographyStyle objects are unequal even if those objects are equal by ==.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultCustomBarTitleStyle) return false

        return background == other.background &&
            innerPadding == other.innerPadding &&
            buttonStyle == other.buttonStyle &&
            minContentHeight == other.minContentHeight &&
            startContentPaddingEnd == other.startContentPaddingEnd &&
            endButtonsPaddingStart == other.endButtonsPaddingStart &&
            endButtonsSpaceBetween == other.endButtonsSpaceBetween &&
            titleColor == other.titleColor &&
            subtitleColor == other.subtitleColor &&
            titleStyle === other.titleStyle &&
            subtitleStyle === other.subtitleStyle &&
            textContainerEnterTransition == other.textContainerEnterTransition &&
            textContainerExitTransition == other.textContainerExitTransition
    }

    /**
     * Combines every field with multiplier 31, plus subtitleMaxLines; styles equal by equals share
     * the same typography objects and so produce the same hash.
     */
    override fun hashCode(): Int {
        var result = background.hashCode()
        result = 31 * result + innerPadding.hashCode()
        result = 31 * result + buttonStyle.hashCode()
        result = 31 * result + minContentHeight.hashCode()
        result = 31 * result + startContentPaddingEnd.hashCode()
        result = 31 * result + endButtonsPaddingStart.hashCode()
        result = 31 * result + endButtonsSpaceBetween.hashCode()
        result = 31 * result + titleColor.hashCode()
        result = 31 * result + subtitleColor.hashCode()
        // Constant term that adds the same amount for every instance.
        result = 31 * result + subtitleMaxLines.hashCode()
        result = 31 * result + titleStyle.hashCode()
        result = 31 * result + subtitleStyle.hashCode()
        result = 31 * result + textContainerEnterTransition.hashCode()
        result = 31 * result + textContainerExitTransition.hashCode()
        return result
    }

    /**
     * Prints the label DefaultViennaCustomBarTitleStyle with every field, including the fixed
     * subtitleMaxLines.
     */
    override fun toString(): String =
        "DefaultViennaCustomBarTitleStyle(background=$background, innerPadding=$innerPadding, " +
            "buttonStyle=$buttonStyle, minContentHeight=$minContentHeight, " +
            "startContentPaddingEnd=$startContentPaddingEnd, endButtonsPaddingStart=$endButtonsPaddingStart, " +
            "endButtonsSpaceBetween=$endButtonsSpaceBetween, titleColor=$titleColor, subtitleColor=$subtitleColor, " +
            "subtitleMaxLines=$subtitleMaxLines, titleStyle=$titleStyle, subtitleStyle=$subtitleStyle, " +
            "textContainerEnterTransition=$textContainerEnterTransition, " +
            "textContainerExitTransition=$textContainerExitTransition)"
}
