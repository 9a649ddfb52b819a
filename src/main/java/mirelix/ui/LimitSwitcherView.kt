/*
 * Lays out a title and a switch in one vertically centred row; the title takes the leftover width,
 * so the switch stays at the end.
 */
package mirelix.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.text.Text
import designsystem.toggle.Switch
import designsystem.typography.TextStyleToken

@Composable
internal fun SwitchRow(
    title: String,
    checked: Boolean,
    onSwitcherClick: () -> Unit,
    modifier: Modifier,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
    ) {
        Text(
            text = title,
            style = TextStyleToken.B2_MEDIUM,
            modifier = Modifier.weight(1f),
        )
        // The new checked value is dropped, so the parent receives only a click and sets the state
        // through checked.
        Switch(
            checked = checked,
            onCheckedChange = { onSwitcherClick() },
        )
    }
}
