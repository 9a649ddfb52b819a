package ru.telvoro.brivilix3.presentation.delivery.store
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineBootstrapper
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.domain.ChatsMessagingCommand
import ru.telvoro.brivilix3.domain.model.ChatButtonsBundle
import ru.telvoro.brivilix3.domain.model.ChatsContentItem
import ru.telvoro.brivilix3.domain.model.ChatsHistoryPage
import ru.telvoro.brivilix3.domain.repository.ChatsRepository
import ru.telvoro.brivilix3.domain.repository.FileRepository
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider
import ru.telvoro.brivilix3.domain.tools.StringsProvider
import ru.telvoro.brivilix3.framework.extension.delete
import ru.telvoro.brivilix3.framework.extension.selectedCount
import ru.telvoro.brivilix3.framework.extension.insertOrUpdate
import ru.telvoro.brivilix3.framework.extension.setItemSelected
import ru.telvoro.brivilix3.framework.extension.setStatus
import ru.telvoro.brivilix3.framework.extension.update
import ru.telvoro.brivilix3.framework.extension.withButtons
import ru.telvoro.brivilix3.framework.extension.withHeaders
import ru.telvoro.brivilix3.framework.extension.withPositions
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryHistoryStore.Intent
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryHistoryStore.Label
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryHistoryStore.State

// The executor and reducer that DeliveryHistoryStoreFactory held inline: a second copy of the store that
// DeliveryHistoryStoreImpl builds, kept here and left out of the build (see the README).

    /**
     * Launched coroutines run on the main dispatcher, so dispatch and getState are always called
     * there.
     */
    private inner class ExecutorImpl(private val chatId: String) :
        CoroutineExecutor<Intent, Action, State, Msg, Label>(dispatchers.main) {

        override fun executeIntent(intent: Intent, getState: () -> State) {
            when (intent) {
                is Intent.Init -> {
                    forward(Action.LoadLatestOrResume)
                }
                is Intent.Retry -> {
                    forward(Action.LoadLatestHistory)
                }
                is Intent.LoadOlder -> {
                    forward(Action.LoadOlderHistory)
                }
                is Intent.MessageClicked -> {
                    // Plain clicks act only in selection mode and never on disabled items.
                    if (getState().selection && !intent.item.disabled) {
                        dispatch(Msg.ItemClicked(intent.item))
                    }
                }
                is Intent.MessageLongClicked -> {
                    // Disabled items ignore long clicks entirely, so they neither toggle nor
                    // change selection mode.
                    if (!intent.item.disabled) {
                        dispatch(Msg.ItemLongClicked(intent.item))
                        // The reducer has already toggled the item, so this state includes the
                        // toggle. If selection is off, it turns on. If selection is on and one or
                        // no item is still selected, it turns off. Example: two selected, one
                        // long-clicked off, one left, so selection ends.
                        if (!getState().selection) {
                            forward(Action.EnableSelection)
                        } else if (getState().messages.selectedCount <= 1) {
                            forward(Action.DisableSelection)
                        }
                    }
                }
                is Intent.AttachmentDownloadClicked -> {
                    forward(Action.DownloadAttachment(intent.item))
                }
                is Intent.AttachmentClicked -> {
                    forward(Action.OpenAttachment(intent.item))
                }
                is Intent.Scrolled -> {
                    // scrolled is true once the first visible index is more than two past
                    // scrollToIndex. Example: scrollToIndex 10, firstIndex 12 gives false,
                    // firstIndex 13 gives true.
                    dispatch(Msg.ScrolledToEnd(!isNearEnd(intent.firstIndex, getState())))
                    forward(Action.MarkMessagesRead(intent.firstIndex, intent.lastIndex))
                }
            }
        }

        override fun executeAction(action: Action, getState: () -> State) {
            when (action) {
                is Action.LoadLatestOrResume -> {
                    // An empty list needs the full first load. A filled list only reloads the
                    // first page into pendingMessages.
                    if (getState().messages.isEmpty()) forward(Action.LoadLatestHistory)
                    else forward(Action.LoadPendingHistory)
                }
                is Action.LoadLatestHistory -> {
                    scope.launch {
                        dispatch(Msg.LoadLatestStarted)
                        try {
                            // The latest page is always offset 0 with 20 items.
                            val page = chatsRepository.loadHistory(chatId, 0, 20)
                            dispatch(Msg.LoadLatestCompleted(page))

                        } catch (e: Exception) {
                            dispatch(Msg.LoadHistoryFailed)
                        }
                    }

                    /** Подписываемся на добавление новых записей */
                    scope.launch {
                        chatsRepository.getMessagesUpdates(chatId).collect {
                            dispatch(Msg.HistoryUpdateAvailable(it))
                        }
                    }

                    /** Перезагружаем данные после истечения сессии или иной ошибки авторизации */
                    scope.launch {
                        chatsRepository.getSessionErrors(chatId).collect {
                            // With an empty list the full initial load runs again. Otherwise the
                            // first page is reloaded into pendingMessages, and failures are
                            // ignored so this collector keeps running. Cancellation is rethrown so
                            // the collector still stops with the scope.
                            if (getState().messages.isEmpty()) {
                                forward(Action.LoadLatestHistory)

                            } else {
                                dispatch(Msg.LoadPendingStarted)
                                try {
                                    val page = chatsRepository.loadHistory(chatId, 0, 20)
                                    dispatch(Msg.LoadPendingCompleted(page))

                                } catch (e: CancellationException) {
                                    throw e
                                } catch (e: Exception) {
                                    Unit
                                }
                            }
                        }
                    }
                }
                is Action.LoadPendingHistory -> {
                    scope.launch {
                        dispatch(Msg.LoadPendingStarted)
                        try {
                            val page = chatsRepository.loadHistory(chatId, 0, 20)
                            dispatch(Msg.LoadPendingCompleted(page))

                        } catch (e: Exception) {
                            dispatch(Msg.LoadHistoryFailed)
                        }
                    }
                }
                is Action.LoadOlderHistory -> {
                    // The page is derived from the messages already shown. When it is the end, no
                    // request is made. count uses this page's limit, and the offset is read from
                    // the state when the coroutine runs.
                    val page = ChatsHistoryPage.page(getState().messages)
                    if (page.isEnd) return
                    scope.launch {
                        dispatch(Msg.LoadOlderStarted)
                        try {
                            val page = chatsRepository.loadHistory(
                                chatId = chatId,
                                offset = getState().messages.getOffset(),
                                count = page.limit
                            )
                            dispatch(Msg.LoadOlderCompleted(page))

                        } catch (e: Exception) {
                            dispatch(Msg.LoadHistoryFailed)
                        }
                    }
                }
                is Action.MarkMessagesRead -> {
                    /** Идем в обратном порядке, т.к. по сообщению с наибольшим id определим, до
                     * какого значения включительно пометить все сообщения прочитанными */
                    scope.launch {
                        var i = action.lastIndex
                        // Walks from lastIndex down to firstIndex and reads the state again on
                        // each step, so pausing the chat stops the walk. getOrNull skips indices
                        // past the end of a list that has since shrunk. Only the first DELIVERED
                        // message found is reported, and the loop then ends even when chatId is
                        // not numeric and nothing is sent. Example: firstIndex 3, lastIndex 7,
                        // item 6 delivered: only item 6's id is sent.
                        while (!getState().paused && i >= action.firstIndex) {
                            val item = getState().messages.getOrNull(i)

                            // Headers and other non-message items are skipped, as are messages in
                            // any status other than DELIVERED.
                            if (item is ChatsContentItem.Message && item.shouldById(Message.DELIVERED)) {
                                chatId.toLongOrNull()?.let { id ->
                                    chatsRepository.markMessagesRead(
                                        chatId = id,
                                        lastMessageId = item.idempotencyId
                                    )
                                }
                                break
                            }

                            i--
                        }
                    }
                }
                is Action.DownloadAttachment -> {
                    scope.launch {
                        try {
                            delay(1)
                            dispatch(Msg.AttachmentLoadingStarted(action.item))
                            // The item must carry an attachment. The non-null assertion throws
                            // otherwise, and the failure branch runs.
                            fileRepository.download(Attachment(action.item.attachment!!, null))

                            // After a download, an active selection is turned off. Otherwise the
                            // item is marked read only when the chat is not paused and the item is
                            // the last completed one.
                            if (getState().selection) forward(Action.DisableSelection)
                            else if (!getState().paused && action.item.isLastCompleted(getState().messages)) {
                                chatId.toLongOrNull()?.let { id ->
                                    chatsRepository.markMessagesRead(
                                        chatId = id,
                                        lastMessageId = action.item.idempotencyId
                                    )
                                }
                            }
                            dispatch(Msg.AttachmentLoadingCompleted(action.item))

                        } catch (e: Exception) {
                            dispatch(Msg.AttachmentLoadingFailed(action.item))
                        } finally {
                            dispatch(Msg.UploadProgressHidden)
                            delay(1)
                            forward(Action.DisableAnimations)
                        }
                    }
                }
                is Action.OpenAttachment -> {
                }
                is Action.EnableSelection -> {
                    dispatch(Msg.SelectionEnabled)
                }
                is Action.DisableSelection -> {
                    dispatch(Msg.SelectionDisabled)
                }
                is Action.DisableAnimations -> {
                    dispatch(Msg.AnimationsDisabled)
                }
            }
        }

        private fun isNearEnd(firstIndex: Int, state: State): Boolean =
            firstIndex <= state.scrollToIndex + 2
    }

    private inner class ReducerImpl : Reducer<State, Msg> {

        override fun State.reduce(msg: Msg): State =
            when (msg) {
                is Msg.HistoryUpdateAvailable -> {
                    // An Insert always gives Replace. Other commands give Append while the user is
                    // scrolled away from the end, and Replace otherwise.
                    val loadMode = if (shouldScrollToEnd(msg.command)) {
                        LoadMode.Replace
                    } else if (scrolled) {
                        LoadMode.Append
                    } else {
                        LoadMode.Replace
                    }
                    copy(
                        loadMode = loadMode,
                        scrollToIndex = if (msg.command is ChatsMessagingCommand.Insert) messages.size else scrollToIndex,
                        messages = applyCommand(this, msg.command),
                    )
                }
                is Msg.ScrolledToEnd -> copy(scrolled = msg.scrolled)
                is Msg.LoadLatestStarted -> copy(loadMode = LoadMode.Auto)
                is Msg.LoadLatestCompleted -> {
                    // Merges the page into pendingMessages rather than the current list, then
                    // clears pendingMessages so pending items are applied once.
                    val messages = insertOrUpdate(pendingMessages, msg.page.messages).reformat()
                    copy(
                        loadMode = LoadMode.Replace,
                        messages = messages,
                        pendingMessages = listOf()
                    )
                }
                is Msg.LoadOlderStarted -> copy(loadMode = LoadMode.Auto)
                is Msg.LoadOlderCompleted -> {
                    val messages = insertOrUpdate(messages, msg.page.messages).reformat()
                    copy(
                        loadMode = LoadMode.Prepend,
                        scrollToIndex = if (messages.isEmpty()) 0 else msg.page.messages.size,
                        messages = messages,
                    )
                }
                is Msg.LoadPendingStarted -> copy(loadMode = LoadMode.Auto)
                is Msg.LoadPendingCompleted -> {
                    // The reloaded first page is merged into pendingMessages only. The shown list
                    // is left as it is until a LoadLatestCompleted merges the pending items into
                    // it.
                    copy(
                        loadMode = LoadMode.Prepend,
                        pendingMessages = insertOrUpdate(messages, msg.page.messages).reformat(),
                    )
                }
                is Msg.LoadHistoryFailed -> copy()
                is Msg.AttachmentLoadingStarted -> copy(
                    messages = setStatus(
                        messages,
                        msg.item.idempotencyId,
                        Message.LOADING
                    )
                )
                is Msg.AttachmentLoadingCompleted -> copy(
                    messages = setStatus(
                        messages,
                        msg.item.idempotencyId,
                        Message.UNCHANGED
                    )
                )
                is Msg.AttachmentLoadingFailed -> copy(
                    messages = setStatus(
                        messages,
                        msg.item.idempotencyId,
                        Message.UNCHANGED
                    )
                )
                is Msg.AttachmentLoadingCanceled -> copy(
                    messages = setStatus(
                        messages,
                        msg.item.idempotencyId,
                        Message.LOADING
                    )
                )
                is Msg.UploadProgressVisible -> copy(
                    uploadProgressVisible = true,
                    isMultipleFiles = msg.isMultipleFiles
                )
                is Msg.UploadProgressHidden -> copy(uploadProgressVisible = false)
                is Msg.SelectionEnabled -> copy(selection = true)
                is Msg.SelectionDisabled -> copy(selection = false)
                is Msg.ItemClicked -> {
                    copy(
                        messages = applyClick(messages, msg.item),
                    )
                }
                is Msg.ItemLongClicked -> {
                    copy(
                        messages = applyLongClick(messages, msg.item),
                    )
                }
                is Msg.EnableStickyHeader -> copy(
                    messages = messages.mapIndexed { i, item ->
                        if (item is ChatsContentItem.Header) item.copy(sticky = i < scrollToIndex)
                        else item
                    }
                )
                is Msg.AnimationsDisabled -> copy(
                    messages = messages.mapIndexed { _, item ->
                        if (item is ChatsContentItem.Header) item.copy(animate = false, sticky = false)
                        else item
                    }
                )
                is Msg.RequestScroll -> copy(
                    loadMode = LoadMode.Append,
                    scrollToIndex = messages.size
                )
                is Msg.ChatPaused -> copy(paused = true)
                is Msg.ChatResumed -> copy(paused = false)
            }

    }
