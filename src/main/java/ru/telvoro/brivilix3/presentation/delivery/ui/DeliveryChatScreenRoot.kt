/*
 * Renders a delivery chat screen: an app bar, a body chosen from the history flags, a voice input
 * indicator and, for an active chat, a text input. DeliveryChatScreenRoot creates the
 * LazyListState and hands it to the message list, so the same scroll position drives the
 * read-range events and the check that enables the input. User actions leave either as MviView
 * view events through onViewEvent or through the plain callbacks passed in. Body state and the
 * input flags are derived from the given view states on each composition, not stored.
 */
package ru.telvoro.brivilix3.presentation.delivery.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl
import ru.telvoro.brivilix3.framework.base.MviView
import ru.telvoro.brivilix3.framework.extension.hasTypingItem
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.PlaceholderHistoryError
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.PlaceholderLoading
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.PlaceholderNoHistory
import ru.telvoro.brivilix3.presentation.chat.ui.component.ChatTextInput
import ru.telvoro.brivilix3.presentation.chat.ui.component.VoiceInputIndicator
import ru.telvoro.brivilix3.presentation.chat.viewevent.ActionModeViewEvent
import ru.telvoro.brivilix3.presentation.chat.viewevent.HistoryViewEvent
import ru.telvoro.brivilix3.presentation.delivery.ui.component.DeliveryChatAppBar
import ru.telvoro.brivilix3.presentation.delivery.ui.component.DeliveryChatMessageList
import ru.telvoro.brivilix3.presentation.delivery.viewevent.ChatsHistoryViewEvent
import ru.telvoro.brivilix3.presentation.delivery.viewstate.DeliveryActionModeViewState
import ru.telvoro.brivilix3.presentation.delivery.viewstate.DeliveryHistoryViewState
import ru.telvoro.brivilix3.presentation.delivery.viewstate.DeliveryTextInputViewState
import theme.DesignTheme

/**
 * Entry composable for the screen; the caller supplies all state and receives every action, and
 * avatar and media rendering are delegated to the given composable slots.
 */
@Composable
fun DeliveryChatScreenRoot(
    actionModeState: DeliveryActionModeViewState,
    historyState: DeliveryHistoryViewState,
    textInputState: DeliveryTextInputViewState,
    title: String,
    subtitle: String,
    isActive: Boolean,
    isPinned: Boolean,
    modifier: Modifier = Modifier,
    onViewEvent: (MviView.ViewEvent) -> Unit = {},
    startMicrophone: () -> Unit = {},
    onAttachmentClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
    renderOperatorAvatar: @Composable (String) -> Unit = {},
    renderMedia: @Composable (ChatMediaUrl) -> Unit = {},
) {
    val listState = rememberLazyListState()

    // The visible range is read from the list state here and used as the key of the effect below.
    val topVisible = listState.topVisibleItemIndex()
    val bottomVisible = listState.bottomVisibleItemIndex()

    // Keyed on both indices, the effect restarts whenever either changes, so one MessagesRead
    // event is sent for each distinct visible range, including the first one after composition.
    LaunchedEffect(topVisible, bottomVisible) {
        onViewEvent(HistoryViewEvent.MessagesRead(topVisible, bottomVisible))
    }
    // Recomputed only when one of the three flags changes; the order of the when branches sets
    // priority, so with isErrorVisible and isProgressVisible both true the screen shows ERROR, and
    // CONTENT appears only when all three are false.
    val screenState = remember(
        historyState.isProgressVisible,
        historyState.isErrorVisible,
        historyState.isEmptyScreenVisible,
    ) {
        when {
            historyState.isErrorVisible -> DeliveryChatScreenState.ERROR
            historyState.isProgressVisible -> DeliveryChatScreenState.LOADING
            historyState.isEmptyScreenVisible -> DeliveryChatScreenState.EMPTY
            else -> DeliveryChatScreenState.CONTENT
        }
    }

    // The input is hidden for an inactive chat and on error, but still shown while loading or when
    // the history is empty.
    val showInput = isActive && screenState != DeliveryChatScreenState.ERROR

    // imePadding on the scaffold lifts the whole body, including the input, above the soft
    // keyboard.
    Scaffold(
        modifier = modifier.fillMaxSize().imePadding(),
        topBar = {
            DeliveryChatAppBarContent(
                title = title,
                subtitle = subtitle,
                isPinned = isPinned,
                actionModeState = actionModeState,
                onViewEvent = onViewEvent,
                onBackClick = onBackClick
            )
        },
        backgroundColor = DesignTheme.backgroundColor,
    ) { padding ->
        DeliveryChatScreenContent(
            historyState = historyState,
            textInputState = textInputState,
            screenState = screenState,
            showInput = showInput,
            listState = listState,
            onViewEvent = onViewEvent,
            onAttach = onAttachmentClick,
            onAction = startMicrophone,
            renderOperatorAvatar = renderOperatorAvatar,
            renderMedia = renderMedia,
            padding = padding
        )
    }
}

@Composable
private fun DeliveryChatAppBarContent(
    title: String,
    subtitle: String,
    isPinned: Boolean,
    actionModeState: DeliveryActionModeViewState,
    onViewEvent: (MviView.ViewEvent) -> Unit,
    onBackClick: () -> Unit,
) {
    // Copy and cancel in the app bar are sent as view events. The attachment and microphone
    // callbacks are passed only to the text input.
    DeliveryChatAppBar(
        title = title,
        subtitle = subtitle,
        isPinned = isPinned,
        isActionMode = actionModeState.isEnabled,
        count = actionModeState.counter,
        onCopyClick = { onViewEvent(ActionModeViewEvent.CopyButtonClicked) },
        onCancelClick = { onViewEvent(ActionModeViewEvent.ActionModeCanceled) },
        onBackClick = onBackClick
    )
}

/**
 * Lays out the body as a column: the state placeholder or message list takes the free height, with
 * the voice indicator and optional input stacked below it.
 */
@Composable
private fun DeliveryChatScreenContent(
    historyState: DeliveryHistoryViewState,
    textInputState: DeliveryTextInputViewState,
    screenState: DeliveryChatScreenState,
    showInput: Boolean,
    listState: LazyListState,
    onViewEvent: (MviView.ViewEvent) -> Unit,
    onAttach: () -> Unit,
    onAction: () -> Unit,
    renderOperatorAvatar: @Composable (String) -> Unit,
    renderMedia: @Composable (ChatMediaUrl) -> Unit,
    padding: PaddingValues
) {
    // Remembered without keys, the derived state reads the listState given at first composition;
    // derivedStateOf makes this composable react only when the boolean flips, not on every scroll
    // offset change.
    val isListScrolledPastFirstItem = remember {
        derivedStateOf {
            listState.isListScrolledPastFirstItem()
        }
    }
    // rememberUpdatedState keeps a State object that is refreshed with the latest typing flag on
    // each recomposition.
    val hasTypingItem = rememberUpdatedState(historyState.messages.hasTypingItem)

    Column(
        modifier = Modifier.padding(padding).background(DesignTheme.backgroundColor),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // Each branch gets weight(1f), so whichever is shown fills the height left over by the
        // indicator and the input.
        when (screenState) {
            DeliveryChatScreenState.LOADING -> {
                PlaceholderLoading(Modifier.weight(1f))
            }

            DeliveryChatScreenState.ERROR -> {
                // Retry here sends a view event.
                PlaceholderHistoryError(
                    Modifier.weight(1f),
                    { onViewEvent(ChatsHistoryViewEvent.RetryHistoryLoading) }
                )
            }

            DeliveryChatScreenState.EMPTY -> {
                PlaceholderNoHistory(Modifier.weight(1f))
            }

            DeliveryChatScreenState.CONTENT -> {
                // Arguments are passed by position; the avatar lambda drops null URLs, so
                // renderOperatorAvatar is only ever called with a non-null string.
                DeliveryChatMessageList(
                    historyState.messages,
                    historyState.scrollRequests,
                    Color.Transparent,
                    Color.Transparent,
                    historyState.isStickyHeaderActive,
                    Modifier.weight(1f).padding(horizontal = 8.dp).fillMaxWidth(),
                    listState,
                    false,
                    onViewEvent,
                    { url -> if (url != null) renderOperatorAvatar(url) },
                    renderMedia,
                )
            }
        }

        // Composed in every screen state, independent of showInput.
        VoiceInputIndicator(
            textInputState.isRecognitionActive,
            textInputState.currentAmplitude
        )

        if (showInput) {
            // Enabled only when the first visible item has index 1 or more and the messages hold
            // no typing item; with item 0 on screen, or while typing is shown, the input stays
            // disabled.
            ChatTextInput(
                currentText = textInputState.currentText,
                currentActionButton = textInputState.currentActionButton,
                enabled = isListScrolledPastFirstItem.value && !hasTypingItem.value,
                onAttach = onAttach,
                onAction = onAction,
                onEvent = onViewEvent
            )
        }
    }
}

/**
 * Returns false for an empty list or when nothing is laid out; otherwise compares the first
 * visible index with 1, so a first visible index of 2 gives true and 0 gives false.
 */
private fun LazyListState.isListScrolledPastFirstItem(): Boolean {
    val layoutInfo = this.layoutInfo
    val visibleItems = layoutInfo.visibleItemsInfo
    return layoutInfo.totalItemsCount != 0 &&
            visibleItems.isNotEmpty() &&
            visibleItems.first().index >= 1
}
