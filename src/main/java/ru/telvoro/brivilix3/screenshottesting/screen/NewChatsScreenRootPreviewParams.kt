/*
 * Groups the view states of the chat list and tabs, chat history, text input, search, scroll
 * button, widgets, emergency and premium sections into one immutable value, with every field
 * defaulting to a shared entry in DefaultChatStates. A caller builds a variant by naming only the
 * fields it changes, and the generated copy and equality let variants be derived from one another
 * and compared.
 */
package ru.telvoro.brivilix3.screenshottesting.screen

import ru.telvoro.brivilix3.presentation.chat.viewstate.ActionModeViewState
import ru.telvoro.brivilix3.presentation.chat.viewstate.EmergencyViewState
import ru.telvoro.brivilix3.presentation.chat.viewstate.HistoryViewState
import ru.telvoro.brivilix3.presentation.chat.viewstate.ScrollButtonViewState
import ru.telvoro.brivilix3.presentation.chat.viewstate.SearchInputViewState
import ru.telvoro.brivilix3.presentation.chat.viewstate.TextInputViewState
import ru.telvoro.brivilix3.presentation.chat.viewstate.WidgetsViewState
import ru.telvoro.brivilix3.presentation.chats.viewstate.ChatsTabsViewState
import ru.telvoro.brivilix3.presentation.chats.viewstate.ChatsViewState
import ru.telvoro.brivilix3.presentation.premium.viewstate.PremiumHistoryViewState
import ru.telvoro.brivilix3.presentation.premium.viewstate.PremiumTextInputViewState

/**
 * The premium history, input and action-mode states are separate fields, so overriding
 * actionModeState leaves premiumActionModeState at its default even though both are
 * ActionModeViewState. isCustomer defaults to true, so a non-customer variant must pass false
 * explicitly.
 */
internal data class NewChatsScreenRootPreviewParams(
    val actionModeState: ActionModeViewState = DefaultChatStates.actionMode,
    val emergencyState: EmergencyViewState = DefaultChatStates.emergency,
    val historyState: HistoryViewState = DefaultChatStates.history,
    val scrollButtonState: ScrollButtonViewState = DefaultChatStates.scrollButton,
    val textInputState: TextInputViewState = DefaultChatStates.textInput,
    val searchState: SearchInputViewState = DefaultChatStates.searchInput,
    val chatsState: ChatsViewState = DefaultChatStates.chats,
    val chatsTabsState: ChatsTabsViewState = DefaultChatStates.chatTabs,
    val widgetsState: WidgetsViewState = DefaultChatStates.widgets,
    val premiumHistoryState: PremiumHistoryViewState = DefaultChatStates.premiumHistory,
    val premiumActionModeState: ActionModeViewState = DefaultChatStates.premiumActionMode,
    val premiumTextInputState: PremiumTextInputViewState = DefaultChatStates.premiumTextInput,
    val isCustomer: Boolean = true,
)
