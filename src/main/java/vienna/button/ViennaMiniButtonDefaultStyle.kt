/*
 * Supplies a ViennaMiniButtonStyle whose getters return the stored constructor values unchanged,
 * so a style is built by constructing this data class, and copy can vary single values.
 */
package vienna.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonColors
import app.ixtario.content.TypographyStyle
import app.graphics.ColorValue
import androidx.compose.ui.unit.Dp
import ru.telvoro.alrazo.compose.widget.button.minibutton.ViennaMiniButtonStyle

data class ViennaMiniButtonDefaultStyle(
    val colors: ButtonColors,
    val pressedBackgroundColor: ColorValue,
    val textStyle: TypographyStyle,
    val padding: PaddingValues,
    val radius: Dp,
) : ViennaMiniButtonStyle {
    override fun colors(): ButtonColors = colors

    /**
     * The stored padding serves as the button's content padding.
     */
    override fun contentPadding(): PaddingValues = padding

    override fun textStyle(): TypographyStyle = textStyle

    /** The background shown while the button is pressed, as ViennaMiniButton reads it. */
    override fun borderColor(): Long = pressedBackgroundColor.value

    override fun cornerRadius(): Dp = radius
}
