/*
 * Renders the chat history as a bottom-anchored lazy list and turns its scroll state into view
 * events. ChatMessageList watches the list state. Reaching the top or the bottom requests older or
 * newer history. Changes of scrollIndex, searchTargetId or quoteTargetId start programmatic
 * scrolls. Each post-scroll pass reports position, total and delta for the scroll-down and search
 * buttons, and also restarts a timer that shows a floating date header and hides it after
 * STICKY_HEADER_HIDE_DELAY. ChatMessageListContent draws each item by owner and content type and
 * overlays that header, whose text follows the topmost visible item and fades in or out over
 * STICKY_HEADER_ANIM_DURATION.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.delay
import lazylist.scrollToItemIfNeeded
import ru.telvoro.brivilix3.domain.model.ChatItem
import ru.telvoro.brivilix3.domain.model.HeaderItem
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl
import ru.telvoro.brivilix3.framework.base.MviView
import ru.telvoro.brivilix3.framework.extension.hasHeader
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ChatCellHeader
import ru.telvoro.brivilix3.presentation.chat.ui.extension.isScrollNotActive
import ru.telvoro.brivilix3.presentation.chat.ui.extension.isScrolledToBottom
import ru.telvoro.brivilix3.presentation.chat.ui.extension.isScrolledToTop
import ru.telvoro.brivilix3.presentation.chat.ui.extension.topVisibleItemIndex
import ru.telvoro.brivilix3.presentation.chat.viewevent.HistoryViewEvent
import ru.telvoro.brivilix3.presentation.chat.viewevent.ScrollButtonViewEvent
import ru.telvoro.brivilix3.presentation.chat.viewevent.SearchInputViewEvent
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ChatCellButtons
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ChatCellFileSending
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ChatCellLoadingMore
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ChatCellMessageOperator
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ChatCellMessageSystem
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ChatCellMessageUser
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ChatCellOperatorTyping
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ChatCellSelectionWidget
import ru.telvoro.brivilix3.infrastructure.semantics.lazyListItemPosition
import ru.telvoro.brivilix3.domain.model.ChatButtonsBundle
import ru.telvoro.brivilix3.domain.model.LoadMoreItem
import ru.telvoro.brivilix3.domain.model.SelectionWidgetBundle
import ru.telvoro.brivilix3.domain.model.TypingItem
import ru.telvoro.brivilix3.domain.model.UploadProgressItem
import ru.telvoro.brivilix3.domain.type.ContentOwner
import ru.telvoro.brivilix3.domain.type.ContentType
import ru.telvoro.brivilix3.presentation.chat.viewevent.WebSocketViewEvent

/**
 * Stateful wrapper that owns the scroll-driven side effects and the nested scroll connection, then
 * hands drawing to ChatMessageListContent; clickable is passed as true only while
 * isScrollNotActive reports no scroll in progress.
 */
@Composable
fun ChatMessageList(
    messages: List<ChatItem>,
    scrollIndex: Int,
    searchTargetId: Long,
    quoteTargetId: Long,
    stickyHeaderActive: Boolean,
    modifier: Modifier = Modifier,
    lazyListState: LazyListState = rememberLazyListState(),
    swipeable: Boolean = true,
    onViewEvent: (MviView.ViewEvent) -> Unit = { },
    openBotProfile: (Long) -> Unit = { },
    openOperatorProfile: (String, Long) -> Unit = { _, _ -> },
    avatarContent: @Composable ((String) -> Unit) = { },
    avatarPlaceholder: (@Composable () -> Unit)? = null,
    imageContent: @Composable ((ChatMediaUrl) -> Unit) = { },
    quotedImageContent: @Composable ((String) -> Unit) = { },
) {

    /**
     * Показать сообщение по полученному [id]
     */
    suspend fun List<ChatItem>.scrollToItem(
        modelKey: LazyListState,
        id: Long
    ) {
        // The match is by id among MessageItem entries only, so headers, loaders and other items
        // with a matching value are never targets.
        val messageIndex = indexOfFirst { it is MessageItem && it.id == id }
        // An id not present in the current list, for example a target outside the loaded history,
        // leaves the scroll position untouched.
        if (messageIndex == -1) return
        // Waits MESSAGES_SCROLL_DELAY (250 ms) before scrolling to the found index.
        delay(MESSAGES_SCROLL_DELAY)
        modelKey.scrollToItemIfNeeded(messageIndex)
    }

    // These three flags are read during composition, so each change recomposes and rekeys the
    // effects below that use them.
    val isNearTop = lazyListState.isScrolledToTop()
    val isNearBottom = lazyListState.isScrolledToBottom()
    val scrollNotActive = lazyListState.isScrollNotActive()

    /** Позиции элементов списка **/
    val totalItemsCount by remember {
        // derivedStateOf lets the scroll callback read the current item count through the delegate
        // without recomposing on every layout pass.
        derivedStateOf { lazyListState.layoutInfo.totalItemsCount }
    }
    val lastVisibleItemPosition by remember {
        // Holds firstVisibleItemIndex; with reverseLayout the first index is the item nearest the
        // bottom edge, not the last one on screen.
        derivedStateOf { lazyListState.firstVisibleItemIndex }
    }

    /** Смещение последней прокрутки **/
    var scrollValueY by remember { mutableFloatStateOf(0f) }

    /** Состояние липкого заголовка **/
    var stickyHeaderVisible by remember { mutableStateOf(false) }

    /**
     * Ивенты сосояния списка сообщений
     */
    LaunchedEffect(isNearTop) {
        // Fires only when the flag turns true; turning false back again restarts the effect
        // without sending anything.
        if (isNearTop) onViewEvent(HistoryViewEvent.OlderHistoryRequested)
    }
    LaunchedEffect(isNearBottom) {
        // Newer history is requested only on arrival at the bottom, but the line below reports
        // both arrival and departure.
        if (isNearBottom) onViewEvent(HistoryViewEvent.NewerHistoryRequested)
        onViewEvent(HistoryViewEvent.ScrolledToEnd(isNearBottom))
    }
    // Only a change of the key restarts this effect, and it also runs once on first composition;
    // the value of scrollIndex itself is never used.
    LaunchedEffect(scrollIndex) {
        delay(MESSAGES_SCROLL_DELAY)
        // Index 0 is the newest item, which reverseLayout places at the bottom of the screen.
        lazyListState.scrollToItemIfNeeded(0)
    }
    LaunchedEffect(searchTargetId) {
        // A repeated id with the same value does not rekey the effect, so the same target cannot
        // trigger a second scroll this way.
        messages.scrollToItem(lazyListState, searchTargetId)
    }
    /** Ивент кнопки цитаты **/
    LaunchedEffect(quoteTargetId) {
        // Uses the same lookup and delay as the search case, keyed on the quoted message id.
        messages.scrollToItem(lazyListState, quoteTargetId)
    }

    /** Обработка время показа липкого заголовка **/
    LaunchedEffect(scrollValueY) {
        // Each new scrollValueY cancels the previous run, so the header stays visible as long as
        // scroll deltas keep changing and hides 2,000 ms after the last change; when
        // stickyHeaderActive is false it is never shown.
        stickyHeaderVisible = stickyHeaderActive
        // Two consecutive scrolls with the same consumed.y do not change the key, so the countdown
        // is not restarted for the second one.
        delay(STICKY_HEADER_HIDE_DELAY)
        stickyHeaderVisible = false
    }

    /**
     * Обработка прокрутки списка
     */
    val connection = remember {
        // Created once per composition of ChatMessageList; the position and count are read through
        // State delegates, so each callback sees current values.
        object : NestedScrollConnection {
            /**
             * Returning Velocity.Zero leaves any remaining fling velocity to parent scroll
             * containers.
             */
            override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
                return Velocity.Zero
            }

            /**
             * Колбеки состояния списка сообщений
             */
            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                // Feeds the sticky header timer above; any nonzero change of delta restarts it.
                scrollValueY = consumed.y
                // dy is the negated, truncated delta, while the search event below gets it
                // unnegated; for consumed.y = 30.7 this sends -30 here and 30 there.
                onViewEvent(ScrollButtonViewEvent.Scrolled(
                    position = lastVisibleItemPosition,
                    total = totalItemsCount,
                    threshold = SCROLL_BUTTON_VISIBILITY_THRESHOLD.toFloat(),
                    dy = -consumed.y.toInt()
                ))
                // Both thresholds are 140 and are sent as Float.
                onViewEvent(SearchInputViewEvent.Scrolled(
                    position = lastVisibleItemPosition,
                    total = totalItemsCount,
                    threshold = SEARCH_VISIBILITY_THRESHOLD.toFloat(),
                    dy = consumed.y.toInt()
                ))
                // Sent on every post-scroll pass, so the receiver gets one event per scroll delta,
                // not per gesture.
                onViewEvent(HistoryViewEvent.HistoryScrolled)
                // Offset.Zero claims none of the leftover scroll, so parents receive the full
                // available amount.
                return Offset.Zero
            }

            /**
             * Taking no velocity before the fling lets the list itself fling first.
             */
            override suspend fun onPreFling(available: Velocity): Velocity {
                return Velocity.Zero
            }

            /**
             * Taking nothing before the child scroll lets the list scroll first; all reporting
             * happens in onPostScroll.
             */
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                return Offset.Zero
            }
        }
    }

    /** Сами сообщения **/
    ChatMessageListContent(
        messages = messages,
        stickyHeaderVisible = stickyHeaderVisible,
        modifier = modifier,
        lazyListState = lazyListState,
        swipeable = swipeable,
        clickable = scrollNotActive,
        connection = connection,
        openBotProfile = openBotProfile,
        openOperatorProfile = openOperatorProfile,
        onViewEvent = onViewEvent,
        avatarContent = avatarContent,
        avatarPlaceholder = avatarPlaceholder,
        imageContent = imageContent,
        quotedImageContent = quotedImageContent
    )
}

/**
 * Stateless renderer: draws the reversed list, picks a cell per item, and overlays the fading date
 * header.
 */
@Composable
private fun ChatMessageListContent(
    messages: List<ChatItem>,
    stickyHeaderVisible: Boolean,
    modifier: Modifier,
    lazyListState: LazyListState,
    swipeable: Boolean,
    clickable: Boolean,
    connection: NestedScrollConnection,
    openBotProfile: (Long) -> Unit,
    openOperatorProfile: (String, Long) -> Unit,
    onViewEvent: (MviView.ViewEvent) -> Unit,
    avatarContent: @Composable ((String) -> Unit),
    avatarPlaceholder: (@Composable () -> Unit)? = null,
    imageContent: @Composable ((ChatMediaUrl) -> Unit),
    quotedImageContent: @Composable ((String) -> Unit),
) {

    /** Текущий хедер **/
    var currentHeaderDate by remember { mutableStateOf("") }
    // Recomputed on every composition of this function, so the header label tracks the scroll
    // position.
    val topVisibleItemIndex = lazyListState.topVisibleItemIndex()
    // Out-of-range indexes, such as a negative value or one past a list that just shrank, leave
    // the previous label in place.
    if (topVisibleItemIndex in 0 until messages.size) {
        // Only messages and headers carry a date; when the top item is of any other type, such as
        // a typing row, the label keeps its last value, starting from an empty string.
        when (val currentMessage = messages[topVisibleItemIndex]) {
            is MessageItem -> currentHeaderDate = currentMessage.headerDateLabel
            is HeaderItem -> currentHeaderDate = currentMessage.text
            else -> {}
        }
    }

    /** Анимации исчезновения хедера **/
    val alphaAnimation by animateFloatAsState(
        targetValue = if (stickyHeaderVisible) 1f else 0f,
        animationSpec = tween(
            durationMillis = STICKY_HEADER_ANIM_DURATION,
            easing = LinearEasing
        ),
        label = "Animated alpha"
    )

    /**
     * Интерфейс сообщений
     */
    Box(
        modifier = modifier.fillMaxSize()
    ) {
        // With reverseLayout the list starts at the bottom and index 0 is drawn lowest, matching
        // the newest-first order of messages.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(connection)
                .testTag("chat_message_list"),
            state = lazyListState,
            reverseLayout = true,
            verticalArrangement = Arrangement.Top
        ) {
            // Keys come from itemId and must be unique within messages, since LazyColumn rejects
            // duplicate keys; contentType lets cells of the same type reuse compositions.
            itemsIndexed(
                items = messages,
                key = { _, message -> message.itemId },
                contentType = { _, message -> message.type }
            ) { i, message ->

                val modifier = Modifier.lazyListItemPosition(i).testTag("chat_cell_message_operator_item")

                // The first matching branch wins; each branch checks both the owner or type and
                // the Kotlin class, and an item that fits no branch renders nothing but still
                // takes its slot.
                when {
                    //BOT
                    message.owner == ContentOwner.BOT && message is MessageItem -> {
                        // Bot and operator messages share one cell with identical arguments,
                        // including both profile callbacks.
                        ChatCellMessageOperator(
                            message, modifier, swipeable, clickable, onViewEvent, openBotProfile, openOperatorProfile,
                            avatarContent, avatarPlaceholder, imageContent, quotedImageContent
                        )
                    }
                    //OPERATOR
                    message.owner == ContentOwner.OPERATOR && message is MessageItem -> {
                        ChatCellMessageOperator(
                            message, modifier, swipeable, clickable, onViewEvent, openBotProfile, openOperatorProfile,
                            avatarContent, avatarPlaceholder, imageContent, quotedImageContent
                        )
                    }
                    //USER
                    message.owner == ContentOwner.USER && message is MessageItem -> {
                        // User cells get their own test tag and no avatar or profile callbacks.
                        ChatCellMessageUser(
                            message,
                            Modifier.lazyListItemPosition(i).testTag("chat_cell_message_user_item"),
                            swipeable, clickable, onViewEvent, imageContent, quotedImageContent
                        )
                    }
                    //SYSTEM
                    message.owner == ContentOwner.SYSTEM && message is MessageItem -> {
                        // System messages get neither a position modifier nor a test tag; clicks
                        // and long clicks are sent as HistoryViewEvent events.
                        ChatCellMessageSystem(
                            item = message,
                            onMessageClick = { onViewEvent(HistoryViewEvent.ItemClicked(message)) },
                            onMessageLongClick = { onViewEvent(HistoryViewEvent.ItemLongClicked(message)) }
                        )
                    }
                    //BUTTON
                    message.type == ContentType.BUTTONS && message is ChatButtonsBundle -> {
                        // A button tap is sent as WebSocketViewEvent.ButtonClicked with the tapped
                        // button.
                        ChatCellButtons(
                            buttons = message.content,
                            modifier = Modifier.lazyListItemPosition(i).testTag("chat_cell_button_item"),
                            onClick = { onViewEvent(WebSocketViewEvent.ButtonClicked(it)) }
                        )
                    }
                    //HEADER
                    message.type == ContentType.HEADER && message is HeaderItem -> {
                        // Inline date separator that scrolls with the list, unlike the overlay
                        // drawn after LazyColumn.
                        ChatCellHeader(text = message.text)
                    }
                    //UPLOAD_PROGRESS
                    message.type == ContentType.UPLOAD_PROGRESS && message is UploadProgressItem -> {
                        // Shows the upload progress of a file being sent.
                        ChatCellFileSending(item = message)
                    }
                    //LOADER
                    message.type == ContentType.LOADER && message is LoadMoreItem -> {
                        // Loader row with no data from the item.
                        ChatCellLoadingMore()
                    }
                    //TYPING
                    message.type == ContentType.TYPING && message is TypingItem -> {
                        // Typing indicator reuses the avatar slot passed in by the caller.
                        ChatCellOperatorTyping(avatar = message.avatar, avatarContent = avatarContent)
                    }
                    //SELECTION_WIDGET
                    message.type == ContentType.SELECTION_WIDGET && message is SelectionWidgetBundle -> {
                        // Widget events go straight to onViewEvent without wrapping.
                        ChatCellSelectionWidget(
                            bundle = message,
                            modifier = Modifier.lazyListItemPosition(i).testTag("chat_cell_message_widget_item"),
                            onEvent = onViewEvent
                        )
                    }
                }
            }
        }
        // Drawn after LazyColumn inside the Box so it sits above the list; it stays composed when
        // faded, with only its alpha going to 0.
        if (messages.hasHeader) {
            // The alpha runs linearly between 0 and 1 over 250 ms whenever stickyHeaderVisible
            // flips.
            ChatCellHeader(text = currentHeaderDate, modifier = Modifier.alpha(alphaAnimation))
        }
    }
}

/**
 * Delay in milliseconds before every programmatic scroll, both to the bottom and to a search or
 * quote target.
 */
private const val MESSAGES_SCROLL_DELAY = 250L

/** Дистанция появления кнопки вниз **/
private const val SCROLL_BUTTON_VISIBILITY_THRESHOLD = 140

/** Дистанция появления кнопки поиска **/
private const val SEARCH_VISIBILITY_THRESHOLD = 140

/** Время анимации для липкого заголовка
 * @see [STICKY_HEADER_HIDE_DELAY]
 * **/
private const val STICKY_HEADER_ANIM_DURATION = 250

/** Время ззатухания для липкого заголовка **/
private const val STICKY_HEADER_HIDE_DELAY = 2_000L
