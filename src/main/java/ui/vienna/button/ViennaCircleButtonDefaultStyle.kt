/*
 * Describes a circle button style whose identity is its nine constructor values. equals compares
 * all of them, hashCode mixes the same values with one fixed alpha term, and toString prints them
 * together with that alpha. Four of the values are private and are read only by these three
 * methods.
 */
package ui.vienna.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import ru.telvoro.alrazo.compose.widget.button.circleButton.ViennaCircleButtonStyle
import ru.telvoro.alrazo.compose.widget.skeleton.ViennaSkeletonStyle
import app.ixtario.content.TypographyStyle

class ViennaCircleButtonDefaultStyle(
    private val textStyle: TypographyStyle,
    override val size: Dp,
    override val radius: Dp,
    override val iconSize: DpSize,
    private val viennaTextSize: DpSize,
    private val textPadding: PaddingValues,
    override val iconPadding: PaddingValues,
    private val imagePadding: PaddingValues,
    override val skeletonStyle: ViennaSkeletonStyle,
) : ViennaCircleButtonStyle {

    /**
     * Gives value equality, so two separate instances built from equal arguments compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViennaCircleButtonDefaultStyle) return false
        return textStyle == other.textStyle &&
            size == other.size &&
            radius == other.radius &&
            iconSize == other.iconSize &&
            viennaTextSize == other.viennaTextSize &&
            textPadding == other.textPadding &&
            iconPadding == other.iconPadding &&
            imagePadding == other.imagePadding &&
            skeletonStyle == other.skeletonStyle
    }

    override fun hashCode(): Int {
        // Mixes with the usual 31 multiplier in constructor order, with the alpha term placed
        // after viennaTextSize; that term is the same for every instance, so equal styles still
        // hash alike even though equals has no alpha.
        var result = textStyle.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + radius.hashCode()
        result = 31 * result + iconSize.hashCode()
        result = 31 * result + viennaTextSize.hashCode()
        // The pressed background alpha is always 1
        result = 31 * result + 1f.hashCode()
        result = 31 * result + textPadding.hashCode()
        result = 31 * result + iconPadding.hashCode()
        result = 31 * result + imagePadding.hashCode()
        result = 31 * result + skeletonStyle.hashCode()
        return result
    }

    /**
     * The alpha is printed as the literal 1.0, the same constant used in hashCode, since no field
     * stores it.
     */
    override fun toString(): String =
        "ViennaCircleButtonDefaultStyle(textStyle=$textStyle, size=$size, radius=$radius, iconSize=$iconSize, " +
            "viennaTextSize=$viennaTextSize, pressedBackgroundAlpha=1.0, textPadding=$textPadding, " +
            "iconPadding=$iconPadding, imagePadding=$imagePadding, skeletonStyle=$skeletonStyle)"
}
