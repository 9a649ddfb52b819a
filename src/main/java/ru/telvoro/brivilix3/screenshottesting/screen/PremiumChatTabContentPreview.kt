/*
 * Renders PremiumChatTabContent for screenshot checks, using history and text-input states from
 * PremiumChatTabContentPreviewProvider, inside ChatWidgetPreview and a top-start aligned Column.
 * Every callback is a no-op, so interactions in the preview change nothing. Two slots get visible
 * text labels so their placement shows up in the capture.
 */
package ru.telvoro.brivilix3.screenshottesting.screen

import androidx.compose.runtime.Composable
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubAvatar
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubImage
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import ru.telvoro.brivilix3.presentation.premium.ui.PremiumChatTabContent

@Composable
private fun renderImagePreview(@Suppress("UNUSED_PARAMETER") imageUrl: ChatMediaUrl) {
  StubImage()
}

/**
 * Internal so other preview files can share it; any placeholder URL is ignored and StubImage is
 * drawn.
 */
@Composable
internal fun renderPlaceholderPreview(@Suppress("UNUSED_PARAMETER") placeholderUrl: String) {
  StubImage()
}

@Composable
private fun renderAvatarPreview(@Suppress("UNUSED_PARAMETER") avatarUrl: String) {
  StubAvatar()
}

@Preview.Container
@Composable
fun PremiumChatTabContentPreview(
    @PreviewParameter(PremiumChatTabContentPreviewProvider::class) params: PremiumChatTabContentPreviewParams
) {
    ChatWidgetPreview {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // paddingValues is 16.dp on all four sides, and tabSelectedByDeepLink takes one
            // argument and discards it. topBarContent and privateBar show fixed text labels while
            // topBar stays empty, so the screenshot marks where the first two slots are placed.
            PremiumChatTabContent(
                historyState = params.historyState,
                textInputState = params.textInputState,
                paddingValues = PaddingValues(16.dp),
                tabSelectedByDeepLink = { _ -> },
                showIosCallChatDialog = { },
                onViewEvent = { },
                showErrorSnackBar = { },
                topBarContent = {
                    Text("Тут хидер топбара")
                },
                topBar = { },
                privateBar = {
                    Text("Private bar")
                },
            )
        }
    }
}
