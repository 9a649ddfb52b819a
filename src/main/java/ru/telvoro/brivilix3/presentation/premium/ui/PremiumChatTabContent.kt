/*
 * Builds the premium chat tab by choosing one of four screen states from the history flags. It
 * fills the column's free height with a loading, error or empty placeholder, or with the message
 * list. Below that it stacks the premium widget, an animated reply panel and the text input. Every
 * user action leaves as a view event through the single onViewEvent callback, and MessagesList
 * maps each list callback to a specific history, text-input or websocket event. The text input is
 * dropped only in the error state. Its quote flag depends on the list's scroll position, the
 * typing item and the widget info.
 */
package ru.telvoro.brivilix3.presentation.premium.ui

import androidx.compose.runtime.Composable
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.QuotedImageContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import ru.telvoro.brivilix3.ChatInternal
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.domain.type.QuoteState
import ru.telvoro.brivilix3.framework.base.MviView
import ru.telvoro.brivilix3.framework.extension.hasTypingItem
import ru.telvoro.brivilix3.framework.extension.orZero
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.PlaceholderHistoryError
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.PlaceholderLoading
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.PlaceholderNoHistory
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.QuotedContentPanel
import ru.telvoro.brivilix3.presentation.premium.ui.component.PremiumChatTextInput
import ru.telvoro.brivilix3.presentation.premium.ui.component.PelbeZoWidget
import ru.telvoro.brivilix3.presentation.premium.viewevent.PremiumHistoryViewEvent
import ru.telvoro.brivilix3.presentation.premium.viewevent.PremiumTextInputViewEvent
import ru.telvoro.brivilix3.presentation.premium.viewevent.PremiumWebSocketViewEvent
import ru.telvoro.brivilix3.presentation.premium.viewstate.PremiumHistoryViewState
import ru.telvoro.brivilix3.presentation.premium.viewstate.PremiumTextInputViewState
import theme.ColorTokens as AppTheme

private val placeholderTextContent: @Composable (String) -> Unit = {}

/**
 * Passed on to PremiumMessageList as the renderer for images inside quoted messages. It forwards
 * the URL unchanged to QuotedImageContent.
 */
private val quotedImageContent: @Composable (String) -> Unit = { url ->
    QuotedImageContent(url)
}

private val emptyMediaContent: @Composable (ChatMediaUrl) -> Unit = {}

/**
 * Public premium chat content for use inside the tabs wrapper.
 *
 * This composable orchestrates the premium chat screen, delegating to sub-composables
 * for display and user interaction.
 *
 * @param historyState Current state of chat history
 * @param textInputState Current state of text input
 * @param contentPadding Padding to apply around content
 * @param onBotProfileClick Callback when bot profile is clicked
 * @param onManagerClick Callback when manager button is clicked
 * @param onViewEvent Callback for all view events
 * @param onAttachmentClick Callback when attachment button is clicked
 * @param avatarContent Composable for rendering avatars
 * @param listState List scroll state
 * @param imageContent Optional override for message image content
 * @param textContent Optional override for message text content
 */
@Composable
fun PremiumChatTabContent(
    historyState: PremiumHistoryViewState,
    textInputState: PremiumTextInputViewState,
    contentPadding: PaddingValues,
    onBotProfileClick: (Long) -> Unit,
    onManagerClick: () -> Unit,
    onViewEvent: (MviView.ViewEvent) -> Unit,
    onAttachmentClick: () -> Unit,
    avatarContent: @Composable (avatarPath: String?) -> Unit,
    listState: LazyListState = rememberLazyListState(),
    imageContent: @Composable (image: ChatMediaUrl) -> Unit = {},
    textContent: @Composable (String) -> Unit = {},
) {
    // True once the list is scrolled past its first item
    val isQuotedVisible by remember {
        // derivedStateOf reads layoutInfo on every scroll frame but invalidates readers only when
        // the Boolean result flips. The remember block therefore does not need a key to stay
        // current with listState's scrolling.
        derivedStateOf {
            val layoutInfo: LazyListLayoutInfo = listState.layoutInfo
            val visibleItems: List<LazyListItemInfo> = layoutInfo.visibleItemsInfo
            // The message list is built with reverseLayout, so index 0 is the bottom-most item.
            // Examples: an empty list gives false, a first visible index of 0 gives false, and a
            // first visible index of 3 gives true.
            layoutInfo.totalItemsCount != 0 && visibleItems.isNotEmpty() && visibleItems.first().index >= 1
        }
    }

    // Recomputed from the current messages list on every recomposition and used below as one of
    // three conditions for the input's quote flag.
    val hasTyping by rememberUpdatedState(historyState.messages.hasTypingItem)

    // Does nothing while ChatInternal.updateSessionCallback is null. It runs after every
    // TextChanged event sent from the input.
    val updateSession = { ChatInternal.updateSessionCallback?.invoke() }

    val focusManager: FocusManager = LocalFocusManager.current
    val keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current

    // force = false asks the focused element to give up focus without overriding it. The
    // manager-click path below calls this before hiding the keyboard.
    val clearFocus = { focusManager.clearFocus(false) }
    val hideKeyboard = { keyboardController?.hide() }

    // Determine screen state
    val screenState = remember(
        historyState.isProgressVisible,
        historyState.isErrorVisible,
        historyState.isEmptyScreenVisible,
    ) {
        // Branch order sets the priority: error, then loading, then empty. For example,
        // isErrorVisible and isProgressVisible both true yields ERROR, and all three flags false
        // yields CONTENT. The remember keys are exactly these three flags, so the state is only
        // recomputed when one of them changes.
        when {
            historyState.isErrorVisible -> PremiumChatScreenState.ERROR
            historyState.isProgressVisible -> PremiumChatScreenState.LOADING
            historyState.isEmptyScreenVisible -> PremiumChatScreenState.EMPTY
            else -> PremiumChatScreenState.CONTENT
        }
    }

    // Loading and empty screens still show the text input. Only the error screen hides it, through
    // the early return from the Column below.
    val isNeedShowInput = screenState != PremiumChatScreenState.ERROR

    // Each main-area branch takes weight(1f), so the widget, the reply panel and the input keep
    // their natural height pinned under it.
    Column(
        modifier = Modifier
            .padding(contentPadding)
            .background(AppTheme.backgroundColor),
    ) {
        // Main content area
        when (screenState) {
            PremiumChatScreenState.LOADING -> {
                PlaceholderLoading(
                    modifier = Modifier.weight(1f),
                )
            }

            PremiumChatScreenState.ERROR -> {
                // Tapping the error placeholder sends RetryHistoryLoading. The error state lasts
                // until historyState.isErrorVisible turns false.
                PlaceholderHistoryError(
                    modifier = Modifier.weight(1f),
                    onClick = { onViewEvent(PremiumHistoryViewEvent.RetryHistoryLoading) },
                )
            }

            PremiumChatScreenState.EMPTY -> {
                PlaceholderNoHistory(
                    modifier = Modifier.weight(1f),
                )
            }

            PremiumChatScreenState.CONTENT -> {
                // The manager click is wrapped so focus is cleared and the soft keyboard hidden
                // before the caller's onManagerClick runs.
                MessagesList(
                    state = historyState,
                    listState = listState,
                    onBotProfileClick = onBotProfileClick,
                    onManagerClick = {
                        clearFocus()
                        hideKeyboard()
                        onManagerClick()
                    },
                    onViewEvent = onViewEvent,
                    avatarContent = avatarContent,
                    imageContent = imageContent,
                    textContent = textContent,
                    modifier = Modifier.weight(1f),
                )
            }
        }

        // Manager widget (premium feature)
        PelbeZoWidget(
            info = historyState.premiumWidgetInfo,
            modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
        )

        // Quoted content / reply panel
        PremiumQuotedContent(
            item = textInputState.quotedMessage,
            onCancel = { onViewEvent(PremiumTextInputViewEvent.QuoteCanceled) },
        )

        // Text input
        if (!isNeedShowInput) return@Column

        // The quote flag needs three things at once: the bottom-most item scrolled out of view, no
        // typing item in the messages, and premiumWidgetInfo equal to null. A send emits
        // SendClicked and then QuoteCanceled, in that order.
        PremiumChatTextInput(
            state = textInputState,
            isQuotedVisible = isQuotedVisible && !hasTyping && historyState.premiumWidgetInfo == null,
            onAttachmentClick = onAttachmentClick,
            onTextChanged = { text ->
                onViewEvent(PremiumTextInputViewEvent.TextChanged(text))
                updateSession()
            },
            onSendClick = {
                onViewEvent(PremiumTextInputViewEvent.SendClicked)
                onViewEvent(PremiumTextInputViewEvent.QuoteCanceled)
            },
        )
    }
}

/**
 * Messages list panel.
 */
@Composable
private fun MessagesList(
    state: PremiumHistoryViewState,
    listState: LazyListState,
    onBotProfileClick: (Long) -> Unit,
    onManagerClick: () -> Unit,
    onViewEvent: (MviView.ViewEvent) -> Unit,
    avatarContent: @Composable (String?) -> Unit,
    imageContent: @Composable (image: ChatMediaUrl) -> Unit,
    textContent: @Composable (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Adapts item-level list callbacks into view events and applies horizontal padding with
    // fillMaxSize inside the weighted box.
    Box(modifier = modifier) {
        // In the quote click, a missing quoted message gives quoteId 0 through orZero. expand is
        // the inverse of the current state: an EXPANDED item sends expand = false, and any other
        // QuoteState sends true, so repeated clicks toggle.
        PremiumMessageList(
            historyState = state,
            onBotProfileClick = onBotProfileClick,
            onManagerClick = onManagerClick,
            onReplyMessage = { onViewEvent(PremiumTextInputViewEvent.MessageQuoted(it)) },
            onReadMessage = { onViewEvent(PremiumWebSocketViewEvent.MessageRead(it)) },
            onQuoteMessageClick = { item ->
                onViewEvent(
                    PremiumHistoryViewEvent.QuoteContentClicked(
                        messageId = item.id,
                        quoteId = item.quotedMessage?.id.orZero(),
                        expand = item.quoteState != QuoteState.EXPANDED,
                    ),
                )
            },
            onLoadQuoteMessageRequest = { item -> onViewEvent(PremiumHistoryViewEvent.LoadQuotedMessage(item.id, item.quoteId)) },
            onNearTop = { onViewEvent(PremiumHistoryViewEvent.OlderHistoryRequested) },
            onNearBottom = { onViewEvent(PremiumHistoryViewEvent.NewerHistoryRequested) },
            onHistoryScroll = { onViewEvent(PremiumHistoryViewEvent.HistoryScrolled) },
            onScrollToEnd = { onViewEvent(PremiumHistoryViewEvent.ScrolledToEnd(it)) },
            onMessageClick = { onViewEvent(PremiumHistoryViewEvent.ItemClicked(it)) },
            onMessageLongClick = { onViewEvent(PremiumHistoryViewEvent.ItemLongClicked(it)) },
            onButtonMessageClick = { onViewEvent(PremiumWebSocketViewEvent.ButtonClicked(it)) },
            onCancelDownloadFileClick = { onViewEvent(PremiumHistoryViewEvent.CancelDownloadClicked(it)) },
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .fillMaxSize(),
            lazyListState = listState,
            avatarContent = avatarContent,
            imageContent = imageContent,
            quotedImageContent = quotedImageContent,
        )
    }
}

/**
 * Quoted content / reply panel shown at the bottom, animated in and out.
 */
@Composable
private fun ColumnScope.PremiumQuotedContent(
    item: MessageItem?,
    onCancel: () -> Unit,
) {
    // The panel slides in from, and out to, its own full height below, combined with a fade. It is
    // visible exactly while item is non-null.
    AnimatedVisibility(
        visible = item != null,
        enter = fadeIn() + slideInVertically(initialOffsetY = { it }),
        exit = fadeOut() + slideOutVertically(targetOffsetY = { it }),
    ) {
        // This check is needed because AnimatedVisibility keeps composing its content during the
        // exit animation, when item has already become null.
        if (item != null) {
            QuotedContentPanel(
                item = item,
                onDelete = onCancel,
            )
        }
    }
}
