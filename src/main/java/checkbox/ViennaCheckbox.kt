package checkbox

import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import app.ui.checkmark.CheckSquareStyle
import ru.telvoro.alrazo.compose.widget.selectable.SelectableBoxColors
import selectable.selectableBoxColors

/**
 * Checkbox of the design system that only shows [checked]; clicks are handled by the caller. A
 * checked box of [type] SQUARE shows the filled-square (indeterminate) mark instead of the tick.
 */
@Composable
fun ViennaCheckbox(
    enabled: Boolean,
    checked: Boolean,
    modifier: Modifier = Modifier,
    colors: SelectableBoxColors = selectableBoxColors(),
    type: CheckSquareStyle = CheckSquareStyle.CHECK,
) {
    val checkedColor = colors.contentColor(true, enabled).value
    val uncheckedColor = colors.borderColor(false, enabled).value
    val state = when {
        !checked -> ToggleableState.Off
        type == CheckSquareStyle.SQUARE -> ToggleableState.Indeterminate
        else -> ToggleableState.On
    }
    TriStateCheckbox(
        state = state,
        onClick = null,
        modifier = modifier,
        enabled = enabled,
        colors = CheckboxDefaults.colors(
            checkedColor = checkedColor,
            uncheckedColor = uncheckedColor,
            disabledCheckedColor = checkedColor,
            disabledUncheckedColor = uncheckedColor,
            disabledIndeterminateColor = checkedColor,
        ),
    )
}
