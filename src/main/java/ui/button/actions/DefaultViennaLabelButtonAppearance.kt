/*
 * Holds the look of a label button, as an immutable value for ViennaLabelButtonAppearance: the
 * nested icon-button appearance, the text colour and the indicator style.
 * ViennaLabelButtonDefaults.defaultAppearance builds it.
 */
package ui.button.actions

import androidx.compose.ui.graphics.Color
import ru.telvoro.alrazo.compose.widget.button.iconButton.ViennaIconButtonAppearance
import ru.telvoro.alrazo.compose.widget.button.label.ViennaLabelButtonAppearance
import ru.telvoro.alrazo.compose.widget.indicator.ViennaIndicatorStyle

data class DefaultViennaLabelButtonAppearance(
    override val iconButtonAppearance: ViennaIconButtonAppearance,
    override val textColor: Color,
    override val indicatorStyle: ViennaIndicatorStyle,
) : ViennaLabelButtonAppearance
