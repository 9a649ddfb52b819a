package app.switchui

import androidx.compose.material.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The switch of a settings row: shows [checked] and reports a tap through [onCheckedChange]; the
 * caller keeps the state. While not [enable] it takes no taps.
 */
@Composable
fun ClickableSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enable: Boolean = true,
) {
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enable,
    )
}
