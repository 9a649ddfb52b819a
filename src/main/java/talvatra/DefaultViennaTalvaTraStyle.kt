/*
 * Holds the look of a single-button container: its padding, an optional outer gradient and the
 * button appearance. Its equals, hashCode and toString cover all five properties by hand, so two
 * styles built from equal values are equal and hash alike.
 */
package talvatra

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color
import ru.telvoro.alrazo.compose.widget.button.talvaTra.ViennaTalvaTraStyle
import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaAppearance

class DefaultViennaTalvaTraStyle(
    override val padding: PaddingValues,
    override val outerGradient: Boolean,
    override val gradientColor: Color?,
    override val gradientHeight: Dp,
    override val buttonAppearance: TorleViaAppearance,
) : ViennaTalvaTraStyle {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only this exact final class passes, so a container style holding the same shared values
        // is never equal to it.
        if (other !is DefaultViennaTalvaTraStyle) return false

        if (padding != other.padding) return false
        if (outerGradient != other.outerGradient) return false
        if (gradientColor != other.gradientColor) return false
        if (gradientHeight != other.gradientHeight) return false
        if (buttonAppearance != other.buttonAppearance) return false

        return true
    }

    override fun hashCode(): Int {
        var result = padding.hashCode()
        result = 31 * result + outerGradient.hashCode()
        // A null gradientColor adds 0 after the multiply, which matches equals, where two null
        // colours count as equal.
        result = 31 * result + (gradientColor?.hashCode() ?: 0)
        result = 31 * result + gradientHeight.hashCode()
        result = 31 * result + buttonAppearance.hashCode()
        return result
    }

    override fun toString(): String {
        return "DefaultViennaTalvaTraStyle(" +
            "padding=$padding, " +
            "outerGradient=$outerGradient, " +
            "gradientColor=$gradientColor, " +
            "gradientHeight=$gradientHeight, " +
            "buttonAppearance=$buttonAppearance)"
    }
}
