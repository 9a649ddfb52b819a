package zh5

import androidx.compose.material.ButtonColors
import androidx.compose.ui.graphics.Color
import ru.telvoro.alrazo.compose.widget.ViennaSpinnerStyle
import ru.telvoro.alrazo.compose.widget.button.iconButton.ViennaIconButtonAppearance

/**
 * Value holder for the appearance contract. Being a data class, instances with equal fields
 * compare equal.
 */
data class DefaultViennaIconButtonAppearance(
    override val spinnerStyle: ViennaSpinnerStyle,
    override val colors: ButtonColors,
    override val pressedBackgroundColor: Color,
) : ViennaIconButtonAppearance
