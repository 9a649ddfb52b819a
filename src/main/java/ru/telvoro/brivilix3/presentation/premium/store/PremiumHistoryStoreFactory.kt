package ru.telvoro.brivilix3.presentation.premium.store

import android.os.SystemClock
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineExecutorFactory
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ru.telvoro.brivilix3.ChatConfig
import ru.telvoro.brivilix3.di.scope.SessionScope
import ru.telvoro.brivilix3.domain.MessagingCommand
import ru.telvoro.brivilix3.domain.model.ChatItem
import ru.telvoro.brivilix3.domain.model.HistoryPage
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.domain.model.premium.PelbeZoInfo
import ru.telvoro.brivilix3.domain.model.premium.PremiumWidgetInfo
import ru.telvoro.brivilix3.domain.repository.FileRepository
import ru.telvoro.brivilix3.domain.repository.PremiumRepository
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider
import ru.telvoro.brivilix3.domain.tools.StringsProvider
import ru.telvoro.brivilix3.domain.type.PaginationDirection
import ru.telvoro.brivilix3.domain.type.ContentOwner
import ru.telvoro.brivilix3.framework.extension.append
import ru.telvoro.brivilix3.framework.extension.collapseQuote
import ru.telvoro.brivilix3.framework.extension.containsQuotedMessage
import ru.telvoro.brivilix3.framework.extension.delete
import ru.telvoro.brivilix3.framework.extension.expandQuote
import ru.telvoro.brivilix3.framework.extension.hideLoadMore
import ru.telvoro.brivilix3.framework.extension.hideTyping
import ru.telvoro.brivilix3.framework.extension.hideUploadProgress
import ru.telvoro.brivilix3.framework.extension.isSelectionActive
import ru.telvoro.brivilix3.framework.extension.prepend
import ru.telvoro.brivilix3.framework.extension.hasTypingItem
import ru.telvoro.brivilix3.framework.extension.insert
import ru.telvoro.brivilix3.framework.extension.selectedCount
import ru.telvoro.brivilix3.framework.extension.setItemSelected
import ru.telvoro.brivilix3.framework.extension.setSelectionActive
import ru.telvoro.brivilix3.framework.extension.setShouldAnimateSelection
import ru.telvoro.brivilix3.framework.extension.setStatus
import ru.telvoro.brivilix3.framework.extension.showDownloadProgress
import ru.telvoro.brivilix3.framework.extension.showLoadMore
import ru.telvoro.brivilix3.framework.extension.showTyping
import ru.telvoro.brivilix3.framework.extension.showUploadProgress
import ru.telvoro.brivilix3.framework.extension.update
import ru.telvoro.brivilix3.framework.extension.withHeaders
import ru.telvoro.brivilix3.framework.extension.withPositions
import ru.telvoro.brivilix3.framework.extension.withQuoteLoadFailed
import ru.telvoro.brivilix3.framework.extension.withQuoteLoadFinished
import ru.telvoro.brivilix3.framework.extension.withQuoteLoadStarted
import ru.telvoro.brivilix3.framework.notification.NotificationsHelper
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.premium.store.PremiumHistoryStore.Intent
import ru.telvoro.brivilix3.presentation.premium.store.PremiumHistoryStore.State

@SessionScope
class PremiumHistoryStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val resources: StringsProvider,
    internal val repository: PremiumRepository,
    internal val fileRepository: FileRepository,
    private val dispatchers: DispatchersProvider,
    private val config: ChatConfig,
) {

    /**
     * Internal actions dispatched by the store's bootstrapper and executor, not by the UI.
     */
    sealed interface Action {
        data object EnableSelection : Action
        data object DisableSelection : Action
        data object ObserveOperatorTyping : Action
        data object LoadLatestHistory : Action
        data object LoadOlderHistory : Action
        data object LoadNewerHistory : Action
        data object LoadPendingHistory : Action
        class RefreshOperatorTyping(val avatar: String) : Action
        class ShowOperatorTyping(val show: Boolean) : Action
        class RefreshUnreadCounter(val counter: Int) : Action
        data object LoadMessagesCounter : Action
        data object LoadWidgetInfo : Action
        class DownloadAttachment(val item: MessageItem) : Action
        class OpenAttachment(val item: MessageItem) : Action
    }

    /**
     * State changes applied by the reducer; each load has started, completed and failed variants.
     */
    sealed interface Msg {
        data object SelectionEnabled : Msg
        data object SelectionDisabled : Msg
        class HistoryUpdateAvailable(val command: MessagingCommand) : Msg
        data object ChatPaused : Msg
        data object ChatResumed : Msg
        class ItemClicked(val item: MessageItem) : Msg
        class ItemLongClicked(val item: MessageItem) : Msg
        data object LoadLatestStarted : Msg
        class LoadLatestCompleted(val page: HistoryPage) : Msg
        data object LoadOlderRequested : Msg
        data object LoadOlderStarted : Msg
        class LoadOlderCompleted(val page: HistoryPage) : Msg
        data object LoadNewerRequested : Msg
        data object LoadNewerStarted : Msg
        class LoadNewerCompleted(val page: HistoryPage) : Msg
        data object LoadPendingStarted : Msg
        class LoadPendingCompleted(val page: HistoryPage) : Msg
        data object LoadHistoryFailed : Msg
        class ScrolledToEnd(val scrolled: Boolean) : Msg
        class OperatorTypedSomething(val avatar: String) : Msg
        class OperatorTypingDisplayed(val show: Boolean) : Msg
        class AttachmentLoadingStarted(val item: MessageItem) : Msg
        class AttachmentLoadingFailed(val item: MessageItem) : Msg
        class AttachmentLoadingCompleted(val item: MessageItem) : Msg
        class AttachmentLoadingCanceled(val item: MessageItem) : Msg
        data object LoadManagerStarted : Msg
        data object LoadManagerFailed : Msg
        class LoadManagerCompleted(val info: PelbeZoInfo) : Msg
        data object LoadWidgetInfoStarted : Msg
        data object LoadWidgetInfoFailed : Msg
        class LoadWidgetInfoCompleted(val info: PremiumWidgetInfo) : Msg
        class UploadProgressVisible(val isMultipleFiles: Boolean) : Msg
        data object UploadProgressHidden : Msg
        data object LoadMessagesCounterStarted : Msg
        data object LoadMessagesCounterFailed : Msg
        class LoadMessagesCounterCompleted(val count: Int) : Msg
        class QuoteContentClicked(val messageId: Long, val expand: Boolean) : Msg
        class QuoteLoadStarted(val messageId: Long) : Msg
        class QuoteLoadFailed(val messageId: Long) : Msg
        class QuoteLoadCompleted(
            val messageId: Long,
            val quote: MessageItem?,
        ) : Msg

        class QuoteScrollTargetUpdated(val messageId: Long) : Msg
    }

    // A click toggles selection only while some items are already selected.
    private fun applyClick(messages: List<ChatItem>, item: MessageItem): List<ChatItem> =
        if (messages.selectedCount > 0) applyLongClick(messages, item) else messages

    /**
     * Insert, Delete and Update change which items are in the list, so positions and headers are
     * rebuilt. A status change and OperatorTypes leave the list unreformatted.
     */
    private fun applyCommand(state: PremiumHistoryStore.State, command: MessagingCommand): List<ChatItem> =
        when (command) {
            is MessagingCommand.Insert -> state.messages.insert(command.message).reformat()
            is MessagingCommand.UpdateStatus -> state.messages.setStatus(command.idempotencyId, command.status)
            is MessagingCommand.Delete -> state.messages.delete(command.idempotencyId).reformat()
            is MessagingCommand.Update -> state.messages.update(command.message).reformat()
            is MessagingCommand.OperatorTypes -> state.messages
        }

    /**
     * Toggles using the item's own selected flag, so the item passed in must reflect the current
     * state or the toggle inverts the wrong way.
     */
    private fun applyLongClick(messages: List<ChatItem>, item: MessageItem): List<ChatItem> =
        messages.setItemSelected(item.idempotencyId, !item.selected)

    private fun List<ChatItem>.reformat(): List<ChatItem> =
        withPositions().withHeaders(resources)

    /**
     * True only when an operator message is inserted. Status updates, deletes, edits and the
     * user's own messages keep the widget.
     */
    private fun Msg.HistoryUpdateAvailable.shouldHideWidget(): Boolean =
        command is MessagingCommand.Insert && command.message.owner == ContentOwner.OPERATOR

    /**
     * Counts toward unread only for inserts the user cannot see, meaning not scrolled to the end,
     * and only while the premium chat is active.
     */
    private fun PremiumHistoryStore.State.shouldNotifyUnread(command: MessagingCommand): Boolean =
        command is MessagingCommand.Insert && !scrolledToEnd && NotificationsHelper.isPremiumChatActive()

    /**
     * Same condition as widget hiding: only a newly inserted operator message restarts the
     * operator timer.
     */
    private fun Msg.HistoryUpdateAvailable.shouldResetOperatorTimer(): Boolean =
        command is MessagingCommand.Insert && command.message.owner == ContentOwner.OPERATOR

    /**
     * Auto-scrolls only for inserts while the user is already at the end, so reading older history
     * is never interrupted.
     */
    private fun Msg.HistoryUpdateAvailable.shouldScrollOnUpdate(state: PremiumHistoryStore.State): Boolean {
        if (command !is MessagingCommand.Insert) return false
        if (!state.scrolledToEnd) return false
        return true
    }

    // Typing indicator stays visible for a limited time after the last typing event.
    private fun PremiumHistoryStore.State.shouldShowTyping(): Boolean {
        val uptimeMillis = SystemClock.uptimeMillis()
        val operatorTypingTime = operatorTypingTime
        // Zero means no typing event has been recorded yet. Otherwise the indicator shows while at
        // most 5000 ms have passed, so typing at uptime 10_000 stays visible at 14_999 and at
        // 15_000 but not at 15_001. operatorTypingTime must come from SystemClock.uptimeMillis
        // too, or the difference is meaningless.
        return operatorTypingTime != 0L && uptimeMillis - operatorTypingTime <= TYPING_DISPLAY_THRESHOLD
    }

    /**
     * Whether typing is shown is read from the list itself, not from a separate flag.
     */
    private fun PremiumHistoryStore.State.typingDisplayed(): Boolean = messages.hasTypingItem

    /**
     * With autoInit left true, the store starts its initial actions on creation.
     */
    fun create(
        autoInit: Boolean = true,
    ): PremiumHistoryStore = PremiumHistoryStoreFactoryCreate(
        storeFactory = storeFactory,
        resources = resources,
        repository = repository,
        fileRepository = fileRepository,
        dispatchers = dispatchers,
        config = config,
        autoInit = autoInit,
    )

    /**
     * The store that [create] builds. It is an inner class, so its executor and reducer use the
     * factory's helpers and the loaders that take the factory.
     */
    private inner class PremiumHistoryStoreFactoryCreate(
        storeFactory: StoreFactory,
        resources: StringsProvider,
        repository: PremiumRepository,
        fileRepository: FileRepository,
        dispatchers: DispatchersProvider,
        config: ChatConfig,
        autoInit: Boolean,
    ) : PremiumHistoryStore,
        Store<Intent, State, FeatureNews> by storeFactory.create<Intent, Any, Any, State, FeatureNews>(
            name = PremiumHistoryStore::class.simpleName,
            autoInit = autoInit,
            initialState = State(),
            bootstrapper = coroutineBootstrapper(dispatchers.main) {
                dispatch(Action.ObserveOperatorTyping)
            },
            executorFactory = coroutineExecutorFactory(dispatchers.main) {
                val factory = this@PremiumHistoryStoreFactory

                onAction<Action.EnableSelection> { dispatch(Msg.SelectionEnabled) }
                onAction<Action.DisableSelection> { dispatch(Msg.SelectionDisabled) }
                onAction<Action.RefreshOperatorTyping> { dispatch(Msg.OperatorTypedSomething(it.avatar)) }
                onAction<Action.ShowOperatorTyping> { dispatch(Msg.OperatorTypingDisplayed(it.show)) }
                onAction<Action.RefreshUnreadCounter> { dispatch(Msg.LoadMessagesCounterCompleted(it.counter)) }

                onAction<Action.ObserveOperatorTyping> {
                    // Shows the typing row while the last typing event is recent and hides it
                    // afterwards, checking once per tick.
                    launch {
                        while (isActive) {
                            delay(TYPING_TICK_DELAY)
                            val show = state().shouldShowTyping()
                            if (show != state().typingDisplayed()) {
                                forward(Action.ShowOperatorTyping(show))
                            }
                        }
                    }
                }

                onAction<Action.LoadLatestHistory> {
                    if (!state().initialLoaded) forward(Action.LoadMessagesCounter)
                    if (!state().isWidgetInfoRequested) forward(Action.LoadWidgetInfo)
                    dispatch(Msg.LoadLatestStarted)
                    launch { LatestHistoryLoader(factory, this@onAction).run() }
                }

                onAction<Action.LoadOlderHistory> {
                    dispatch(Msg.LoadOlderStarted)
                    launch { OlderHistoryLoader(factory, this@onAction).run() }
                }

                onAction<Action.LoadNewerHistory> {
                    dispatch(Msg.LoadNewerStarted)
                    launch { loadNewerHistory(this@onAction) }
                }

                onAction<Action.LoadPendingHistory> {
                    dispatch(Msg.LoadPendingStarted)
                    launch { loadPendingHistory(this@onAction) }
                }

                onAction<Action.LoadMessagesCounter> {
                    dispatch(Msg.LoadMessagesCounterStarted)
                    publish(FeatureNews.PremiumHistory.LoadMessagesCounterStarted)
                    launch {
                        try {
                            dispatch(Msg.LoadMessagesCounterCompleted(repository.loadUnreadMessagesCount()))
                        } catch (e: Throwable) {
                            dispatch(Msg.LoadMessagesCounterFailed)
                        }
                    }
                }

                onAction<Action.LoadWidgetInfo> {
                    dispatch(Msg.LoadWidgetInfoStarted)
                    launch {
                        try {
                            dispatch(Msg.LoadWidgetInfoCompleted(repository.getWidgetInfo()))
                        } catch (e: Throwable) {
                            dispatch(Msg.LoadWidgetInfoFailed)
                        }
                    }
                }

                onAction<Action.DownloadAttachment> {
                    dispatch(Msg.AttachmentLoadingStarted(it.item))
                    launch { downloadAttachment(it, this@onAction) }
                }

                onAction<Action.OpenAttachment> {
                    launch { openAttachment(it, this@onAction) }
                }

                onIntent<Intent.ChatPaused> { dispatch(Msg.ChatPaused) }

                onIntent<Intent.ChatResumed> {
                    dispatch(Msg.ChatResumed)
                    // Messages that came while paused are fetched once the history is there.
                    if (state().initialLoaded) forward(Action.LoadPendingHistory)
                }

                onIntent<Intent.HandleQuoteClick> {
                    // A loaded quoted message is scrolled to; otherwise the quote expands in place.
                    if (state().messages.containsQuotedMessage(it.quoteId)) {
                        dispatch(Msg.QuoteScrollTargetUpdated(it.quoteId))
                    } else {
                        dispatch(Msg.QuoteContentClicked(it.messageId, it.expand))
                    }
                }

                onIntent<Intent.HandleItemClick> {
                    dispatch(Msg.ItemClicked(it.item))
                    publish(FeatureNews.PremiumHistory.ConsumeItemClick(it.item))
                    if (!state().messages.isSelectionActive && it.item.media.isNotEmpty()) {
                        forward(Action.DownloadAttachment(it.item))
                    }
                    if (state().messages.isSelectionActive && state().messages.selectedCount <= 0) {
                        forward(Action.DisableSelection)
                    }
                }

                onIntent<Intent.HandleItemLongClick> {
                    dispatch(Msg.ItemLongClicked(it.item))
                    publish(FeatureNews.PremiumHistory.ConsumeItemLongClick(it.item))
                    if (state().messages.selectedCount > 0) {
                        forward(Action.EnableSelection)
                    }
                }

                onIntent<Intent.HandleDownloadCancel> {
                    launch { DownloadCancelHandler(factory, it, this@onIntent).run() }
                }

                onIntent<Intent.ClearSelection> { dispatch(Msg.SelectionDisabled) }

                onIntent<Intent.LoadLatestHistory> { forward(Action.LoadLatestHistory) }

                onIntent<Intent.LoadOlderHistory> {
                    dispatch(Msg.LoadOlderRequested)
                    if (state().olderHistoryAvailable && !state().loadOlderActive) {
                        forward(Action.LoadOlderHistory)
                    }
                }

                onIntent<Intent.LoadNewerHistory> {
                    dispatch(Msg.LoadNewerRequested)
                    if (state().newerHistoryAvailable && !state().loadNewerActive) {
                        forward(Action.LoadNewerHistory)
                    }
                }

                onIntent<Intent.LoadPendingHistory> { forward(Action.LoadPendingHistory) }

                onIntent<Intent.UpdateHistory> {
                    // The unread check runs on the state before the update, as the reducer does.
                    val notifyUnread = state().shouldNotifyUnread(it.command)
                    dispatch(Msg.HistoryUpdateAvailable(it.command))
                    if (it.command is MessagingCommand.OperatorTypes && config.features.useOperatorTyping) {
                        forward(Action.RefreshOperatorTyping(it.command.avatar))
                    }
                    if (notifyUnread) {
                        forward(Action.RefreshUnreadCounter(state().newMessagesCounter))
                    }
                }

                onIntent<Intent.HideUploadProgress> { dispatch(Msg.UploadProgressHidden) }

                onIntent<Intent.ShowUploadProgress> { dispatch(Msg.UploadProgressVisible(it.isMultipleFiles)) }

                // -1 clears the target, so the same quote can be targeted again.
                onIntent<Intent.ResetQuoteScrollTarget> { dispatch(Msg.QuoteScrollTargetUpdated(-1L)) }

                onIntent<Intent.LoadManagerData> {
                    dispatch(Msg.LoadManagerStarted)
                    launch { ManagerInfoLoader(factory, this@onIntent).run() }
                }

                onIntent<Intent.LoadQuote> {
                    launch { QuoteLoader(this@onIntent, it, factory).run() }
                }

                onIntent<Intent.HandleScrollToEnd> {
                    dispatch(Msg.ScrolledToEnd(it.scrolledToEnd))
                    forward(Action.RefreshUnreadCounter(state().newMessagesCounter))
                }
            },
            reducer = { msg -> reduce(this, msg) }
        )

    /**
     * Pure state transition; anything that is not a [Msg] leaves the state unchanged.
     */
    private fun reduce(state: State, msg: Any): State =
        when (msg) {
            is Msg.SelectionEnabled -> state.copy(
                messages = state.messages.setShouldAnimateSelection(true).setSelectionActive(true)
            )

            is Msg.SelectionDisabled -> state.copy(
                messages = state.messages.setShouldAnimateSelection(true).setSelectionActive(false)
            )

            is Msg.HistoryUpdateAvailable -> {
                val messages = applyCommand(state, msg.command)
                state.copy(
                    messages = messages,
                    scrollRequests = if (msg.shouldScrollOnUpdate(state)) state.scrollRequests + 1 else state.scrollRequests,
                    operatorTypingTime = if (msg.shouldResetOperatorTimer()) 0L else state.operatorTypingTime,
                    newMessagesCounter = if (state.shouldNotifyUnread(msg.command)) state.newMessagesCounter + 1 else state.newMessagesCounter,
                    lastLoadedMessageId = if (msg.command is MessagingCommand.Insert) msg.command.message.id else state.lastLoadedMessageId,
                    widgetInfo = if (msg.shouldHideWidget()) null else state.widgetInfo,
                    emptyScreenVisible = state.emptyScreenVisible && messages.isEmpty(),
                    preventScrollToEnd = false
                )
            }

            is Msg.ChatPaused -> state.copy(resumed = false)

            is Msg.ChatResumed -> state.copy(
                resumed = true,
                scrollRequests = if (!state.preventScrollToEnd) state.scrollRequests + 1 else state.scrollRequests
            )

            is Msg.ItemClicked -> state.copy(messages = applyClick(state.messages, msg.item))

            is Msg.ItemLongClicked -> state.copy(messages = applyLongClick(state.messages, msg.item))

            is Msg.LoadLatestStarted -> state.copy(
                progressVisible = state.messages.isEmpty(),
                errorVisible = false,
                emptyScreenVisible = false,
                direction = PaginationDirection.DESC
            )

            is Msg.LoadLatestCompleted -> state.copy(
                olderMessagesNextId = msg.page.nextStartMessageId,
                newerMessagesNextId = -1,
                lastLoadedMessageId = msg.page.lastMessageId,
                progressVisible = false,
                errorVisible = false,
                emptyScreenVisible = msg.page.messages.isEmpty(),
                olderHistoryAvailable = msg.page.nextStartMessageId != 0L,
                newerHistoryAvailable = false,
                initialLoaded = true,
                messages = msg.page.messages.reformat(),
                scrollRequests = state.scrollRequests + 1
            )

            is Msg.LoadOlderRequested -> state.copy(direction = PaginationDirection.DESC)

            is Msg.LoadOlderStarted -> state.copy(
                loadOlderActive = true,
                messages = state.messages.showLoadMore()
            )

            is Msg.LoadOlderCompleted -> state.copy(
                olderMessagesNextId = msg.page.nextStartMessageId,
                loadOlderActive = false,
                olderHistoryAvailable = msg.page.nextStartMessageId != 0L,
                messages = state.messages.hideLoadMore().prepend(msg.page.messages).reformat()
            )

            is Msg.LoadNewerRequested -> state.copy(direction = PaginationDirection.ASC)

            is Msg.LoadNewerStarted -> state.copy(loadNewerActive = true)

            is Msg.LoadNewerCompleted -> state.copy(
                newerMessagesNextId = msg.page.nextStartMessageId,
                loadNewerActive = false,
                newerHistoryAvailable = msg.page.nextStartMessageId != 0L,
                messages = state.messages.append(msg.page.messages).reformat()
            )

            is Msg.LoadPendingStarted -> state.copy(messages = state.messages.showLoadMore(true))

            is Msg.LoadPendingCompleted -> state.copy(
                lastLoadedMessageId = if (msg.page.messages.isNotEmpty()) msg.page.lastMessageId else state.lastLoadedMessageId,
                messages = if (msg.page.messages.isNotEmpty()) {
                    state.messages.hideLoadMore().append(msg.page.messages).reformat()
                } else {
                    state.messages.hideLoadMore()
                },
                pendingChecked = true,
                scrollRequests = state.scrollRequests + 1
            )

            is Msg.LoadHistoryFailed -> state.copy(
                progressVisible = false,
                errorVisible = state.messages.isEmpty(),
                loadOlderActive = false,
                loadNewerActive = false,
                messages = state.messages.hideLoadMore(),
                direction = PaginationDirection.DESC
            )

            is Msg.ScrolledToEnd -> state.copy(
                scrolledToEnd = msg.scrolled,
                newMessagesCounter = if (msg.scrolled) 0 else state.newMessagesCounter
            )

            is Msg.OperatorTypedSomething -> state.copy(
                operatorTypingAvatar = msg.avatar,
                operatorTypingTime = SystemClock.uptimeMillis()
            )

            is Msg.OperatorTypingDisplayed -> state.copy(
                messages = if (msg.show) {
                    state.messages.showTyping(state.operatorTypingAvatar).reformat()
                } else {
                    state.messages.hideTyping().reformat()
                },
                scrollRequests = if (msg.show && state.scrolledToEnd) state.scrollRequests + 1 else state.scrollRequests
            )

            is Msg.AttachmentLoadingStarted -> state.copy(
                preventScrollToEnd = true,
                messages = state.messages.showDownloadProgress(msg.item.id, true)
            )

            is Msg.AttachmentLoadingCompleted -> state.copy(
                messages = state.messages.showDownloadProgress(msg.item.id, false)
            )

            is Msg.AttachmentLoadingCanceled -> state.copy(
                preventScrollToEnd = false,
                messages = state.messages.showDownloadProgress(msg.item.id, false)
            )

            is Msg.AttachmentLoadingFailed -> state.copy(
                messages = state.messages.showDownloadProgress(msg.item.id, false)
            )

            is Msg.LoadManagerStarted -> state

            is Msg.LoadManagerFailed -> state.copy(isFeatureEnabled = false, progressVisible = false)

            is Msg.LoadManagerCompleted -> state.copy(isFeatureEnabled = true, managerInfo = msg.info)

            is Msg.LoadWidgetInfoStarted -> state.copy(isWidgetInfoRequested = true)

            is Msg.LoadWidgetInfoFailed -> state

            is Msg.LoadWidgetInfoCompleted -> state.copy(widgetInfo = msg.info)

            is Msg.UploadProgressVisible -> state.copy(
                preventScrollToEnd = false,
                messages = state.messages.showUploadProgress(msg.isMultipleFiles),
                scrollRequests = state.scrollRequests + 1
            )

            is Msg.UploadProgressHidden -> state.copy(
                preventScrollToEnd = false,
                messages = state.messages.hideUploadProgress()
            )

            is Msg.LoadMessagesCounterStarted -> state

            is Msg.LoadMessagesCounterFailed -> state

            is Msg.LoadMessagesCounterCompleted -> state.copy(newMessagesCounter = msg.count)

            is Msg.QuoteContentClicked -> state.copy(
                messages = if (msg.expand) {
                    state.messages.expandQuote(msg.messageId)
                } else {
                    state.messages.collapseQuote(msg.messageId)
                }
            )

            is Msg.QuoteLoadStarted -> state.copy(messages = state.messages.withQuoteLoadStarted(msg.messageId))

            is Msg.QuoteLoadFailed -> state.copy(messages = state.messages.withQuoteLoadFailed(msg.messageId))

            is Msg.QuoteLoadCompleted -> state.copy(
                messages = state.messages.withQuoteLoadFinished(msg.messageId, msg.quote)
            )

            is Msg.QuoteScrollTargetUpdated -> state.copy(quoteTargetId = msg.messageId)

            else -> state
        }

    private companion object {
        // Both values are milliseconds on the uptime clock.
        const val TYPING_DISPLAY_THRESHOLD = 5000L
        const val TYPING_TICK_DELAY = 1500L
    }
}
