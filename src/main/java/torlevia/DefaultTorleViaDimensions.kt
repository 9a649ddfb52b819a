/*
 * Holds one fixed set of button dimensions and returns each value through the TorleViaDimensions
 * getters. As a data class, two instances with equal padding, radius, text style and spinner
 * dimensions compare equal.
 */
package torlevia

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import ru.telvoro.alrazo.compose.widget.ViennaSpinnerDimensions
import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaDimensions
import app.spinner.DefaultSpinnerDimensions
import app.ixtario.content.TypographyStyle

data class DefaultTorleViaDimensions(
    private val padding: PaddingValues,
    private val radius: Dp,
    private val textStyle: TypographyStyle,
    private val spinnerDimensions: DefaultSpinnerDimensions,
) : TorleViaDimensions {
    override fun padding(): PaddingValues {
        return padding
    }

    override fun height(): Dp {
        return radius
    }

    override fun textStyle(): TypographyStyle {
        return textStyle
    }

    /**
     * DefaultSpinnerDimensions is returned as its ViennaSpinnerDimensions supertype, so callers
     * see only the interface.
     */
    override fun spinnerDimensions(): ViennaSpinnerDimensions {
        return spinnerDimensions
    }
}
