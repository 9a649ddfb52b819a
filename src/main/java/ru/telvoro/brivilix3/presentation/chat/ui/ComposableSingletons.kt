/*
 * Supplies ready-made composable lambdas for previewing the chat screen, each kept as a @JvmField
 * on a singleton object so it is created once and reused. Seven of them call ChatScreenRoot with
 * hand-built view states covering history loading, empty history, operator and user messages,
 * selection mode, an active search and an emergency banner. The rest are slot lambdas that take a
 * String or ChatMediaUrl and either draw nothing or draw StubAvatar. Four previews pass one of the
 * stub-avatar slots as attachButtonContent. The preview bodies read those slot fields only when a
 * preview composes, after the object has finished initializing, so the fields' order in the object
 * does not matter.
 */
package ru.telvoro.brivilix3.presentation.chat.ui

import androidx.compose.runtime.Composable

import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl
import ru.telvoro.brivilix3.presentation.chat.store.TextInputStore.ActionButton
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubAvatar
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubMessageOperator
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubMessageUser
import ru.telvoro.brivilix3.presentation.chat.viewstate.ActionModeViewState
import ru.telvoro.brivilix3.presentation.chat.viewstate.EmergencyViewState
import ru.telvoro.brivilix3.presentation.chat.viewstate.HistoryViewState
import ru.telvoro.brivilix3.presentation.chat.viewstate.ScrollButtonViewState
import ru.telvoro.brivilix3.presentation.chat.viewstate.SearchInputViewState
import ru.telvoro.brivilix3.presentation.chat.viewstate.TextInputViewState

/**
 * Композабл-лямбды, используемые в превью экрана чата.
 */
internal object ComposableSingletons {
    /**
     * Пустой слот со строковым аргументом для превью.
     */
    @JvmField
    val NoOpStringSlotLambda = @Composable { text: String ->
    }

    /**
     * Пустой слот с [ChatMediaUrl] для превью.
     */
    @JvmField
    val NoOpMediaUrlContentLambda = @Composable { url: ChatMediaUrl ->
    }

    /**
     * Пустой слот со строковым аргументом для превью.
     */
    @JvmField
    val NoOpStringContentLambda = @Composable { name: String ->
    }

    /**
     * Превью: загрузка истории, пустое поле ввода с кнопкой микрофона.
     */
    @JvmField
    val EmptyPreviewMicrophoneLambda =
        @Composable {
            // Loading preview: isHistoryLoading is true and no messages argument is given, so the
            // list takes the HistoryViewState default. showInputPanel is false here, as in the
            // other two previews without messages. The text field is empty and shows
            // ActionButton.MICROPHONE. In TextInputViewState the trailing null is passed by
            // position as the fifth argument. Kotlin accepts a positional argument after named
            // ones only while each named argument sits in its own declared position, so reordering
            // opacity, text, actionButton or showMultilineTextInput here, or in any preview below
            // that repeats this shape, stops the file from compiling.
            ChatScreenRoot(
                actionModeViewState = ActionModeViewState(
                    allowCopy = false,
                    selectedCount = 0,
                    showInputPanel = false,
                ),
                emergencyViewState = EmergencyViewState(
                    title = "",
                    message = "",
                ),
                historyViewState = HistoryViewState(
                    isHistoryEmpty = false,
                    isHistoryLoading = true,
                    isAutoScrollEnabled = false,
                    showNewMessagesButton = false,
                    isClickable = true,
                    unreadNotificationsCount = 0,
                    firstMessageId = -1L,
                    userLastReadMessageId = -1L,
                ),
                scrollButtonState = ScrollButtonViewState(false, false),
                textInputState = TextInputViewState(
                    opacity = 1f,
                    text = "",
                    actionButton = ActionButton.MICROPHONE,
                    showMultilineTextInput = false,
                    null,
                ),
                searchInputState = SearchInputViewState(
                    isSearchAvailable = true,
                    isSearchActive = false,
                    isInputEnabled = true,
                    isNavigationVisible = false,
                    isClearButtonVisible = true,
                    isLoading = false,
                    resultsCount = 0,
                    currentResultNumber = 0,
                    isNothingFound = false,
                )
            )
        }

    /**
     * Аватарка-заглушка для превью (аргумент [String] игнорируется).
     */
    @JvmField
    val StubAvatarContentLambda =
        @Composable { _: String ->
            StubAvatar()
        }

    /**
     * Превью: сообщения оператора с аватаркой-заглушкой.
     */
    @JvmField
    val AvatarSlotPreviewLambda =
        @Composable {
            // Operator-message preview: take(8) keeps at most eight items from the start of
            // StubMessageOperator.data, and reversed() flips them. Eight stubs at indices 0..7
            // therefore arrive in the order 7..0, and a list shorter than eight is passed whole,
            // still reversed. The input holds "Some text" with ActionButton.KEYBOARD and the input
            // panel flag is true. attachButtonContent receives StubAvatarContentLambda, which
            // ignores its String argument and draws StubAvatar. The ids of -1L, the zero unread
            // count and the available but inactive search are the same values every preview in
            // this object uses.
            ChatScreenRoot(
                actionModeViewState = ActionModeViewState(
                    allowCopy = false,
                    selectedCount = 0,
                    showInputPanel = true,
                ),
                emergencyViewState = EmergencyViewState(
                    title = "",
                    message = "",
                ),
                historyViewState = HistoryViewState(
                    isHistoryEmpty = false,
                    isHistoryLoading = false,
                    isAutoScrollEnabled = false,
                    showNewMessagesButton = false,
                    isClickable = true,
                    unreadNotificationsCount = 0,
                    firstMessageId = -1L,
                    userLastReadMessageId = -1L,
                    messages = StubMessageOperator.data.take(8).reversed(),
                ),
                scrollButtonState = ScrollButtonViewState(false, false),
                textInputState = TextInputViewState(
                    opacity = 1f,
                    text = "Some text",
                    actionButton = ActionButton.KEYBOARD,
                    showMultilineTextInput = false,
                    null,
                ),
                searchInputState = SearchInputViewState(
                    isSearchAvailable = true,
                    isSearchActive = false,
                    isInputEnabled = true,
                    isNavigationVisible = false,
                    isClearButtonVisible = true,
                    isLoading = false,
                    resultsCount = 0,
                    currentResultNumber = 0,
                    isNothingFound = false,
                ),
                attachButtonContent = StubAvatarContentLambda,
            )
        }

    /**
     * Аватарка-заглушка для превью (аргумент [String] игнорируется).
     */
    @JvmField
    val AvatarStubPreviewLambda =
        @Composable { _: String ->
            StubAvatar()
        }

    /**
     * Превью: сообщения пользователя.
     */
    @JvmField
    val UserMessagesPreviewLambda =
        @Composable {
            // Same configuration as the operator preview, except that messages come from
            // StubMessageUser.data, trimmed with take(8) and reversed the same way. No
            // attachButtonContent is passed, so that parameter keeps its default.
            // ScrollButtonViewState receives two positional false values, as in every preview
            // here, so the order of its constructor parameters decides which flag each literal
            // sets. Setting either flag to true needs a check of that declaration first.
            ChatScreenRoot(
                actionModeViewState = ActionModeViewState(
                    allowCopy = false,
                    selectedCount = 0,
                    showInputPanel = true,
                ),
                emergencyViewState = EmergencyViewState(
                    title = "",
                    message = "",
                ),
                historyViewState = HistoryViewState(
                    isHistoryEmpty = false,
                    isHistoryLoading = false,
                    isAutoScrollEnabled = false,
                    showNewMessagesButton = false,
                    isClickable = true,
                    unreadNotificationsCount = 0,
                    firstMessageId = -1L,
                    userLastReadMessageId = -1L,
                    messages = StubMessageUser.data.take(8).reversed(),
                ),
                scrollButtonState = ScrollButtonViewState(false, false),
                textInputState = TextInputViewState(
                    opacity = 1f,
                    text = "Some text",
                    actionButton = ActionButton.KEYBOARD,
                    showMultilineTextInput = false,
                    null,
                ),
                searchInputState = SearchInputViewState(
                    isSearchAvailable = true,
                    isSearchActive = false,
                    isInputEnabled = true,
                    isNavigationVisible = false,
                    isClearButtonVisible = true,
                    isLoading = false,
                    resultsCount = 0,
                    currentResultNumber = 0,
                    isNothingFound = false,
                ),
            )
        }

    /**
     * Аватарка-заглушка для превью поиска (аргумент [String] игнорируется).
     */
    @JvmField
    val StubAvatarSlotLambda =
        @Composable { _: String ->
            StubAvatar()
        }

    /**
     * Превью режима выделения: выбрано 14 сообщений, отмечено каждое второе.
     */
    @JvmField
    val SelectedMessagesPreviewLambda =
        @Composable {
            // Selection-mode preview: allowCopy is true and selectedCount is the fixed literal 14,
            // which is not computed from the list. After take(8).reversed(), mapIndexed copies
            // each MessageItem. The copy is marked selected when its new index is even, every item
            // is disabled, and highlight is cleared. Indices are counted after the reversal, so
            // with eight stubs positions 0, 2, 4 and 6 are selected, which are original items 7,
            // 5, 3 and 1. With only five stubs the selected items would be originals 4, 2 and 0.
            // AvatarStubPreviewLambda is the slot passed as attachButtonContent.
            ChatScreenRoot(
                actionModeViewState = ActionModeViewState(
                    allowCopy = true,
                    selectedCount = 14,
                    showInputPanel = true,
                ),
                emergencyViewState = EmergencyViewState(
                    title = "",
                    message = "",
                ),
                historyViewState = HistoryViewState(
                    isHistoryEmpty = false,
                    isHistoryLoading = false,
                    isAutoScrollEnabled = false,
                    showNewMessagesButton = false,
                    isClickable = true,
                    unreadNotificationsCount = 0,
                    firstMessageId = -1L,
                    userLastReadMessageId = -1L,
                    messages = StubMessageOperator.data.take(8).reversed().mapIndexed { index: Int, message: MessageItem ->
                        message.copy(isSelected = index % 2 == 0, isDisabled = true, isHighlighted = false)
                    },
                ),
                scrollButtonState = ScrollButtonViewState(false, false),
                textInputState = TextInputViewState(
                    opacity = 1f,
                    text = "Some text",
                    actionButton = ActionButton.KEYBOARD,
                    showMultilineTextInput = false,
                    null,
                ),
                searchInputState = SearchInputViewState(
                    isSearchAvailable = true,
                    isSearchActive = false,
                    isInputEnabled = true,
                    isNavigationVisible = false,
                    isClearButtonVisible = true,
                    isLoading = false,
                    resultsCount = 0,
                    currentResultNumber = 0,
                    isNothingFound = false,
                ),
                attachButtonContent = AvatarStubPreviewLambda,
            )
        }

    /**
     * Превью: пустая история, текст в поле ввода и кнопка отправки.
     */
    @JvmField
    val SendButtonEmptyPreviewLambda =
        @Composable {
            // Empty history with a draft: isHistoryEmpty is true, isHistoryLoading is false, and
            // messages is left at its default. The field holds "Message" with ActionButton.SEND.
            // The loading preview pairs an empty single-line field with MICROPHONE, so together
            // the two cover the action button for filled and empty text. The input panel flag is
            // false, and search stays available but inactive. Nothing is passed for
            // attachButtonContent.
            ChatScreenRoot(
                actionModeViewState = ActionModeViewState(
                    allowCopy = false,
                    selectedCount = 0,
                    showInputPanel = false,
                ),
                emergencyViewState = EmergencyViewState(
                    title = "",
                    message = "",
                ),
                historyViewState = HistoryViewState(
                    isHistoryEmpty = true,
                    isHistoryLoading = false,
                    isAutoScrollEnabled = false,
                    showNewMessagesButton = false,
                    isClickable = true,
                    unreadNotificationsCount = 0,
                    firstMessageId = -1L,
                    userLastReadMessageId = -1L,
                ),
                scrollButtonState = ScrollButtonViewState(false, false),
                textInputState = TextInputViewState(
                    opacity = 1f,
                    text = "Message",
                    actionButton = ActionButton.SEND,
                    showMultilineTextInput = false,
                    null,
                ),
                searchInputState = SearchInputViewState(
                    isSearchAvailable = true,
                    isSearchActive = false,
                    isInputEnabled = true,
                    isNavigationVisible = false,
                    isClearButtonVisible = true,
                    isLoading = false,
                    resultsCount = 0,
                    currentResultNumber = 0,
                    isNothingFound = false,
                ),
            )
        }

    /**
     * Превью: пустая история, пустое многострочное поле ввода с кнопкой клавиатуры.
     */
    @JvmField
    val EmptyKeyboardInputPreviewLambda =
        @Composable {
            // Empty history again, but the field is empty, uses ActionButton.KEYBOARD and sets
            // showMultilineTextInput to true; no other preview in this object sets that flag to
            // true. Compared with the preview above, only text, actionButton and
            // showMultilineTextInput differ. History flags, search state and the input panel flag
            // are identical.
            ChatScreenRoot(
                actionModeViewState = ActionModeViewState(
                    allowCopy = false,
                    selectedCount = 0,
                    showInputPanel = false,
                ),
                emergencyViewState = EmergencyViewState(
                    title = "",
                    message = "",
                ),
                historyViewState = HistoryViewState(
                    isHistoryEmpty = true,
                    isHistoryLoading = false,
                    isAutoScrollEnabled = false,
                    showNewMessagesButton = false,
                    isClickable = true,
                    unreadNotificationsCount = 0,
                    firstMessageId = -1L,
                    userLastReadMessageId = -1L,
                ),
                scrollButtonState = ScrollButtonViewState(false, false),
                textInputState = TextInputViewState(
                    opacity = 1f,
                    text = "",
                    actionButton = ActionButton.KEYBOARD,
                    showMultilineTextInput = true,
                    null,
                ),
                searchInputState = SearchInputViewState(
                    isSearchAvailable = true,
                    isSearchActive = false,
                    isInputEnabled = true,
                    isNavigationVisible = false,
                    isClearButtonVisible = true,
                    isLoading = false,
                    resultsCount = 0,
                    currentResultNumber = 0,
                    isNothingFound = false,
                ),
            )
        }

    /**
     * Аватарка-заглушка для превью (аргумент [String] игнорируется).
     */
    @JvmField
    val StubAvatarPreviewSlotLambda =
        @Composable { _: String ->
            StubAvatar()
        }

    /**
     * Превью с активной панелью поиска и кнопкой отправки.
     */
    @JvmField
    val SendButtonPreviewLambda =
        @Composable {
            // The only preview with isSearchActive true. Navigation is visible, the counters show
            // result 12 of 89, and isLoading and isNothingFound are both false. Both counters are
            // fixed literals and are not derived from the eight reversed operator stubs in the
            // history. The field holds "Message" with ActionButton.SEND and the input panel flag
            // is true. StubAvatarSlotLambda is the slot passed as attachButtonContent.
            ChatScreenRoot(
                actionModeViewState = ActionModeViewState(
                    allowCopy = false,
                    selectedCount = 0,
                    showInputPanel = true,
                ),
                emergencyViewState = EmergencyViewState(
                    title = "",
                    message = "",
                ),
                historyViewState = HistoryViewState(
                    isHistoryEmpty = false,
                    isHistoryLoading = false,
                    isAutoScrollEnabled = false,
                    showNewMessagesButton = false,
                    isClickable = true,
                    unreadNotificationsCount = 0,
                    firstMessageId = -1L,
                    userLastReadMessageId = -1L,
                    messages = StubMessageOperator.data.take(8).reversed(),
                ),
                scrollButtonState = ScrollButtonViewState(false, false),
                textInputState = TextInputViewState(
                    opacity = 1f,
                    text = "Message",
                    actionButton = ActionButton.SEND,
                    showMultilineTextInput = false,
                    null,
                ),
                searchInputState = SearchInputViewState(
                    isSearchAvailable = true,
                    isSearchActive = true,
                    isInputEnabled = true,
                    isNavigationVisible = true,
                    isClearButtonVisible = true,
                    isLoading = false,
                    resultsCount = 89,
                    currentResultNumber = 12,
                    isNothingFound = false,
                ),
                attachButtonContent = StubAvatarSlotLambda,
            )
        }

    /**
     * Превью с аварийным баннером над историей сообщений.
     */
    @JvmField
    val EmergencyPreviewLambda =
        @Composable {
            // The only preview whose EmergencyViewState carries a non-empty title and message;
            // every other preview passes two empty strings. History, input and search match the
            // operator-message preview: the same reversed eight stubs, "Some text" with KEYBOARD,
            // and inactive search. Comparing the two previews therefore shows only the effect of
            // the emergency state. attachButtonContent is StubAvatarPreviewSlotLambda. Each of the
            // four stub-avatar slot lambdas in this object is passed to exactly one preview.
            ChatScreenRoot(
                actionModeViewState = ActionModeViewState(
                    allowCopy = false,
                    selectedCount = 0,
                    showInputPanel = true,
                ),
                emergencyViewState = EmergencyViewState(
                    title = "Заголовок аварийника",
                    message = "Здесь какой-то текст аварийного сообщения",
                ),
                historyViewState = HistoryViewState(
                    isHistoryEmpty = false,
                    isHistoryLoading = false,
                    isAutoScrollEnabled = false,
                    showNewMessagesButton = false,
                    isClickable = true,
                    unreadNotificationsCount = 0,
                    firstMessageId = -1L,
                    userLastReadMessageId = -1L,
                    messages = StubMessageOperator.data.take(8).reversed(),
                ),
                scrollButtonState = ScrollButtonViewState(false, false),
                textInputState = TextInputViewState(
                    opacity = 1f,
                    text = "Some text",
                    actionButton = ActionButton.KEYBOARD,
                    showMultilineTextInput = false,
                    null,
                ),
                searchInputState = SearchInputViewState(
                    isSearchAvailable = true,
                    isSearchActive = false,
                    isInputEnabled = true,
                    isNavigationVisible = false,
                    isClearButtonVisible = true,
                    isLoading = false,
                    resultsCount = 0,
                    currentResultNumber = 0,
                    isNothingFound = false,
                ),
                attachButtonContent = StubAvatarPreviewSlotLambda,
            )
        }
}
