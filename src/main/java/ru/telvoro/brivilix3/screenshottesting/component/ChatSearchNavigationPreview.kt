/*
 * Renders chat search navigation in light and night modes for each parameter set from
 * ChatSearchNavigationPreviewProvider.
 */
package ru.telvoro.brivilix3.screenshottesting.component

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import ru.telvoro.brivilix3.presentation.chat.ui.component.ChatSearchNavigation

@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun ChatSearchNavigationPreview(
    @PreviewParameter(ChatSearchNavigationPreviewProvider::class)
    params: ChatSearchNavigationPreviewParams,
) {
    ChatWidgetPreview {
        // The four fields go in positionally as current, total, enabled, navigating, so this order
        // must match ChatSearchNavigation's parameter order.
        ChatSearchNavigation(
            params.current,
            params.total,
            params.enabled,
            params.navigating,
        )
    }
}
