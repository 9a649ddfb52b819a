/*
 * Renders DeliveryChatAppBar once per DeliveryChatAppBarPreviewParams from its provider, in light
 * and night mode, inside a Column within ChatWidgetPreview.
 */
package ru.telvoro.brivilix3.screenshottesting.component

import android.content.res.Configuration
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import ru.telvoro.brivilix3.presentation.delivery.ui.component.DeliveryChatAppBar

@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
internal fun DeliveryChatAppBarPreview(
    @PreviewParameter(DeliveryChatAppBarPreviewProvider::class) params: DeliveryChatAppBarPreviewParams,
) {
    ChatWidgetPreview {
        Column {
            // The arguments are passed by position, so the order title, subtitle, pinned, action
            // mode, counter decides which bar parameter each field fills, and reordering these
            // lines would silently swap same-typed Booleans.
            DeliveryChatAppBar(
                params.title,
                params.subtitle,
                params.isPinned,
                params.isActionModeEnabled,
                params.actionModeCounter,
            )
        }
    }
}
