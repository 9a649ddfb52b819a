/*
 * Renders NewChatsScreenRoot for screenshot checks, with every state taken from a
 * NewChatsScreenRootPreviewParams supplied by its provider, in light and dark modes. The small
 * helpers above it draw stub avatars, images and squircles and ignore their URL arguments. The
 * chat, premium and delivery content slots are empty, so what is captured depends only on the root
 * and its states.
 */
package ru.telvoro.brivilix3.screenshottesting.screen

import androidx.compose.runtime.Composable
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubAvatar
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubImage
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubSquircle
import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import ru.telvoro.brivilix3.presentation.chats.NewChatsScreenRoot

@Composable
private fun renderAvatarPreview(@Suppress("UNUSED_PARAMETER") avatarUrl: String) {
  StubAvatar()
}

@Composable
private fun renderImagePreview(@Suppress("UNUSED_PARAMETER") imageUrl: ChatMediaUrl) {
  StubImage()
}

/**
 * Internal rather than private, so other preview files in this package can call it. The URL is
 * ignored and StubSquircle is drawn.
 */
@Composable
internal fun renderSquirclePreview(@Suppress("UNUSED_PARAMETER") backgroundUrl: String) {
  StubSquircle()
}

/**
 * Also internal; any string URL yields the same StubImage.
 */
@Composable
internal fun renderStringImagePreview(@Suppress("UNUSED_PARAMETER") imageUrl: String) {
  StubImage()
}

/**
 * Screenshot preview for [NewChatsScreenRoot].
 */
@Preview(
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_NO,
)
@Preview(
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
)
/**
 * Each provider value yields two renderings, one per Preview annotation above.
 */
@Composable
internal fun NewChatsScreenRootPreview(
    @PreviewParameter(NewChatsScreenRootPreviewProvider::class)
    params: NewChatsScreenRootPreviewParams,
) {
    ChatWidgetPreview {
        // isCustomer and all twelve states are passed straight through from params. The three
        // content slots and the trailing lambda are empty.
        NewChatsScreenRoot(
            actionModeState = params.actionModeState,
            emergencyState = params.emergencyState,
            historyState = params.historyState,
            scrollButtonState = params.scrollButtonState,
            textInputState = params.textInputState,
            searchState = params.searchState,
            chatsState = params.chatsState,
            chatsTabsState = params.chatsTabsState,
            widgetsState = params.widgetsState,
            premiumHistoryState = params.premiumHistoryState,
            premiumActionModeState = params.premiumActionModeState,
            premiumTextInputState = params.premiumTextInputState,
            isCustomer = params.isCustomer,
            chatContent = {},
            premiumChatContent = {},
            deliveryChatContent = {},
        ) {}
    }
}
