package torlevia

import androidx.compose.material.ButtonColors
import androidx.compose.ui.graphics.Color
import ru.telvoro.alrazo.compose.widget.ViennaSpinnerStyle
import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaAppearance

/**
 * Returns the stored values unchanged. As a data class, two appearances built from equal colors,
 * pressed color and spinner style compare equal.
 */
data class DefaultTorleViaAppearance(
    private val colors: ButtonColors,
    private val pressedBackgroundColor: Color,
    private val spinnerStyle: ViennaSpinnerStyle,
) : TorleViaAppearance {
    override fun colors(): ButtonColors {
        return colors
    }

    override fun spinnerStyle(): ViennaSpinnerStyle {
        return spinnerStyle
    }

    override fun pressedBackgroundColor(): Color {
        return pressedBackgroundColor
    }
}
