/*
 * Renders OutboundDetailsScreenRoot for screenshot checks, with an OutboundDetailsViewState taken
 * directly from OutboundDetailsScreenRootPreviewProvider, one rendering per value. It has a single
 * default Preview, so unlike the chat previews there is no separate dark-mode rendering.
 */
package ru.telvoro.brivilix3.screenshottesting.screen

import androidx.compose.runtime.Composable
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubAvatar
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubImage
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import ru.telvoro.brivilix3.presentation.outbound.ui.OutboundDetailsScreenRoot
import ru.telvoro.brivilix3.presentation.outbound.viewstate.OutboundDetailsViewState

@Composable
private fun renderImagePreview(@Suppress("UNUSED_PARAMETER") imageUrl: ChatMediaUrl) {
  StubImage()
}

@Composable
private fun renderAvatarPreview(@Suppress("UNUSED_PARAMETER") avatarUrl: String) {
  StubAvatar()
}

@Preview
@Composable
fun OutboundDetailsScreenRootPreview(
    @PreviewParameter(OutboundDetailsScreenRootPreviewProvider::class) state: OutboundDetailsViewState,
) {
    ChatWidgetPreview {
        Column {
            // mediaContent and avatarContent are empty lambdas, so the capture shows no media or
            // avatar content, only what the root draws from state.
            OutboundDetailsScreenRoot(
                state = state,
                mediaContent = { },
                avatarContent = { },
            )
        }
    }
}
