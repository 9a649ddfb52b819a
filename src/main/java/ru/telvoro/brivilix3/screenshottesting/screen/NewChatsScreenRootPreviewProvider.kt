/*
 * Builds the fixed list of screen states that NewChatsScreenRootPreviewProvider passes to its a_2
 * superclass, one NewChatsScreenRootPreviewParams per preview. Each entry starts from the shared
 * sub-states in DefaultChatStates and overrides only the fields that differ, using data-class
 * copy. A change to a default therefore shifts every entry that does not override that field. The
 * list is rebuilt each time a provider instance is constructed, and its order fixes each entry's
 * index.
 */
package ru.telvoro.brivilix3.screenshottesting.screen

import app.preview.a_2
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.domain.type.ChatActiveTab
import ru.telvoro.brivilix3.presentation.chat.store.TextInputStore
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubData
import ru.telvoro.brivilix3.presentation.chat.viewstate.ActionModeViewState
import ru.telvoro.brivilix3.presentation.chat.viewstate.HistoryViewState
import ru.telvoro.brivilix3.presentation.chat.viewstate.SearchInputViewState
import ru.telvoro.brivilix3.presentation.chat.viewstate.TextInputViewState
import ru.telvoro.brivilix3.presentation.chats.viewstate.ChatsTabsViewState
import ru.telvoro.brivilix3.presentation.chats.viewstate.ChatsViewState
import ru.telvoro.brivilix3.presentation.premium.viewstate.PremiumHistoryViewState

/**
 * The list from newChatsPreviewParams is evaluated as the superclass constructor argument, so each
 * new provider instance gets freshly built entries.
 */
class NewChatsScreenRootPreviewProvider :
    a_2<NewChatsScreenRootPreviewParams>(
        newChatsPreviewParams()
    ) {
    /**
     * Returns null for every index, including indices outside the list.
     */
    override fun getDisplayName(index: Int): String? = null
}

/**
 * Each named value below is one preview variant. Only the returned list decides which variants
 * exist and in what order.
 */
private fun newChatsPreviewParams(): List<NewChatsScreenRootPreviewParams> {
    // Relies entirely on the constructor defaults and becomes index 0.
    val defaultPreview = NewChatsScreenRootPreviewParams()

    // Local alias so that every copy below reads from the same default sub-states.
    val defaultStates = DefaultChatStates

    // isRefreshing is forced to false next to isLoading true, so this variant does not inherit
    // whatever refresh flag the default history carries.
    val previewDialogSearchLoading = NewChatsScreenRootPreviewParams(
        history = defaultStates.history.copy(
            isLoading = true,
            isRefreshing = false,
        ),
    )

    // Uses the same loading history as the previous variant and adds typed text with the SEND
    // action button.
    val previewDialogHintSearchLoading = NewChatsScreenRootPreviewParams(
        history = defaultStates.history.copy(
            isLoading = true,
            isRefreshing = false,
        ),
        textInput = defaultStates.textInput.copy(
            text = "Some text",
            actionButton = TextInputStore.ActionButton.SEND,
        ),
    )

    // Voice mode with a fixed amplitude of 7.5f and the KEYBOARD action button, over a
    // still-loading history.
    val previewDialogVoiceInputHidden = NewChatsScreenRootPreviewParams(
        history = defaultStates.history.copy(
            isLoading = true,
            isRefreshing = false,
        ),
        textInput = defaultStates.textInput.copy(
            text = "Voice input",
            isVoiceMode = true,
            amplitude = 7.5f,
            actionButton = TextInputStore.ActionButton.KEYBOARD,
        ),
    )

    // The first variant with a loaded history: loading and refreshing are both off, and the plain
    // stub messages are shown.
    val previewDialogInfoProviders = NewChatsScreenRootPreviewParams(
        history = defaultStates.history.copy(
            isLoading = false,
            isRefreshing = false,
            messagesList = StubData.messagesList,
        ),
    )

    // Same as the previous variant but with the stub message list that includes buttons.
    val previewDialogButtonsProviders = NewChatsScreenRootPreviewParams(
        history = defaultStates.history.copy(
            isLoading = false,
            isRefreshing = false,
            messagesList = StubData.messagesListWithButtons,
        ),
    )

    // Loaded history with a three-element badge list in which only the middle position is non-zero
    // (99).
    val previewDialogSupport = NewChatsScreenRootPreviewParams(
        history = defaultStates.history.copy(
            isLoading = false,
            isRefreshing = false,
            messagesList = StubData.messagesList,
        ),
        chatTabs = defaultStates.chatTabs.copy(
            badgeCounts = listOf(0, 99, 0),
        ),
    )

    // first() throws if StubData.messagesList is empty, and the cast throws if its first item is
    // not a MessageItem. Both are preconditions on the stub data.
    val previewDialogWithEditMessage = NewChatsScreenRootPreviewParams(
        history = defaultStates.history.copy(
            isLoading = false,
            isRefreshing = false,
            messagesList = StubData.messagesList,
        ),
        textInput = defaultStates.textInput.copy(
            message = StubData.messagesList.first() as MessageItem,
        ),
    )

    // The history shows the list with buttons, while the edited message is still taken from the
    // plain StubData.messagesList.
    val previewDialogButtonsEditMessage = NewChatsScreenRootPreviewParams(
        history = defaultStates.history.copy(
            isLoading = false,
            isRefreshing = false,
            messagesList = StubData.messagesListWithButtons,
        ),
        textInput = defaultStates.textInput.copy(
            message = StubData.messagesList.first() as MessageItem,
        ),
    )

    // Visible action mode with one selected item and editing allowed.
    val previewDialogEditMode = NewChatsScreenRootPreviewParams(
        history = defaultStates.history.copy(
            isLoading = false,
            isRefreshing = false,
            messagesList = StubData.messagesList,
        ),
        actionMode = defaultStates.actionMode.copy(
            isVisible = true,
            numberSelectedItems = 1,
            canEdit = true,
        ),
    )

    // Counterpart of the previous variant: 99 selected items and canEdit false.
    val previewDialogEditMode2 = NewChatsScreenRootPreviewParams(
        history = defaultStates.history.copy(
            isLoading = false,
            isRefreshing = false,
            messagesList = StubData.messagesList,
        ),
        actionMode = defaultStates.actionMode.copy(
            isVisible = true,
            numberSelectedItems = 99,
            canEdit = false,
        ),
    )

    // Only premiumHistory is loaded here, and the regular history stays at its default. The active
    // tab is PREMIUM with all badges at zero.
    val p1 = NewChatsScreenRootPreviewParams(
        premiumHistory = defaultStates.premiumHistory.copy(
            isLoading = false,
            isRefreshing = false,
            messagesList = StubData.messagesList,
        ),
        chatTabs = defaultStates.chatTabs.copy(
            activeTab = ChatActiveTab.PREMIUM,
            badgeCounts = listOf(0, 0, 0),
        ),
    )

    // FOR_YOU tab with the chat list still loading and no stub chats supplied.
    val chatsTabsPreviewParamsLoading = NewChatsScreenRootPreviewParams(
        chatTabs = defaultStates.chatTabs.copy(
            activeTab = ChatActiveTab.FOR_YOU,
            badgeCounts = listOf(0, 0, 0),
        ),
        chats = defaultStates.chats.copy(
            isLoading = true,
        ),
    )

    // FOR_YOU tab with stub chats loaded and a badge of 3 in the last of the three positions.
    val chatsTabsPreviewParams = NewChatsScreenRootPreviewParams(
        chatTabs = defaultStates.chatTabs.copy(
            activeTab = ChatActiveTab.FOR_YOU,
            badgeCounts = listOf(0, 0, 3),
        ),
        chats = defaultStates.chats.copy(
            isLoading = false,
            chats = StubData.chatsList,
        ),
    )

    // Search bar visible, focused and searching over the highlighted stub messages, with
    // matchCount 11 out of totalCount 99 and isEmptyResult false.
    val highlightPreview = NewChatsScreenRootPreviewParams(
        history = defaultStates.history.copy(
            isLoading = false,
            isRefreshing = false,
            messagesList = StubData.messagesListWithHighlight,
        ),
        searchInput = defaultStates.searchInput.copy(
            isVisible = true,
            isFocused = true,
            isEnabled = true,
            isSearching = true,
            isCancelable = true,
            isEmptyResult = false,
            totalCount = 99,
            matchCount = 11,
        ),
    )

    // Sets isSearching on the history without supplying messages, so messagesList keeps its
    // default value.
    val dialogSearchingEmpty = NewChatsScreenRootPreviewParams(
        history = defaultStates.history.copy(
            isLoading = false,
            isRefreshing = false,
            isSearching = true,
        ),
    )

    // Combines a visible read-only search input with typed text and the SEND button over loaded
    // messages.
    val previewDialogWithReadOnlyMessage = NewChatsScreenRootPreviewParams(
        history = defaultStates.history.copy(
            isLoading = false,
            isRefreshing = false,
            messagesList = StubData.messagesList,
        ),
        searchInput = defaultStates.searchInput.copy(
            isVisible = true,
            isFocused = true,
            isEnabled = true,
            isReadOnly = true,
        ),
        textInput = defaultStates.textInput.copy(
            text = "Some text",
            actionButton = TextInputStore.ActionButton.SEND,
        ),
    )

    // Adding or reordering entries shifts the index of every entry after the change.
    return listOf(
        defaultPreview,
        previewDialogSearchLoading,
        previewDialogHintSearchLoading,
        previewDialogVoiceInputHidden,
        previewDialogInfoProviders,
        previewDialogButtonsProviders,
        previewDialogSupport,
        previewDialogWithEditMessage,
        previewDialogButtonsEditMessage,
        previewDialogEditMode,
        previewDialogEditMode2,
        p1,
        chatsTabsPreviewParamsLoading,
        chatsTabsPreviewParams,
        highlightPreview,
        dialogSearchingEmpty,
        previewDialogWithReadOnlyMessage,
    )
}
