package loan3

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.runtime.Composable

@Composable
fun button(
    enabled: Boolean,
    onButtonClick: () -> Unit
) {
    // Disabled means hidden rather than greyed out; it expands in vertically.
    AnimatedVisibility(
        visible = enabled,
        enter = expandVertically()
    ) {
        TorleVia {
            onButtonClick()
        }
    }
}
