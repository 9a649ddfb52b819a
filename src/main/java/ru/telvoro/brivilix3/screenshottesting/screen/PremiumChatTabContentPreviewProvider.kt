/*
 * Feeds Compose previews of the premium chat tab with nine PremiumChatTabContentPreviewParams
 * entries. Each entry pairs a history state and a text input state, both derived from
 * DefaultPremiumStates through copy. CollectionPreviewParameterProvider exposes them as its
 * values, one preview per entry, in list order.
 */
package ru.telvoro.brivilix3.screenshottesting.screen

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubData
import ru.telvoro.brivilix3.presentation.premium.viewstate.PremiumHistoryViewState
import ru.telvoro.brivilix3.presentation.premium.viewstate.PremiumTextInputViewState

/**
 * The entries cover the defaults, loading alone, loading with a widget and a draft, loaded
 * messages, messages with a widget, and messages with buttons. Then come both message lists with
 * activishOnChatStart set, and finally an error state. Every overridden history pins isLoadingMore
 * to false, so that value never comes from the default. The casts need StubData.messagesList to be
 * non-empty with a MessageItem first, or building the provider throws.
 */
class PremiumChatTabContentPreviewProvider :
    CollectionPreviewParameterProvider<PremiumChatTabContentPreviewParams>(
        listOf(
            PremiumChatTabContentPreviewParams(),
            PremiumChatTabContentPreviewParams(
                historyState = DefaultPremiumStates.history.copy(isLoading = true, isLoadingMore = false),
            ),
            PremiumChatTabContentPreviewParams(
                historyState = DefaultPremiumStates.history.copy(isLoading = true, isLoadingMore = false, widget = DefaultPremiumStates.widget),
                textInputState = DefaultPremiumStates.textInput.copy(draft = "Some text")
            ),
            PremiumChatTabContentPreviewParams(
                historyState = DefaultPremiumStates.history.copy(isLoading = false, isLoadingMore = false, messages = StubData.messagesList),
            ),
            PremiumChatTabContentPreviewParams(
                historyState = DefaultPremiumStates.history.copy(isLoading = false, isLoadingMore = false, messages = StubData.messagesList, widget = DefaultPremiumStates.widget)
            ),
            PremiumChatTabContentPreviewParams(
                historyState = DefaultPremiumStates.history.copy(isLoading = false, isLoadingMore = false, messages = StubData.messagesListWithButtons),
            ),
            PremiumChatTabContentPreviewParams(
                historyState = DefaultPremiumStates.history.copy(isLoading = false, isLoadingMore = false, messages = StubData.messagesList),
                textInputState = DefaultPremiumStates.textInput.copy(activishOnChatStart = StubData.messagesList.first() as MessageItem),
            ),
            PremiumChatTabContentPreviewParams(
                historyState = DefaultPremiumStates.history.copy(isLoading = false, isLoadingMore = false, messages = StubData.messagesListWithButtons),
                textInputState = DefaultPremiumStates.textInput.copy(activishOnChatStart = StubData.messagesList.first() as MessageItem),
            ),
            PremiumChatTabContentPreviewParams(
                historyState = DefaultPremiumStates.history.copy(isLoading = false, isLoadingMore = false, error = true),
            ),
        )
    ) {
    // Names no entry, so this provider does not label its previews.
    override fun getDisplayName(index: Int): String? {
        return null
    }
}
