package vienna.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonColors
import app.ixtario.content.TypographyStyle
import app.graphics.ColorValue
import app.unit.DpValue
import ru.telvoro.alrazo.compose.widget.button.minibutton.ViennaMiniButtonStyle

/**
 * Being a data class, styles with equal fields compare equal, and copy() can change one field.
 */
data class ViennaMiniButtonDefaultStyle(
    override val colors: ButtonColors,
    override val pressedBackgroundColor: ColorValue,
    override val textStyle: TypographyStyle,
    override val padding: PaddingValues,
    override val radius: DpValue,
) : ViennaMiniButtonStyle
