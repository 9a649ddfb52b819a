/*
 * Draws a Material 3 radio button whose colours come from the design system's SelectableBoxColors
 * instead of Material's defaults.
 */
package radio

import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.telvoro.alrazo.compose.widget.selectable.SelectableBoxColors
import selectable.selectableBoxColors

/** Radio button of the design system that only shows [checked]; clicks are handled by the caller. */
@Composable
fun ViennaRadio(
    enabled: Boolean,
    checked: Boolean,
    modifier: Modifier = Modifier,
    colors: SelectableBoxColors = selectableBoxColors(),
) {
    // The checked colour is the content colour of a selected box at the current enabled state.
    val selectedColor = colors.contentColor(true, enabled).value
    val unselectedColor = colors.borderColor(false, enabled).value
    // Both disabled slots reuse these two colours, since enabled was already passed to the colour
    // lookups above.
    RadioButton(
        selected = checked,
        onClick = null,
        modifier = modifier,
        enabled = enabled,
        colors = RadioButtonDefaults.colors(
            selectedColor = selectedColor,
            unselectedColor = unselectedColor,
            disabledSelectedColor = selectedColor,
            disabledUnselectedColor = unselectedColor,
        ),
    )
}
