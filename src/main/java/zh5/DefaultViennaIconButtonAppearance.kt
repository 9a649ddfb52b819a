/*
 * Holds a spinner style, button colours and a pressed background colour, and hands each back
 * unchanged through the appearance interface's accessors.
 */
package zh5

import androidx.compose.material.ButtonColors
import androidx.compose.ui.graphics.Color
import ru.telvoro.alrazo.compose.widget.ViennaSpinnerStyle
import ru.telvoro.alrazo.compose.widget.button.iconButton.ViennaIconButtonAppearance

data class DefaultViennaIconButtonAppearance(
    val spinnerStyle: ViennaSpinnerStyle,
    val colors: ButtonColors,
    val pressedBackgroundColor: Color,
) : ViennaIconButtonAppearance {
    override fun spinnerStyle(): ViennaSpinnerStyle = spinnerStyle

    /**
     * When the defaults object's internal helpers build this, these same ButtonColors also supply
     * the spinner colour.
     */
    override fun colors(): ButtonColors = colors

    /** The third colour, packed as [Color.value] in a Long. */
    override fun contentColor(): Long = pressedBackgroundColor.value.toLong()
}
