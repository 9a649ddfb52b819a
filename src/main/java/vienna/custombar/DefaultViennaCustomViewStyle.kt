/*
 * Bundles the colours, paddings, sizes and close-button style for a custom-view bar and exposes
 * them through ViennaCustomViewStyle. Getters map background, innerPadding, buttonStyle and
 * customViewPaddings to the interface's names, and content alignment is fixed to CenterStart.
 * equals, hashCode and toString cover all eight constructor values plus that alignment, so the
 * class behaves as a value.
 */
package vienna.custombar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.p2_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import ru.telvoro.alrazo.compose.widget.button.circleButton.ViennaCircleButtonStyle
import ru.telvoro.alrazo.compose.widget.custombar.v2.small.ViennaCustomViewStyle

class DefaultViennaCustomViewStyle(
    val background: Color,
    val innerPadding: PaddingValues,
    val buttonStyle: ViennaCircleButtonStyle,
    override val minContentHeight: Dp,
    override val startContentPaddingEnd: Dp,
    override val endButtonsPaddingStart: Dp,
    override val endButtonsSpaceBetween: Dp,
    val customViewPaddings: p2_2
) : ViennaCustomViewStyle {
    /**
     * This is not a constructor parameter, so every instance shares CenterStart and the alignment
     * check in equals always passes between two instances.
     */
    private val customViewContentAlignment: Alignment = Alignment.CenterStart

    override val backgroundColor: Color get() = background

    override val alignment: Alignment get() = customViewContentAlignment

    override val contentPadding: PaddingValues get() = innerPadding

    /**
     * Returns true for the same reference and false for null or another type. Otherwise it checks
     * field by field and stops at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other is DefaultViennaCustomViewStyle -> {
                if (background != other.background) return false
                if (innerPadding != other.innerPadding) return false
                if (buttonStyle != other.buttonStyle) return false
                if (minContentHeight != other.minContentHeight) return false
                if (startContentPaddingEnd != other.startContentPaddingEnd) return false
                if (endButtonsPaddingStart != other.endButtonsPaddingStart) return false
                if (endButtonsSpaceBetween != other.endButtonsSpaceBetween) return false
                if (customViewPaddings != other.customViewPaddings) return false
                if (customViewContentAlignment != other.customViewContentAlignment) return false
                return true
            }
            else -> return false
        }
    }

    override val closeButtonStyle: ViennaCircleButtonStyle get() = buttonStyle


    /**
     * Uses the same 31-based fold, in the same field order as equals. Alignment has the same value
     * on every instance, so it adds one shared term and never separates two objects.
     */
    override fun hashCode(): Int {
        var result = background.hashCode()
        result = 31 * result + innerPadding.hashCode()
        result = 31 * result + buttonStyle.hashCode()
        result = 31 * result + minContentHeight.hashCode()
        result = 31 * result + startContentPaddingEnd.hashCode()
        result = 31 * result + endButtonsPaddingStart.hashCode()
        result = 31 * result + endButtonsSpaceBetween.hashCode()
        result = 31 * result + customViewPaddings.hashCode()
        result = 31 * result + customViewContentAlignment.hashCode()
        return result
    }



    /**
     * padding exposes customViewPaddings, separate from contentPadding, which returns
     * innerPadding. Returning it as PaddingValues means p2_2 must be assignable to that type.
     */
    override val padding: PaddingValues get() = customViewPaddings


    /**
     * Prints the class name and each field as name=value, with the alignment last.
     */
    override fun toString(): String = buildString {
        append("DefaultViennaCustomViewStyle(")
        append("background=")
        append(background)
        append(", ")
        append("innerPadding=")
        append(innerPadding)
        append(", ")
        append("buttonStyle=")
        append(buttonStyle)
        append(", ")
        append("minContentHeight=")
        append(minContentHeight)
        append(", ")
        append("startContentPaddingEnd=")
        append(startContentPaddingEnd)
        append(", ")
        append("endButtonsPaddingStart=")
        append(endButtonsPaddingStart)
        append(", ")
        append("endButtonsSpaceBetween=")
        append(endButtonsSpaceBetween)
        append(", ")
        append("customViewPaddings=")
        append(customViewPaddings)
        append(", ")
        append("customViewContentAlignment=")
        append(customViewContentAlignment)
        append(")")
    }
}
