package ru.telvoro.brivilix3.screenshottesting.screen

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import ru.telvoro.brivilix3.presentation.chats.NewChatsScreenRoot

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
@Composable
internal fun NewChatsScreenRootPreview(
    @PreviewParameter(NewChatsScreenRootPreviewProvider::class)
    params: NewChatsScreenRootPreviewParams,
) {
    ChatWidgetPreview {
        // The three chat content slots and the trailing lambda are empty, so the image holds only
        // what NewChatsScreenRoot draws from the passed states and no nested chat screen.
        // isCustomer comes from params, so a case can switch it.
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
