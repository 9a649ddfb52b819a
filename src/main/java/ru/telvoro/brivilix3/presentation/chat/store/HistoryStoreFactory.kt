/*
 * Builds the MVIKotlin store for the chat history screen and holds the helpers that decide how its
 * message list and display flags change. create() wires an optional bootstrapper, a coroutine
 * executor and a reducer: the bootstrapper dispatches Action values, the executor turns actions
 * into Msg values, and the reducer folds each Msg into HistoryStore.State. List changes go through
 * applyCommand, applyClick and applyLongClick, whose result the reducer copies into state. The
 * private State extensions read the scroll, search and typing flags to answer display questions.
 */
package ru.telvoro.brivilix3.presentation.chat.store

import android.os.SystemClock
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineExecutorFactory
import javax.inject.Inject
import ru.telvoro.brivilix3.ChatConfig
import ru.telvoro.brivilix3.di.scope.SessionScope
import ru.telvoro.brivilix3.domain.MessagingCommand
import ru.telvoro.brivilix3.domain.model.ChatButtonsBundle
import ru.telvoro.brivilix3.domain.model.ChatItem
import ru.telvoro.brivilix3.domain.model.FoundMessage
import ru.telvoro.brivilix3.domain.model.HistoryPage
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.domain.model.basic.ChatUser
import ru.telvoro.brivilix3.domain.repository.FileRepository
import ru.telvoro.brivilix3.domain.repository.HistoryRepository
import ru.telvoro.brivilix3.domain.repository.PredictiveButtonsRepository
import ru.telvoro.brivilix3.domain.repository.UserProfileRepository
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider
import ru.telvoro.brivilix3.domain.tools.StringsProvider
import ru.telvoro.brivilix3.domain.type.ChatActiveTab
import ru.telvoro.brivilix3.domain.type.ContentOwner
import ru.telvoro.brivilix3.framework.extension.delete
import ru.telvoro.brivilix3.framework.extension.hasTypingItem
import ru.telvoro.brivilix3.framework.extension.insert
import ru.telvoro.brivilix3.framework.extension.selectedCount
import ru.telvoro.brivilix3.framework.extension.setItemSelected
import ru.telvoro.brivilix3.framework.extension.setStatus
import ru.telvoro.brivilix3.framework.extension.update
import ru.telvoro.brivilix3.framework.extension.withHeaders
import ru.telvoro.brivilix3.framework.extension.withPositions
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.framework.notification.NotificationsHelper

/**
 * The constructor properties marked internal can be reached by other code in the same module,
 * while the strings and profile sources stay private to this class.
 */
@SessionScope
class HistoryStoreFactory @Inject constructor(
    internal val storeFactory: StoreFactory,
    private val resources: StringsProvider,

    internal val historyRepository: HistoryRepository,
    internal val fileRepository: FileRepository,
    internal val buttonsRepository: PredictiveButtonsRepository,
    private val profileRepository: UserProfileRepository,

    internal val dispatchers: DispatchersProvider,
    internal val config: ChatConfig,
) {

    /**
     * With autoInit false no bootstrapper is installed, so none of the four startup actions run
     * and the store keeps its initial State until something else drives it. The anonymous object
     * adds no members and forwards every Store call to the store built by storeFactory.
     */
    fun create(autoInit: Boolean = true): HistoryStore =
        object : HistoryStore, Store<HistoryStore.Intent, HistoryStore.State, FeatureNews> by storeFactory.create(
            name = "HistoryStore",

            initialState = HistoryStore.State(),

            bootstrapper = if (autoInit) {
                // The startup actions are dispatched in this order on the main dispatcher.
                coroutineBootstrapper<Action>(dispatchers.main) {
                    dispatch(Action.LoadLatestOrResume)
                    dispatch(Action.LoadPendingHistory)
                    dispatch(Action.LoadPredictiveButtons)
                    dispatch(Action.ObserveOperatorTyping)
                }
            } else null,

            executorFactory = coroutineExecutorFactory<HistoryStore.Intent, Action, HistoryStore.State, Msg, Nothing>(
                dispatchers.main
            ) {
                // Each handler here maps an action straight to a Msg, with no repository calls and
                // no suspension.
                onAction<Action.EnableSelection> { dispatch(Msg.SelectionEnabled) }
                onAction<Action.DisableSelection> { dispatch(Msg.SelectionDisabled) }
                onAction<Action.DisableAnimations> { dispatch(Msg.AnimationsDisabled) }

                // The avatar string is passed through unchanged to the reducer message.
                onAction<Action.RefreshOperatorTyping> { dispatch(Msg.OperatorTypedSomething(it.avatar)) }
                onAction<Action.ShowOperatorTyping> { dispatch(Msg.OperatorTypingDisplayed(it.show)) }
            },

            reducer = { msg ->
                when (msg) {
                    is Msg.HistoryUpdateAvailable -> copy(messages = applyCommand(this, msg.command))
                    is Msg.ItemClicked -> copy(messages = applyClick(messages, msg.item))
                    is Msg.ItemLongClicked -> copy(messages = applyLongClick(messages, msg.item))
                    is Msg.ScrolledToEnd -> copy(scrolledToEnd = msg.scrolled)
                    else -> this
                }
            }
        ) {}

    /**
     * True when an Insert arrives outside search, or whenever scrolling is not prevented and
     * search pagination is idle. With the default null command only the second part can hold:
     * preventScrollToEnd false and searchPaginationActive false gives true.
     */
    internal fun HistoryStore.State.shouldScrollToEnd(command: MessagingCommand? = null): Boolean =
        (command is MessagingCommand.Insert && !searchActive)
                || (!preventScrollToEnd && !searchPaginationActive)

    // While a selection is active, a click toggles the item's selection
    internal fun applyClick(messages: List<ChatItem>, item: MessageItem): List<ChatItem> =
        if (messages.selectedCount > 0) applyLongClick(messages, item) else messages

    /**
     * The new flag is the inverse of the clicked item's own selected value, and the target is
     * matched by idempotencyId, not by the server id.
     */
    internal fun applyLongClick(messages: List<ChatItem>, item: MessageItem): List<ChatItem> =
        messages.setItemSelected(item.idempotencyId, !item.selected)

    /**
     * Looks for the first MessageItem whose id equals messageId and returns the user id of the
     * author of the message it quotes. It falls back to an empty string if no such item exists or
     * any link in the quote chain is null.
     */
    private fun List<ChatItem>.getQuoteAuthorId(messageId: Long): String {
        val sourceMessage = firstOrNull { it is MessageItem && it.id == messageId }
        return (sourceMessage as? MessageItem)?.quotedMessage?.author?.userId.orEmpty()
    }

    /**
     * Insert, Delete and Update change which items are present, so positions and headers are
     * rebuilt afterwards. UpdateStatus only changes one item's status and skips that rebuild, and
     * OperatorTypes hands back the current list.
     */
    internal fun applyCommand(state: HistoryStore.State, command: MessagingCommand): List<ChatItem> =
        when (command) {
            is MessagingCommand.Insert -> state.messages.insert(command.message).reformat()
            is MessagingCommand.UpdateStatus -> state.messages.setStatus(command.idempotencyId, command.status)
            is MessagingCommand.Delete -> state.messages.delete(command.idempotencyId).reformat()
            is MessagingCommand.Update -> state.messages.update(command.message).reformat()
            is MessagingCommand.OperatorTypes -> state.messages
        }

    /**
     * Positions are recomputed before headers are added, and the headers take their text from the
     * strings provider.
     */
    private fun List<ChatItem>.reformat(): List<ChatItem> = withPositions().withHeaders(resources)

    /**
     * A null bundle, or one whose content is null or empty, counts as unavailable.
     */
    private fun ChatButtonsBundle?.available(): Boolean = this != null && !content.isNullOrEmpty()

    /**
     * Only an inserted message owned by the operator qualifies; updates, deletes and user messages
     * do not.
     */
    private fun Msg.HistoryUpdateAvailable.shouldResetOperatorTimer(): Boolean =
        command is MessagingCommand.Insert && (command.message.owner == ContentOwner.OPERATOR)

    /**
     * Needs all three conditions: a new message, a list not scrolled to the end, and the chat
     * reported active by NotificationsHelper.
     */
    private fun HistoryStore.State.shouldNotifyUnread(command: MessagingCommand): Boolean =
        command is MessagingCommand.Insert && !scrolledToEnd && NotificationsHelper.isChatActive()

    /**
     * Whatever the search state, the result is true only for an Insert while scrolledToEnd is
     * true.
     */
    private fun Msg.HistoryUpdateAvailable.shouldScrollOnUpdate(state: HistoryStore.State): Boolean = with(state) {
        when {
            command !is MessagingCommand.Insert -> false
            // Both not-at-end branches give false, so searchActive does not change the outcome.
            !scrolledToEnd && searchActive -> false
            !scrolledToEnd -> false
            else -> true
        }
    }

    /**
     * Reads whether the current list already contains a typing item.
     */
    private fun HistoryStore.State.typingDisplayed(): Boolean = messages.hasTypingItem
    private fun HistoryStore.State.shouldShowTyping(): Boolean {
        // Uses the uptime clock, so the elapsed time is only meaningful if operatorTypingTime came
        // from the same clock.
        val elapsed = SystemClock.uptimeMillis() - operatorTypingTime
        // Zero counts as no typing seen. For example, with operatorTypingTime at 10_000 the
        // indicator shows until uptime 15_000, when elapsed equals the 5_000 threshold, and is
        // hidden from 15_001.
        return operatorTypingTime != 0L
                && elapsed <= TYPING_DISPLAY_THRESHOLD
                && !searchPaginationActive
    }

    /**
     * Internal commands for the executor: the bootstrapper sends the load and observe actions at
     * startup.
     */
    interface Action {
        data object LoadLatestOrResume : Action
        data object LoadPendingHistory : Action

        data object LoadOlderHistory : Action
        data object LoadNewerHistory : Action

        data object ObserveOperatorTyping : Action
        class RefreshOperatorTyping(val avatar: String) : Action
        class ShowOperatorTyping(val show: Boolean) : Action

        data object EnableSelection : Action
        data object DisableSelection : Action
        data object DisableAnimations : Action

        class DownloadAttachment(val item: MessageItem) : Action
        class OpenAttachment(val item: MessageItem) : Action

        class RefreshUnreadCounter(val counter: Int) : Action

        class LoadQuoteAuthor(val messageId: Long, val userId: String) : Action

        data object LoadPredictiveButtons : Action
    }

    /**
     * Sealed so the reducer can check its cases against a closed set, though its else branch still
     * leaves any unhandled message's state unchanged.
     */
    sealed interface Msg {
        data object SelectionEnabled : Msg
        data object SelectionDisabled : Msg
        data object AnimationsDisabled : Msg
        data object EnableStickyHeader : Msg
        data object HideButtonsRequested : Msg

        data object LoadOlderRequested : Msg
        data object LoadNewerRequested : Msg
        data object LoadLatestStarted : Msg
        data object LoadPendingStarted : Msg
        data object LoadHistoryFailed : Msg
        data object LoadSearchFailed : Msg
        data object LoadSearchPageStarted : Msg
        data object LoadOlderStarted : Msg
        data object LoadNewerStarted : Msg

        data object HighlightCanceled : Msg
        data object SearchCanceled : Msg
        data object ChatResumed : Msg

        class ActiveTabChanged(val activeTab: ChatActiveTab) : Msg
        class ScrolledToEnd(val scrolled: Boolean) : Msg
        class LoadLatestCompleted(val page: HistoryPage) : Msg
        class LoadOlderCompleted(val page: HistoryPage) : Msg
        class LoadNewerCompleted(val page: HistoryPage) : Msg
        class LoadPendingCompleted(val page: HistoryPage) : Msg
        class LoadSearchCompleted(val page: HistoryPage, val target: FoundMessage, val list: List<FoundMessage>) : Msg

        class OperatorTypedSomething(val avatar: String) : Msg

        class OperatorTypingDisplayed(val show: Boolean) : Msg
        class ItemClicked(val item: MessageItem) : Msg
        class ItemLongClicked(val item: MessageItem) : Msg

        class UploadProgressVisible(val isMultipleFiles: Boolean) : Msg
        data object UploadProgressHidden : Msg

        class LoadButtonsCompleted(val bundle: ChatButtonsBundle) : Msg
        data object LoadButtonsStarted : Msg

        class EmergencyStateChanged(val isActive: Boolean) : Msg

        class QuoteLoadStarted(val messageId: Long) : Msg
        class QuoteLoadCompleted(val messageId: Long, val quote: MessageItem?) : Msg
        class QuoteLoadFailed(val messageId: Long) : Msg
        class QuoteContentClicked(val messageId: Long, val expand: Boolean) : Msg
        class QuoteScrollTargetUpdated(val messageId: Long) : Msg
        class QuoteAuthorLoaded(val messageId: Long, val user: ChatUser) : Msg

        class HistoryUpdateAvailable(val command: MessagingCommand) : Msg

        class AttachmentLoadingStarted(val item: MessageItem) : Msg
        class AttachmentLoadingFailed(val item: MessageItem) : Msg
        class AttachmentLoadingCompleted(val item: MessageItem) : Msg
        class AttachmentLoadingCanceled(val item: MessageItem) : Msg
    }

    private companion object {
        const val TYPING_TICK_DELAY = 1_500L
        /**
         * Upper bound, in uptime milliseconds, used by shouldShowTyping for how long after the
         * last operator typing event the indicator stays visible.
         */
        const val TYPING_DISPLAY_THRESHOLD = 5_000L
        const val STICKY_HEADER_THRESHOLD = 5
        const val STICKY_HEADER_DELAY = 500L
    }
}
