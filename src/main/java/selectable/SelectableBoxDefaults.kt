/*
 * Supplies the default SelectableBoxColors. selectableBoxColors remembers one
 * DefaultSelectableBoxColors per colour triple, and that class resolves every query through the
 * single rule in color. So content and border always get the same colour for the same selected and
 * enabled pair.
 */
package selectable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import ru.telvoro.alrazo.compose.widget.selectable.SelectableBoxColors
import theme.ColorTokens

/**
 * Colors of the selectable boxes (checkbox, radio): [selectedColor] when selected, [unselectedColor]
 * when not, [disabledColor] for either while disabled.
 */
@Composable
fun selectableBoxColors(
    selectedColor: Color = ColorTokens.accent,
    unselectedColor: Color = ColorTokens.borderPrimary,
    disabledColor: Color = ColorTokens.contentDisabled,
): SelectableBoxColors = remember(selectedColor, unselectedColor, disabledColor) {
    // The instance is rebuilt only when one of the three colours changes, so recomposition keeps
    // the same object.
    DefaultSelectableBoxColors(selectedColor, unselectedColor, disabledColor)
}

@Stable
private class DefaultSelectableBoxColors(
    private val selectedColor: Color,
    private val unselectedColor: Color,
    private val disabledColor: Color,
) : SelectableBoxColors {

    /**
     * The enabled check comes first, so selected = true with enabled = false yields disabledColor,
     * not selectedColor.
     */
    private fun color(selected: Boolean, enabled: Boolean): Color = when {
        !enabled -> disabledColor
        selected -> selectedColor
        else -> unselectedColor
    }

    @Composable
    override fun contentColor(selected: Boolean, enabled: Boolean): State<Color> =
        rememberUpdatedState(color(selected, enabled))

    @Composable
    override fun borderColor(selected: Boolean, enabled: Boolean): State<Color> =
        rememberUpdatedState(color(selected, enabled))

    /**
     * A fresh MutableState is created whenever selected changes, so a write to the returned state
     * lasts only until the caller passes a different selected.
     */
    @Composable
    override fun selectedState(selected: Boolean): MutableState<Boolean> =
        remember(selected) { mutableStateOf(selected) }
}
