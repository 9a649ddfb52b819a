/*
 * Holds the look of a container of action buttons: its padding, an optional outer gradient, the
 * spacing and the appearance of two buttons. Equality, hashing and the text form are written by
 * hand over all eight constructor properties, in the way a data class would generate them. Two
 * styles built from the same values therefore compare equal and hash alike.
 */
package talvatra

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.graphics.Color
import ru.telvoro.alrazo.compose.widget.button.talvaTra.ViennaActionButtonsContainerStyle
import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaAppearance

/**
 * The two spacing values are not part of the interface; callers reach them through getSpacingFor.
 */
class DefaultViennaActionButtonsContainerStyle(

    override val padding: PaddingValues,
    override val outerGradient: Boolean,
    override val gradientColor: Color?,
    override val gradientHeight: Dp,
    val verticalSpacing: Dp,
    val horizontalSpacing: Dp,
    override val buttonAppearance: TorleViaAppearance,
    override val secondButtonAppearance: TorleViaAppearance,
) : ViennaActionButtonsContainerStyle {

    /**
     * This when has no else branch and compiles only while Orientation has exactly these two cases.
     * Adding a case forces this mapping to be updated.
     */
    override fun getSpacingFor(orientation: Orientation): Dp = when (orientation) {
        Orientation.Vertical -> verticalSpacing
        Orientation.Horizontal -> horizontalSpacing
    }

    /**
     * A property added to the constructor has to go into both equals and hashCode; adding it to
     * hashCode alone lets equal styles hash differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so the is check accepts only this exact type.
        if (other !is DefaultViennaActionButtonsContainerStyle) return false

        if (padding != other.padding) return false
        if (outerGradient != other.outerGradient) return false
        if (gradientColor != other.gradientColor) return false
        if (gradientHeight != other.gradientHeight) return false
        if (verticalSpacing != other.verticalSpacing) return false
        if (horizontalSpacing != other.horizontalSpacing) return false
        if (buttonAppearance != other.buttonAppearance) return false
        if (secondButtonAppearance != other.secondButtonAppearance) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next hash, so the order of the
        // fields changes the result. A null gradientColor adds 0, so a running value of 5 becomes
        // 155 at that step.
        var result = padding.hashCode()
        result = 31 * result + outerGradient.hashCode()
        result = 31 * result + (gradientColor?.hashCode() ?: 0)
        result = 31 * result + gradientHeight.hashCode()
        result = 31 * result + verticalSpacing.hashCode()
        result = 31 * result + horizontalSpacing.hashCode()
        result = 31 * result + buttonAppearance.hashCode()
        result = 31 * result + secondButtonAppearance.hashCode()
        return result
    }

    override fun toString(): String {
        return "DefaultViennaActionButtonsContainerStyle(" +
            "padding=$padding, " +
            "outerGradient=$outerGradient, " +
            "gradientColor=$gradientColor, " +
            "gradientHeight=$gradientHeight, " +
            "verticalSpacing=$verticalSpacing, " +
            "horizontalSpacing=$horizontalSpacing, " +
            "buttonAppearance=$buttonAppearance, " +
            "secondButtonAppearance=$secondButtonAppearance)"
    }
}
