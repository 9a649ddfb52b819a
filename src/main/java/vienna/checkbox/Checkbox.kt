package vienna.checkbox

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Vienna checkbox that only shows [checked]; clicks are handled by the caller through [modifier].
 */
@Composable
fun Checkbox(
    enabled: Boolean,
    checked: Boolean,
    modifier: Modifier = Modifier,
) {
    androidx.compose.material3.Checkbox(
        checked = checked,
        onCheckedChange = null,
        modifier = modifier,
        enabled = enabled,
    )
}
