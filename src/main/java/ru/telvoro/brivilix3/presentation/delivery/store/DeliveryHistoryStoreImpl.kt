/*
 * Runs an MVIKotlin store for a chat's message history. It loads the latest page on start, pages
 * in older and pending messages, and applies live update commands. It also tracks item selection,
 * attachment downloads, upload progress, scroll requests and read marking. UI intents either
 * dispatch a Msg straight to the reducer or forward an internal Action back into the executor.
 * Actions dispatch a "started" Msg and launch coroutine work on the factory's main dispatcher, and
 * the reducer also handles Completed, Failed and ChatResumed messages for that work. Guards in the
 * executor read state() right after dispatching, so they see the already-reduced State.
 */
package ru.telvoro.brivilix3.presentation.delivery.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapperScope
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import com.arkivanov.mvikotlin.extensions.coroutines.ExecutorBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineExecutorFactory

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import ru.telvoro.brivilix3.domain.ChatsMessagingCommand
import ru.telvoro.brivilix3.domain.model.ChatsContentItem
import ru.telvoro.brivilix3.domain.type.ChatMessageStatus
import ru.telvoro.brivilix3.domain.type.ContentOwner
import ru.telvoro.brivilix3.framework.extension.append
import ru.telvoro.brivilix3.framework.extension.selectedCount
import ru.telvoro.brivilix3.framework.extension.hideLoadMore
import ru.telvoro.brivilix3.framework.extension.hideUploadProgress
import ru.telvoro.brivilix3.framework.extension.isSelectionActive
import ru.telvoro.brivilix3.framework.extension.prepend
import ru.telvoro.brivilix3.framework.extension.setSelectionActive
import ru.telvoro.brivilix3.framework.extension.setShouldAnimateSelection
import ru.telvoro.brivilix3.framework.extension.showDownloadProgress
import ru.telvoro.brivilix3.framework.extension.showLoadMore
import ru.telvoro.brivilix3.framework.extension.showUploadProgress
import ru.telvoro.brivilix3.presentation.FeatureNews

/**
 * Messages and actions are typed as Any, so both the executor and the reducer pick a branch by
 * runtime type checks; an unmatched message leaves State unchanged.
 */
internal typealias HistoryExecutorScope =
    CoroutineExecutorScope<DeliveryHistoryStore.State, Any, Any, FeatureNews>

/**
 * All Store behaviour is delegated to the instance built by the factory's storeFactory; autoInit
 * is passed through, so the store either starts itself or waits for an explicit init() call before
 * the bootstrapper runs.
 */
class DeliveryHistoryStoreImpl(factory: DeliveryHistoryStoreFactory, autoInit: Boolean) : DeliveryHistoryStore,
    Store<DeliveryHistoryStore.Intent, DeliveryHistoryStore.State, FeatureNews> by factory.storeFactory.create(
        autoInit = autoInit,
        initialState = DeliveryHistoryStore.State(),
        bootstrapper = coroutineBootstrapper<Any>(factory.dispatchers.main) {
            bootstrapper(this)
        },
        executorFactory = coroutineExecutorFactory<DeliveryHistoryStore.Intent, Any, DeliveryHistoryStore.State, Any, FeatureNews>(
            factory.dispatchers.main
        ) {
            executor(factory, this)
        },
        reducer = Reducer<DeliveryHistoryStore.State, Any> { msg -> reduce(factory, this, msg) }
    ) {

    private companion object {

        /**
         * Dispatching LoadLatestHistory here starts the same path that retryHistoryLoading later
         * reuses.
         */
        fun bootstrapper(scope: CoroutineBootstrapperScope<Any>) {
            scope.dispatch(DeliveryHistoryStoreFactory.Action.LoadLatestHistory)
        }

        fun executor(
            factory: DeliveryHistoryStoreFactory,
            executorFactory: ExecutorBuilder<DeliveryHistoryStore.Intent, Any, DeliveryHistoryStore.State, Any, FeatureNews>
        ): Unit = executorFactory.run {
            // Holds the most recent read-marking job across MarkMessagesRead actions, so
            // markMessagesRead can cancel an unfinished job before starting a new one.
            var ref: Job? = null
            onAction<DeliveryHistoryStoreFactory.Action.LoadLatestHistory> { loadLatest(factory, this) }
            onAction<DeliveryHistoryStoreFactory.Action.LoadOlderHistory> { loadOlder(factory, this) }
            onAction<DeliveryHistoryStoreFactory.Action.EnableSelection> { enableSelection(this) }
            onAction<DeliveryHistoryStoreFactory.Action.DisableSelection> { disableSelection(this) }
            onAction<DeliveryHistoryStoreFactory.Action.DisableAnimations> { disableAnimations(this) }
            onAction<DeliveryHistoryStoreFactory.Action.DownloadAttachment> { downloadAttachment(factory, this, it) }
            onAction<DeliveryHistoryStoreFactory.Action.OpenAttachment> { openAttachment(factory, this, it) }
            onAction<DeliveryHistoryStoreFactory.Action.LoadPendingHistory> { loadPending(factory, this) }
            onAction<DeliveryHistoryStoreFactory.Action.LoadLatestOrResume> { loadLatestOrResume(factory, this) }
            // The returned job is written back to ref; when nothing needs marking, the previous
            // job is returned and keeps running.
            onAction<DeliveryHistoryStoreFactory.Action.MarkMessagesRead> { ref = markMessagesRead(ref, factory, this, it) }
            // Intents are mostly thin: they either dispatch a Msg or forward an Action, keeping
            // coroutine work in the action handlers above.
            onIntent<DeliveryHistoryStore.Intent.LoadOlderHistory> { olderHistoryAvailableCheck(this) }
            onIntent<DeliveryHistoryStore.Intent.LoadPendingHistory> { loadPendingHistory(this) }
            onIntent<DeliveryHistoryStore.Intent.UpdateHistory> { updateHistory(this, it) }
            onIntent<DeliveryHistoryStore.Intent.HandleItemClick> { handleItemClick(this, it) }
            onIntent<DeliveryHistoryStore.Intent.HandleItemLongClick> { handleItemLongClick(this, it) }
            onIntent<DeliveryHistoryStore.Intent.HandleDownloadCancel> { handleDownloadCancel(factory, this, it) }
            onIntent<DeliveryHistoryStore.Intent.ClearSelection> { clearSelection(this) }
            onIntent<DeliveryHistoryStore.Intent.MarkAsAnimated> { markAsAnimated(this) }
            onIntent<DeliveryHistoryStore.Intent.ShowUploadProgress> { showUploadProgress(factory, this, it) }
            onIntent<DeliveryHistoryStore.Intent.HideUploadProgress> { hideUploadProgress(this) }
            onIntent<DeliveryHistoryStore.Intent.LoadLatestOrResume> { forwardLoadLatestOrResume(this) }
            onIntent<DeliveryHistoryStore.Intent.ChatPaused> { chatPaused(this) }
            onIntent<DeliveryHistoryStore.Intent.HandleScrollToEnd> { handleScrollToEnd(this, it) }
            onIntent<DeliveryHistoryStore.Intent.ReadMessages> { readMessages(this, it) }
            onIntent<DeliveryHistoryStore.Intent.RetryHistoryLoading> { retryHistoryLoading(this) }
        }

        /**
         * LoadLatestStarted shows the spinner and clears the error and empty-screen flags before
         * the coroutine is launched, so a retry after a failure immediately hides the error view.
         */
        fun loadLatest(factory: DeliveryHistoryStoreFactory, scope: HistoryExecutorScope) {
            scope.dispatch(DeliveryHistoryStoreFactory.Msg.LoadLatestStarted)
            scope.launch { loadLatestHistory(factory, scope) }
        }

        /**
         * LoadOlderStarted sets loadOlderActive and adds the load-more item;
         * olderHistoryAvailableCheck relies on that flag to block a second concurrent page
         * request.
         */
        fun loadOlder(factory: DeliveryHistoryStoreFactory, scope: HistoryExecutorScope) {
            scope.dispatch(DeliveryHistoryStoreFactory.Msg.LoadOlderStarted)
            scope.launch { loadOlderHistory(factory, scope) }
        }

        fun enableSelection(scope: HistoryExecutorScope) {
            scope.dispatch(DeliveryHistoryStoreFactory.Msg.SelectionEnabled)
        }

        fun disableSelection(scope: HistoryExecutorScope) {
            scope.dispatch(DeliveryHistoryStoreFactory.Msg.SelectionDisabled)
        }

        fun disableAnimations(scope: HistoryExecutorScope) {
            scope.dispatch(DeliveryHistoryStoreFactory.Msg.AnimationsDisabled)
        }

        fun downloadAttachment(
            factory: DeliveryHistoryStoreFactory, scope: HistoryExecutorScope,
            download: DeliveryHistoryStoreFactory.Action.DownloadAttachment
        ) {
            // This Msg shows download progress on the item and sets preventScrollToEnd, so a later
            // ChatResumed does not jump to the end while the download runs.
            scope.dispatch(DeliveryHistoryStoreFactory.Msg.AttachmentLoadingStarted(download.item))
            scope.launch { factory.downloadAttachment(download, scope) }
        }

        fun openAttachment(
            factory: DeliveryHistoryStoreFactory, scope: HistoryExecutorScope,
            open: DeliveryHistoryStoreFactory.Action.OpenAttachment
        ) {
            // No Msg is dispatched, so opening an attachment shows no progress state.
            scope.launch { factory.openAttachment(open, scope) }
        }

        fun loadPending(factory: DeliveryHistoryStoreFactory, scope: HistoryExecutorScope) {
            // Sets pendingChecked and shows the load-more item before the pending page is
            // requested.
            scope.dispatch(DeliveryHistoryStoreFactory.Msg.LoadPendingStarted)
            scope.launch { factory.loadHistory(scope) }
        }

        fun loadLatestOrResume(factory: DeliveryHistoryStoreFactory, scope: HistoryExecutorScope) {
            // No Msg is dispatched here; resuming is delegated entirely to the factory's
            // onChatResumed.
            scope.launch { factory.onChatResumed(scope) }
        }

        fun olderHistoryAvailableCheck(scope: HistoryExecutorScope) {
            // An older page is requested only when the last page reported more history and no
            // older load is in flight. For example, two quick scroll intents forward only one
            // LoadOlderHistory, because the first one's LoadOlderStarted sets loadOlderActive.
            if (scope.state().olderHistoryAvailable && !scope.state().loadOlderActive) {
                scope.forward(DeliveryHistoryStoreFactory.Action.LoadOlderHistory)
            }
        }

        fun loadPendingHistory(scope: HistoryExecutorScope) {
            scope.forward(DeliveryHistoryStoreFactory.Action.LoadPendingHistory)
        }

        fun updateHistory(scope: HistoryExecutorScope, update: DeliveryHistoryStore.Intent.UpdateHistory) {
            scope.dispatch(DeliveryHistoryStoreFactory.Msg.HistoryUpdateAvailable(update.command))
            // RequestScroll is sent for every update command, not only inserts, and each one
            // increments scrollRequests.
            scope.dispatch(DeliveryHistoryStoreFactory.Msg.RequestScroll)
            // state() is read after the update was reduced, so messages.lastIndex already counts
            // the inserted item. The range 0..lastIndex covers the whole list, and
            // markMessagesRead then picks out only unread operator and bot messages. With an empty
            // list, lastIndex is -1, the slice is empty and nothing is marked.
            if (scope.state().resumed && update.command is ChatsMessagingCommand.Insert) {
                scope.forward(
                    DeliveryHistoryStoreFactory.Action.MarkMessagesRead(0, scope.state().messages.lastIndex)
                )
            }
        }

        /**
         * The click is reduced first, so the selection checks below see messages after applyClick
         * has changed them.
         */
        fun handleItemClick(scope: HistoryExecutorScope, click: DeliveryHistoryStore.Intent.HandleItemClick) {
            scope.dispatch(DeliveryHistoryStoreFactory.Msg.ItemClicked(click.item))
            scope.publish(FeatureNews.Chats.ConsumeItemClick(click.item))
            // A media item starts a download only outside selection mode; during selection, a
            // click only toggles the item.
            if (!scope.state().messages.isSelectionActive() && click.item.media != null) {
                scope.forward(DeliveryHistoryStoreFactory.Action.DownloadAttachment(click.item))
            }
            // Turns selection mode off once the click has left no item selected; for example,
            // clicking the only selected item brings selectedCount to 0 and forwards
            // DisableSelection.
            if (scope.state().messages.isSelectionActive() && scope.state().messages.selectedCount <= 0) {
                scope.forward(DeliveryHistoryStoreFactory.Action.DisableSelection)
            }
        }

        fun handleItemLongClick(scope: HistoryExecutorScope, click: DeliveryHistoryStore.Intent.HandleItemLongClick) {
            scope.dispatch(DeliveryHistoryStoreFactory.Msg.ItemLongClicked(click.item))
            scope.publish(FeatureNews.Chats.ConsumeItemLongClick(click.item))
            // Enters selection mode only if the long click left at least one item selected in the
            // reduced list.
            if (scope.state().messages.selectedCount > 0) {
                scope.forward(DeliveryHistoryStoreFactory.Action.EnableSelection)
            }
        }

        fun handleDownloadCancel(
            factory: DeliveryHistoryStoreFactory, scope: HistoryExecutorScope,
            cancel: DeliveryHistoryStore.Intent.HandleDownloadCancel
        ) {
            // Cancellation runs as a coroutine; any progress-state change comes from messages the
            // reducer handles, such as AttachmentLoadingCanceled.
            scope.launch { cancelAttachmentDownload(factory, cancel, scope) }
        }

        /**
         * Shares the SelectionDisabled message with the DisableSelection action, so selection is
         * turned off with the animation flag set.
         */
        fun clearSelection(scope: HistoryExecutorScope) {
            scope.dispatch(DeliveryHistoryStoreFactory.Msg.SelectionDisabled)
        }

        /**
         * Shares AnimationsDisabled with the DisableAnimations action, clearing the should-animate
         * flag once the UI has played it.
         */
        fun markAsAnimated(scope: HistoryExecutorScope) {
            scope.dispatch(DeliveryHistoryStoreFactory.Msg.AnimationsDisabled)
        }

        fun showUploadProgress(
            factory: DeliveryHistoryStoreFactory, scope: HistoryExecutorScope, progress: DeliveryHistoryStore.Intent.ShowUploadProgress
        ) {
            // UploadProgressVisible also clears preventScrollToEnd, so an earlier attachment
            // download no longer blocks scrolling.
            scope.dispatch(DeliveryHistoryStoreFactory.Msg.UploadProgressVisible(progress.isMultipleFiles))
            val scroll = DeliveryHistoryStoreFactory.Msg.RequestScroll
            scope.dispatch(scroll)
            // shouldScrollToEnd is read on the state after the first RequestScroll, and a true
            // result adds a second request. For example, scrollRequests 5 becomes 6, or 7 when
            // shouldScrollToEnd is true.
            if (with(factory) { scope.state().shouldScrollToEnd() }) {
                scope.dispatch(scroll)
            }
        }

        fun hideUploadProgress(scope: HistoryExecutorScope) {
            scope.dispatch(DeliveryHistoryStoreFactory.Msg.UploadProgressHidden)
        }

        /**
         * Routes through the LoadLatestOrResume action, so the resume work runs in the action
         * handler that launches the coroutine.
         */
        fun forwardLoadLatestOrResume(scope: HistoryExecutorScope) {
            scope.forward(DeliveryHistoryStoreFactory.Action.LoadLatestOrResume)
        }

        /**
         * Clearing resumed stops updateHistory from marking inserted messages as read while the
         * chat is paused.
         */
        fun chatPaused(scope: HistoryExecutorScope) {
            scope.dispatch(DeliveryHistoryStoreFactory.Msg.ChatPaused)
        }

        /**
         * Stores the UI's latest at-end flag; nothing in this executor reads it directly.
         */
        fun handleScrollToEnd(scope: HistoryExecutorScope, end: DeliveryHistoryStore.Intent.HandleScrollToEnd) {
            scope.dispatch(DeliveryHistoryStoreFactory.Msg.ScrolledToEnd(end.scrolledToEnd))
        }

        fun readMessages(scope: HistoryExecutorScope, read: DeliveryHistoryStore.Intent.ReadMessages) {
            // A range with equal ends is ignored, so a single index never triggers read marking.
            if (read.firstIndex == read.lastIndex) {
                return
            }
            // Normalises the range so the first index is never above the last; for example, (7, 3)
            // forwards MarkMessagesRead(3, 7).
            val min = minOf(read.firstIndex, read.lastIndex)
            val max = maxOf(read.firstIndex, read.lastIndex)
            scope.forward(
                DeliveryHistoryStoreFactory.Action.MarkMessagesRead(min, max)
            )
        }

        /**
         * Retries by forwarding the same action the bootstrapper dispatches, so a retry shows the
         * spinner and clears the error exactly as the first load did.
         */
        fun retryHistoryLoading(scope: HistoryExecutorScope) {
            scope.forward(DeliveryHistoryStoreFactory.Action.LoadLatestHistory)
        }

        // Marks the unread operator and bot messages of the range as read; a new marking job replaces the previous one.
        fun markMessagesRead(
            ref: Job?, factory: DeliveryHistoryStoreFactory,
            scope: HistoryExecutorScope,
            read: DeliveryHistoryStoreFactory.Action.MarkMessagesRead
        ): Job? {
            // Indexes count from the end of messages, because the list is reversed before slicing,
            // and lastIndex is inclusive. For example, with ten items the range 0..2 takes the
            // last three items of messages. A range outside the list makes subList throw
            // IndexOutOfBoundsException.
            val iterable = scope.state().messages.reversed().subList(read.firstIndex, read.lastIndex + 1)
            val list = ArrayList<Any>()
            for (obj in iterable) {
                if (obj is ChatsContentItem.Message) {
                    list.add(obj)
                }
            }
            val list1 = ArrayList<Any>()
            for (obj2 in list) {
                val message = obj2 as ChatsContentItem.Message
                // By operator precedence, this reads as "(neither operator nor bot) or already
                // read", so only unread operator and bot messages are kept.
                if (message.owner != ContentOwner.OPERATOR && message.owner != ContentOwner.BOT || message.status == ChatMessageStatus.READ) {
                    continue
                }
                list1.add(obj2)
            }
            // The ids are collected in the same order as list1, so both lists are passed together
            // to markOperatorMessagesRead.
            val list2 = ArrayList<Long>(list1.size)
            for (message in list1 as ArrayList<ChatsContentItem.Message>) {
                list2.add(java.lang.Long.valueOf(message.id))
            }
            // The previous job is cancelled only when there is new work, so an empty range never
            // interrupts an ongoing mark.
            if (list1.isNotEmpty()) {
                ref?.cancel()
                return scope.launch { markOperatorMessagesRead(factory, list2, list1, scope) }
            }
            return ref
        }

        /**
         * A pure fold: each branch returns a copy of state with only the fields that Msg affects,
         * and any other Msg returns state unchanged.
         */
        fun reduce(factory: DeliveryHistoryStoreFactory, state: DeliveryHistoryStore.State, msg: Any): DeliveryHistoryStore.State {
            if (msg is DeliveryHistoryStoreFactory.Msg.LoadLatestStarted) {
                return state.copy(emptyScreenVisible = false, progressVisible = true, errorVisible = false)
            }
            if (msg is DeliveryHistoryStoreFactory.Msg.LoadLatestCompleted) {
                val nextStartMessageId = msg.page.nextStartMessageId
                // A nextStartMessageId of 0 means there is no older page; for example, a page with
                // nextStartMessageId 0 sets olderHistoryAvailable to false, so
                // olderHistoryAvailableCheck stops forwarding older loads.
                val hasOlderHistory = msg.page.nextStartMessageId != 0L
                return state.copy(
                    olderMessagesNextId = nextStartMessageId,
                    lastLoadedMessageId = msg.page.lastMessageId,
                    emptyScreenVisible = msg.page.messages.isEmpty(),
                    progressVisible = false,
                    errorVisible = false,
                    olderHistoryAvailable = hasOlderHistory,
                    initialLoaded = true,
                    messages = with(factory) { msg.page.messages.reformat() },
                    historyWasLoaded = true
                )
            }
            // showLoadMore adds the load-more item that LoadOlderCompleted and LoadHistoryFailed
            // later remove with hideLoadMore.
            if (msg is DeliveryHistoryStoreFactory.Msg.LoadOlderStarted) {
                return state.copy(loadOlderActive = true, messages = state.messages.showLoadMore())
            }
            if (msg is DeliveryHistoryStoreFactory.Msg.LoadOlderCompleted) {
                return state.copy(
                    olderMessagesNextId = msg.page.nextStartMessageId,
                    loadOlderActive = false,
                    olderHistoryAvailable = msg.page.nextStartMessageId != 0L,
                    messages = with(factory) {
                        // The load-more item is removed before the older page is prepended, and
                        // reformat runs on the combined list, so whatever it derives spans the
                        // page boundary.
                        state.messages.hideLoadMore().prepend(msg.page.messages).reformat()
                    }
                )
            }
            // The argument passed to showLoadMore differs from the older-history case, so this
            // load-more item may be placed or rendered differently.
            if (msg is DeliveryHistoryStoreFactory.Msg.LoadPendingStarted) {
                return state.copy(pendingChecked = true, messages = state.messages.showLoadMore(true))
            }
            if (msg is DeliveryHistoryStoreFactory.Msg.LoadPendingCompleted) {
                // An empty pending page only removes the load-more item and keeps
                // lastLoadedMessageId, so the next pending load starts from the same point.
                val hasMessages = msg.page.messages.isNotEmpty()
                return state.copy(
                    lastLoadedMessageId = if (hasMessages) msg.page.lastMessageId else state.lastLoadedMessageId,
                    messages = if (hasMessages) with(factory) {
                        state.messages.hideLoadMore().append(msg.page.messages).reformat()
                    } else state.messages.hideLoadMore(),
                    historyWasLoaded = true
                )
            }
            if (msg is DeliveryHistoryStoreFactory.Msg.LoadHistoryFailed) {
                // emptyScreenVisible stays false if messages are already shown. Older paging is switched
                // off until a later latest load succeeds.
                return state.copy(
                    emptyScreenVisible = state.messages.isEmpty(),
                    progressVisible = false,
                    errorVisible = true,
                    loadOlderActive = false,
                    olderHistoryAvailable = false,
                    messages = state.messages.hideLoadMore(),
                    historyWasLoaded = false
                )
            }
            if (msg is DeliveryHistoryStoreFactory.Msg.HistoryUpdateAvailable) {
                // The command is applied by the factory against the whole current state; only
                // Insert moves lastLoadedMessageId, to the inserted message's id.
                val list = factory.applyCommand(state, msg.command)
                return state.copy(
                    lastLoadedMessageId = if (msg.command is ChatsMessagingCommand.Insert) {
                        (msg.command as ChatsMessagingCommand.Insert).message.id
                    } else {
                        state.lastLoadedMessageId
                    },
                    emptyScreenVisible = false,
                    progressVisible = false,
                    errorVisible = false,
                    preventScrollToEnd = false,
                    messages = list
                )
            }
            if (msg is DeliveryHistoryStoreFactory.Msg.ItemClicked) {
                return state.copy(messages = factory.applyClick(state.messages, msg.item))
            }
            if (msg is DeliveryHistoryStoreFactory.Msg.ItemLongClicked) {
                return state.copy(messages = factory.applyLongClick(state.messages, msg.item))
            }
            // Entering and leaving selection both set the should-animate flag; the MarkAsAnimated
            // intent later clears it through AnimationsDisabled.
            if (msg is DeliveryHistoryStoreFactory.Msg.SelectionEnabled) {
                return state.copy(
                    messages = state.messages.setShouldAnimateSelection(true).setSelectionActive(true)
                )
            }
            if (msg is DeliveryHistoryStoreFactory.Msg.SelectionDisabled) {
                return state.copy(
                    messages = state.messages.setShouldAnimateSelection(true).setSelectionActive(false)
                )
            }
            if (msg is DeliveryHistoryStoreFactory.Msg.AnimationsDisabled) {
                return state.copy(messages = state.messages.setShouldAnimateSelection(false))
            }
            // Clears preventScrollToEnd, so a resume after an upload starts scrolls to the end
            // again.
            if (msg is DeliveryHistoryStoreFactory.Msg.UploadProgressVisible) {
                return state.copy(
                    preventScrollToEnd = false,
                    messages = state.messages.showUploadProgress(msg.isMultipleFiles)
                )
            }
            if (msg is DeliveryHistoryStoreFactory.Msg.UploadProgressHidden) {
                return state.copy(preventScrollToEnd = false, messages = state.messages.hideUploadProgress())
            }
            // preventScrollToEnd stays true until an upload, an update command or a cancelled
            // download clears it; completed and failed downloads leave it set.
            if (msg is DeliveryHistoryStoreFactory.Msg.AttachmentLoadingStarted) {
                return state.copy(
                    preventScrollToEnd = true,
                    messages = state.messages.showDownloadProgress(msg.item.id, true)
                )
            }
            // Completion only removes the item's progress indicator; the scroll-blocking flag is
            // left as it is.
            if (msg is DeliveryHistoryStoreFactory.Msg.AttachmentLoadingCompleted) {
                return state.copy(messages = state.messages.showDownloadProgress(msg.item.id, false))
            }
            // Unlike completion and failure, cancelling also lets scrolling to the end resume.
            if (msg is DeliveryHistoryStoreFactory.Msg.AttachmentLoadingCanceled) {
                return state.copy(
                    preventScrollToEnd = false,
                    messages = state.messages.showDownloadProgress(msg.item.id, false)
                )
            }
            return if (msg is DeliveryHistoryStoreFactory.Msg.AttachmentLoadingFailed) {
                state.copy(messages = state.messages.showDownloadProgress(msg.item.id, false))
            } else if (msg is DeliveryHistoryStoreFactory.Msg.ChatPaused) {
                state.copy(resumed = false)
            } else if (msg is DeliveryHistoryStoreFactory.Msg.ChatResumed) {
                // Resuming counts as a scroll request unless a download has blocked it; for
                // example, with scrollRequests 3 and preventScrollToEnd false, the result is 4.
                state.copy(
                    resumed = true,
                    scrollRequests = if (state.preventScrollToEnd) state.scrollRequests else state.scrollRequests + 1
                )
            } else if (msg is DeliveryHistoryStoreFactory.Msg.RequestScroll) {
                // scrollRequests only ever grows in this reducer, so each increment is a distinct
                // request the UI can react to.
                state.copy(scrollRequests = state.scrollRequests + 1)
            } else if (msg is DeliveryHistoryStoreFactory.Msg.ScrolledToEnd) {
                state.copy(scrolledToEnd = msg.scrolled)
            } else {
                // EnableStickyHeader only ever sets stickyHeaderActive to true; no branch here
                // sets it back to false.
                if (msg !is DeliveryHistoryStoreFactory.Msg.EnableStickyHeader) state else state.copy(stickyHeaderActive = true)
            }
        }
    }
}
