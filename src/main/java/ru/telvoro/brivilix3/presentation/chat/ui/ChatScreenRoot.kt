/*
 * Builds the chat screen in Compose from several view states. ChatScreenRoot creates the
 * LazyListState, scrolls it to item 0 whenever the scroll button state asks for it, and wraps
 * ChatTabContent in a Scaffold whose top bar is ChatAppBar. ChatTabContent reduces the history and
 * search flags to one ChatScreenState and lays out the placeholders, message list, indicators and
 * input rows for that case. The one list state is shared: the root moves it and the content reads
 * its layout to decide whether the text input is read-only. Callbacks that lead away from the
 * input first clear focus and hide the soft keyboard.
 */
package ru.telvoro.brivilix3.presentation.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.tooling.preview.Preview
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl
import ru.telvoro.brivilix3.domain.type.ClientType
import ru.telvoro.brivilix3.framework.base.MviView
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import ru.telvoro.brivilix3.framework.extension.hasTypingItem
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.PlaceholderHistoryError
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.PlaceholderLoading
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.PlaceholderNoHistory
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.PlaceholderNoSearchResults
import ru.telvoro.brivilix3.presentation.chat.ui.component.ChatAppBar
import ru.telvoro.brivilix3.presentation.chat.ui.component.ChatMessageListWithScroll
import ru.telvoro.brivilix3.presentation.chat.ui.component.EmergencyIndicator
import ru.telvoro.brivilix3.presentation.chat.ui.component.QuotedContent
import ru.telvoro.brivilix3.presentation.chat.ui.component.SearchInput
import ru.telvoro.brivilix3.presentation.chat.ui.component.SearchNavigationAndTextInput
import ru.telvoro.brivilix3.presentation.chat.ui.component.VoiceInputIndicator
import ru.telvoro.brivilix3.presentation.chat.viewevent.HistoryViewEvent
import ru.telvoro.brivilix3.presentation.chat.viewstate.ActionModeViewState
import ru.telvoro.brivilix3.presentation.chat.viewstate.EmergencyViewState
import ru.telvoro.brivilix3.presentation.chat.viewstate.HistoryViewState
import ru.telvoro.brivilix3.presentation.chat.viewstate.ScrollButtonViewState
import ru.telvoro.brivilix3.presentation.chat.viewstate.SearchInputViewState
import ru.telvoro.brivilix3.presentation.chat.viewstate.TextInputViewState
import theme.AppColors

/**
 * Index the list jumps to without animation before the animated scroll to item 0, so the animation
 * only ever runs from item 5 to item 0 however far the user had scrolled.
 */
private const val INSTANT_SCROLL_THRESHOLD = 5

/**
 * Entry point for the chat screen; with the defaults (RONLINE, split mode on) the back button is
 * hidden, and every callback defaults to a no-op so previews can call it with states alone.
 */
@Composable
fun ChatScreenRoot(
    actionModeState: ActionModeViewState,
    emergencyState: EmergencyViewState,
    historyState: HistoryViewState,
    scrollButtonState: ScrollButtonViewState,
    textInputState: TextInputViewState,
    searchState: SearchInputViewState,
    modifier: Modifier = Modifier,
    type: ClientType = ClientType.RONLINE,
    isSplitMode: Boolean = true,
    onViewEvent: (MviView.ViewEvent) -> Unit = {},
    onMicrophoneClick: () -> Unit = {},
    onAttachmentClick: () -> Unit = {},
    openBotProfile: (Long) -> Unit = { },
    openOperatorProfile: (userId: String, id: Long) -> Unit = { _, _ -> },
    onSearchClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
    avatarContent: @Composable (url: String) -> Unit = {},
    imageContent: @Composable (session: ChatMediaUrl) -> Unit = {},
    quotedImageContent: @Composable (url: String) -> Unit = {}
) {
    // Computed once because remember has no keys, so a later change of isSplitMode or type does
    // not update it; e.g. split mode with RONLINE gives false, while split mode off gives true for
    // any client type.
    val allowBackButton = remember { !isSplitMode || type in setOf(ClientType.RBO, ClientType.SELF_EMPLOYED) }
    
    // Created here rather than in ChatTabContent so the scroll effect below and the scrolled-state
    // check in the content act on the same list.
    val scrollState = rememberLazyListState()
    
    // Эффект для программного скролла к последнему сообщению
    LaunchedEffect(scrollButtonState.isScrollRequested) {
        // The effect relaunches on every change of the flag, including true to false, so the check
        // skips the relaunch caused by the reset; a second request only runs after the flag has
        // gone false and back to true.
        if (scrollButtonState.isScrollRequested) {
            // Мгновенный скролл поближе к цели, затем анимированный до первого элемента
            scrollState.scrollToItem(INSTANT_SCROLL_THRESHOLD, 0)
            // Suspends until the animation ends; if the flag changes meanwhile, the coroutine is
            // cancelled and the list stops wherever the animation had reached.
            scrollState.animateScrollToItem(0)
        }
    }
    
    Scaffold(
        modifier = modifier,
        topBar = {
            ChatAppBar(
                actionMode = actionModeState,
                client = type,
                onEvent = onViewEvent,
                showBackButton = allowBackButton,
                onBackClick = onBackClick
            )
        },
        backgroundColor = AppColors.background
    ) { paddings ->
        ChatTabContent(
            historyState = historyState,
            scrollButtonState = scrollButtonState,
            textInputState = textInputState,
            searchState = searchState,
            emergencyState = emergencyState,
            lazyListState = scrollState,
            contentPadding = paddings,
            openBotProfile = openBotProfile,
            openOperatorProfile = openOperatorProfile,
            onViewEvent = onViewEvent,
            onAttachmentClick = onAttachmentClick,
            onMicrophoneClick = onMicrophoneClick,
            avatarContent = avatarContent,
            imageContent = imageContent,
            quotedImageContent = quotedImageContent,
            modifier = modifier
        )
    }
}

/**
 * Chooses what fills the area under the app bar; contentPadding from the Scaffold is applied to
 * the Column so nothing sits under the top bar.
 */
@Composable
fun ChatTabContent(
    historyState: HistoryViewState,
    scrollButtonState: ScrollButtonViewState,
    textInputState: TextInputViewState,
    searchState: SearchInputViewState,
    emergencyState: EmergencyViewState,
    lazyListState: LazyListState,
    contentPadding: PaddingValues,
    openBotProfile: (Long) -> Unit,
    openOperatorProfile: (userId: String, id: Long) -> Unit,
    onViewEvent: (MviView.ViewEvent) -> Unit,
    onAttachmentClick: () -> Unit,
    onMicrophoneClick: () -> Unit,
    avatarContent: @Composable (url: String) -> Unit,
    imageContent: @Composable (session: ChatMediaUrl) -> Unit,
    quotedImageContent: @Composable (url: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Список прокручен так, что первый элемент уже не виден
    val isListScrolled by remember {
        // derivedStateOf re-reads layoutInfo on every scroll frame but only notifies readers when
        // the boolean flips; e.g. first visible index 0 gives false, index 1 or more gives true,
        // and an empty list gives false.
        derivedStateOf {
            val layoutInfo = lazyListState.layoutInfo
            val visibleItems = layoutInfo.visibleItemsInfo
            layoutInfo.totalItemsCount != 0 && visibleItems.isNotEmpty() && visibleItems.first().index >= 1
        }
    }
    // Wrapped as State so the latest typing flag is read in the readOnly expression below on each
    // recomposition.
    val hasTypingAnimation by rememberUpdatedState(historyState.messages.hasTypingItem)

    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    
    // Keyed on the focus manager so the lambda keeps the same identity across recompositions
    // unless the manager changes.
    val clearFocus = remember(focusManager) { { focusManager.clearFocus() } }
    // The controller can be null, in which case hiding the keyboard does nothing and only focus is
    // cleared.
    val hideKeyboard = remember(keyboardController) { { keyboardController?.hide() } }

    // Recomputed only when one of the four flags changes; the order of the when branches sets the
    // priority, so with both isErrorVisible and isProgressVisible true the screen shows ERROR, and
    // a search suggestion outranks loading and empty.
    val screenState = remember(
        historyState.isProgressVisible,
        historyState.isErrorVisible,
        historyState.isEmptyScreenVisible,
        searchState.showGlobalSearchSuggestion
    ) {
        when {
            historyState.isErrorVisible -> ChatScreenState.ERROR
            searchState.showGlobalSearchSuggestion -> ChatScreenState.SEARCH_REDIRECT
            historyState.isProgressVisible -> ChatScreenState.LOADING
            historyState.isEmptyScreenVisible -> ChatScreenState.EMPTY
            else -> ChatScreenState.CONTENT
        }
    }

    Column(
        modifier = modifier
            .padding(contentPadding)
            .background(AppColors.background, RectangleShape)
    ) {
        when (screenState) {
            // While loading, the input stays editable, but the emergency and voice indicators are
            // not shown.
            ChatScreenState.LOADING -> {
                PlaceholderLoading(modifier = Modifier.weight(1f))
                // readOnly is fixed to false here because there is no list position to check yet.
                SearchNavigationAndTextInput(
                    searchState = searchState,
                    readOnly = false,
                    onViewEvent = onViewEvent,
                    textInputState = textInputState,
                    onAttachmentClick = { clearFocus(); hideKeyboard(); onAttachmentClick() },
                    onMicrophoneClick = { clearFocus(); hideKeyboard(); onMicrophoneClick() },
                )
            }

            // An empty history still shows the emergency and voice indicators and an editable
            // input, but no search row or quoted message.
            ChatScreenState.EMPTY -> {
                PlaceholderNoHistory(modifier = Modifier.weight(1f))
                EmergencyIndicator(
                    title = emergencyState.title,
                    text = emergencyState.text,
                )
                VoiceInputIndicator(
                    visible = textInputState.isRecognitionActive,
                    amplitude = textInputState.currentAmplitude
                )
                SearchNavigationAndTextInput(
                    searchState = searchState,
                    readOnly = false,
                    onViewEvent = onViewEvent,
                    textInputState = textInputState,
                    onAttachmentClick = { clearFocus(); hideKeyboard(); onAttachmentClick() },
                    onMicrophoneClick = { clearFocus(); hideKeyboard(); onMicrophoneClick() },
                )
            }

            // The error case shows only the placeholder, with no input row; tapping it sends the
            // retry event to the view model through onViewEvent.
            ChatScreenState.ERROR -> PlaceholderHistoryError(
                modifier = Modifier.weight(1f),
                onClick = { onViewEvent(HistoryViewEvent.RetryHistoryLoading) }
            )

            // Shown when a global search suggestion is available: the search row stays on top and
            // the no-results placeholder takes the remaining height.
            ChatScreenState.SEARCH_REDIRECT -> {
                // readOnly follows isBackArrowVisible, and isInternetAvailable is fed from
                // isFeatureEnabled of the search state.
                SearchInput(
                    isInternetAvailable = searchState.isFeatureEnabled,
                    isSearching = searchState.isSearchVisible,
                    readOnly = searchState.isBackArrowVisible,
                    onViewEvent = onViewEvent
                )
                PlaceholderNoSearchResults(
                    query = searchState.query,
                    modifier = Modifier.weight(1f),
                    onViewEvent = onViewEvent
                )
            }

            // The main case: search row, message list, then the bottom stack of emergency
            // indicator, voice indicator, quoted message and input, in that order from top to
            // bottom.
            ChatScreenState.CONTENT -> {
                SearchInput(
                    isInternetAvailable = searchState.isFeatureEnabled,
                    isSearching = searchState.isSearchVisible,
                    readOnly = searchState.isBackArrowVisible,
                    onViewEvent = onViewEvent
                )
                // weight(1f) lets the list take all height left over by the search row and the
                // bottom stack; the profile callbacks clear focus and hide the keyboard before the
                // caller's handler runs.
                ChatMessageListWithScroll(
                    lazyListState = lazyListState,
                    historyState = historyState,
                    openBotProfile = { id -> clearFocus(); hideKeyboard(); openBotProfile(id) },
                    openOperatorProfile = { userId, id ->
                        clearFocus()
                        hideKeyboard()
                        openOperatorProfile(userId, id)
                    },
                    onViewEvent = onViewEvent,
                    avatarContent = avatarContent,
                    imageContent = imageContent,
                    quotedImageContent = quotedImageContent,
                    scrollButtonState = scrollButtonState,
                    modifier = Modifier.weight(1f)
                )

                EmergencyIndicator(
                    title = emergencyState.title,
                    text = emergencyState.text,
                )
                VoiceInputIndicator(
                    visible = textInputState.isRecognitionActive,
                    amplitude = textInputState.currentAmplitude
                )
                // Receives the quoted message from the text input state; onViewEvent is passed so
                // the quote row can send its own events.
                QuotedContent(
                    item = textInputState.quotedMessage,
                    onViewEvent = onViewEvent
                )
                // Read-only only while the list is scrolled away from item 0 and no typing item is
                // present; e.g. first visible index 3 without a typing item makes it read-only,
                // while the same position with a typing item keeps it editable.
                SearchNavigationAndTextInput(
                    searchState = searchState,
                    readOnly = isListScrolled && !hasTypingAnimation,
                    onViewEvent = onViewEvent,
                    textInputState = textInputState,
                    onAttachmentClick = { clearFocus(); hideKeyboard(); onAttachmentClick() },
                    onMicrophoneClick = { clearFocus(); hideKeyboard(); onMicrophoneClick() },
                )
            }
        }
    }
}

/**
 * Each preview renders ChatScreenRoot inside ChatWidgetPreview with default states except for the
 * one being shown; this one has a single system message in the history.
 */
@Preview
@Composable
private fun PreviewRootScreenLoaded() {
    ChatWidgetPreview {
        val mockHistoryState = HistoryViewState(
            messages = listOf(MockSystemMessages.systemMessage),
        )
        ChatScreenRoot(
            actionModeState = ActionModeViewState(),
            emergencyState = EmergencyViewState(),
            historyState = mockHistoryState,
            scrollButtonState = ScrollButtonViewState(),
            textInputState = TextInputViewState(),
            searchState = SearchInputViewState(),
        )
    }
}

/**
 * Same as the loaded preview but with one user message.
 */
@Preview
@Composable
private fun PreviewRootScreenLoadedUser() {
    ChatWidgetPreview {
        val mockHistoryState = HistoryViewState(
            messages = listOf(MockUserMessages.userMessage),
        )
        ChatScreenRoot(
            actionModeState = ActionModeViewState(),
            emergencyState = EmergencyViewState(),
            historyState = mockHistoryState,
            scrollButtonState = ScrollButtonViewState(),
            textInputState = TextInputViewState(),
            searchState = SearchInputViewState(),
        )
    }
}

/**
 * Turns on recognition so the voice indicator appears; its placement depends on which screen state
 * the default history flags select.
 */
@Preview
@Composable
private fun PreviewRootScreenVoice() {
    ChatWidgetPreview {
        ChatScreenRoot(
            actionModeState = ActionModeViewState(),
            emergencyState = EmergencyViewState(),
            historyState = HistoryViewState(),
            scrollButtonState = ScrollButtonViewState(),
            textInputState = TextInputViewState(
                isRecognitionActive = true
            ),
            searchState = SearchInputViewState(),
        )
    }
}

/**
 * The two activated item ids reach only ChatAppBar through actionModeState; the content area uses
 * defaults.
 */
@Preview
@Composable
private fun PreviewRootScreenLoadedWithSelection() {
    ChatWidgetPreview {
        ChatScreenRoot(
            actionModeState = ActionModeViewState(activatedItems = listOf("1", "2")),
            emergencyState = EmergencyViewState(),
            historyState = HistoryViewState(),
            scrollButtonState = ScrollButtonViewState(),
            textInputState = TextInputViewState(),
            searchState = SearchInputViewState(),
        )
    }
}

/**
 * Progress on with error and empty off selects LOADING, unless the search state default shows a
 * global suggestion.
 */
@Preview
@Composable
private fun PreviewRootScreenLoading() {
    ChatWidgetPreview {
        ChatScreenRoot(
            actionModeState = ActionModeViewState(),
            emergencyState = EmergencyViewState(),
            historyState = HistoryViewState(
                isProgressVisible = true,
                isEmptyScreenVisible = false,
                isErrorVisible = false,
            ),
            scrollButtonState = ScrollButtonViewState(),
            textInputState = TextInputViewState(),
            searchState = SearchInputViewState(),
        )
    }
}

/**
 * Empty flag on with progress and error off selects EMPTY, showing the no-history placeholder
 * above the indicators and input.
 */
@Preview
@Composable
private fun PreviewRootScreenEmpty() {
    ChatWidgetPreview {
        ChatScreenRoot(
            actionModeState = ActionModeViewState(),
            emergencyState = EmergencyViewState(),
            historyState = HistoryViewState(
                isProgressVisible = false,
                isEmptyScreenVisible = true,
                isErrorVisible = false,
            ),
            scrollButtonState = ScrollButtonViewState(),
            textInputState = TextInputViewState(),
            searchState = SearchInputViewState(),
        )
    }
}

/**
 * ChatTabContent forwards only title and text from this state to EmergencyIndicator; isVisible is
 * not read in this file.
 */
@Preview
@Composable
private fun PreviewRootScreenEmergency() {
    ChatWidgetPreview {
        ChatScreenRoot(
            actionModeState = ActionModeViewState(),
            emergencyState = EmergencyViewState(
                title = "Важная информация",
                text = "Это экстренное сообщение для пользователей",
                isVisible = true,
            ),
            historyState = HistoryViewState(),
            scrollButtonState = ScrollButtonViewState(),
            textInputState = TextInputViewState(),
            searchState = SearchInputViewState(),
        )
    }
}

/**
 * With the suggestion flag off, the screen state is decided by the HistoryViewState defaults
 * rather than by the search state.
 */
@Preview
@Composable
private fun PreviewRootScreenSearch() {
    ChatWidgetPreview {
        ChatScreenRoot(
            actionModeState = ActionModeViewState(),
            emergencyState = EmergencyViewState(),
            historyState = HistoryViewState(),
            scrollButtonState = ScrollButtonViewState(),
            textInputState = TextInputViewState(),
            searchState = SearchInputViewState(
                showGlobalSearchSuggestion = false
            ),
        )
    }
}
