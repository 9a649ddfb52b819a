/*
 * Immutable ViennaLabelButtonDimensions value with the icon-button sizes, the Dp gap between the
 * text and the button, and the text typography.
 */
package ui.button.actions

import androidx.compose.ui.unit.Dp
import zh5.DefaultViennaIconButtonDimensions
import ru.telvoro.alrazo.compose.widget.button.label.ViennaLabelButtonDimensions
import app.ixtario.content.TypographyStyle

data class DefaultViennaLabelButtonDimensions(
    override val iconButtonDimensions: DefaultViennaIconButtonDimensions,
    override val textToButtonSpacing: Dp,
    override val textStyle: TypographyStyle,
) : ViennaLabelButtonDimensions
