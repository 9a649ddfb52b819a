/*
 * Places the retention grid content inside a vienna surface with enabled colours, passing grid UI
 * events straight through to the caller.
 */
package app.retention

import androidx.compose.runtime.Composable
import app.ui.vienna.buildColors
import app.ui.vienna.ViennaUiUtils.Companion.viennaSurface

@Composable
internal fun RetentionEventHostContent(
    onEvent: (GridUiEvent) -> Unit
) {
    viennaSurface(
        colors = buildColors(enabled = true),
    )
    {
        RetentionGridContent(
            onEvent = onEvent
        )
    }
}
