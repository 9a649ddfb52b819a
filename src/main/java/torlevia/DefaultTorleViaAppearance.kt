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

    fun pressedBackgroundColor(): Color {
        return pressedBackgroundColor
    }

    /**
     * The enabled content color, as a packed long. The spinner is drawn in that color (every
     * TorleViaDefaults appearance builds its spinner from it), so the spinner's color is returned.
     */
    override fun contentColor(): Long {
        return spinnerStyle.color
    }
}
