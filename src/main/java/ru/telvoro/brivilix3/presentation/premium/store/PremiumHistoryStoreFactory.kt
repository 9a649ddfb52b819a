package ru.telvoro.brivilix3.presentation.premium.store

import android.os.SystemClock
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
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
import ru.telvoro.brivilix3.framework.notification.NotificationsHelper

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

    private companion object {
        // Both values are milliseconds on the uptime clock.
        const val TYPING_DISPLAY_THRESHOLD = 5000L
        const val TYPING_TICK_DELAY = 1500L
    }
}
