package switcher

import androidx.compose.material.Switch
import androidx.compose.material.SwitchColors
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.ColorTokens

/** Switch of the design system that only shows [checked]; clicks are handled by the caller. */
@Composable
fun SwitchRow(
    checked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: SwitchColors = switchColors(),
) {
    Switch(
        checked = checked,
        onCheckedChange = null,
        modifier = modifier,
        enabled = enabled,
        colors = colors,
    )
}

/** Default switch colors: the accent color when checked. */
@Composable
fun switchColors(): SwitchColors = SwitchDefaults.colors(
    checkedThumbColor = ColorTokens.accent,
    checkedTrackColor = ColorTokens.accent,
)
