/*
 * Renders DeliveryChatScreenRoot inside ChatWidgetPreview for screenshot checks, once for each
 * value DeliveryChatScreenRootPreviewProvider supplies and once for each preview mode. The params
 * object carries every state and header value the root takes, while the slot lambdas stay empty.
 */
package ru.telvoro.brivilix3.screenshottesting.screen

import androidx.compose.runtime.Composable
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubAvatar
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubImage
import android.content.res.Configuration
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import ru.telvoro.brivilix3.presentation.delivery.ui.DeliveryChatScreenRoot

/**
 * Draws StubAvatar and ignores the URL, so nothing is loaded from it.
 */
@Composable
private fun renderAvatarPreview(@Suppress("UNUSED_PARAMETER") avatarUrl: String) {
  StubAvatar()
}

@Composable
private fun renderImagePreview(@Suppress("UNUSED_PARAMETER") imageUrl: ChatMediaUrl) {
  StubImage()
}

/**
 * The two Preview annotations differ only in uiMode, giving a light and a dark rendering of each
 * parameter set.
 */
@Preview(
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_NO,
)
@Preview(
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
)
@Composable
internal fun DeliveryChatScreenRootPreview(
    @PreviewParameter(DeliveryChatScreenRootPreviewProvider::class)
    params: DeliveryChatScreenRootPreviewParams,
) {
    ChatWidgetPreview {
        Column {
            // topBar and the trailing content lambda are empty, so the capture depends only on the
            // root and the given states.
            DeliveryChatScreenRoot(
                actionModeState = params.actionModeState,
                historyState = params.historyState,
                textInputState = params.textInputState,
                title = params.title,
                subtitle = params.subtitle,
                isActive = params.isActive,
                isPinned = params.isPinned,
                topBar = {}
            ) {}
        }
    }
}
