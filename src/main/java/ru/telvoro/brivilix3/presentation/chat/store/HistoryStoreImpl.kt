/*
 * Runs the chat history screen as an MVIKotlin store: it turns UI intents and internal actions
 * into state messages, factory work and one-off labels. Intent handlers often dispatch a Msg, then
 * read `scope.state()` to decide whether to forward an Action, publish a FeatureNews label or
 * start more work. Action handlers dispatch a "Started" Msg before launching a coroutine that
 * calls the matching `HistoryStoreFactory` function with the scope, so the UI shows a loading flag
 * before any suspension. The reducer is the only place State changes, and it uses factory helpers
 * such as `reformat`, `available` and `applyCommand` to build the message list. The bootstrapper,
 * the executor and every coroutine launched from it run on `factory.dispatchers.main`.
 */
package ru.telvoro.brivilix3.presentation.chat.store

import android.os.SystemClock
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapperScope
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineExecutorFactory
import kotlinx.coroutines.launch
import ru.telvoro.brivilix3.domain.MessagingCommand
import ru.telvoro.brivilix3.domain.type.ChatActiveTab
import ru.telvoro.brivilix3.domain.type.ContentOwner
import ru.telvoro.brivilix3.domain.type.PaginationDirection
import ru.telvoro.brivilix3.framework.extension.append
import ru.telvoro.brivilix3.framework.extension.collapseQuote
import ru.telvoro.brivilix3.framework.extension.containsQuotedMessage
import ru.telvoro.brivilix3.framework.extension.currentButtons
import ru.telvoro.brivilix3.framework.extension.expandQuote
import ru.telvoro.brivilix3.framework.extension.hideButtons
import ru.telvoro.brivilix3.framework.extension.hideLoadMore
import ru.telvoro.brivilix3.framework.extension.hideTyping
import ru.telvoro.brivilix3.framework.extension.hideUploadProgress
import ru.telvoro.brivilix3.framework.extension.highlightSearchResults
import ru.telvoro.brivilix3.framework.extension.insert
import ru.telvoro.brivilix3.framework.extension.isSelectionActive
import ru.telvoro.brivilix3.framework.extension.prepend
import ru.telvoro.brivilix3.framework.extension.removeSearchHighlight
import ru.telvoro.brivilix3.framework.extension.selectedCount
import ru.telvoro.brivilix3.framework.extension.setSelectionActive
import ru.telvoro.brivilix3.framework.extension.setShouldAnimateSelection
import ru.telvoro.brivilix3.framework.extension.showDownloadProgress
import ru.telvoro.brivilix3.framework.extension.showLoadMore
import ru.telvoro.brivilix3.framework.extension.showTyping
import ru.telvoro.brivilix3.framework.extension.showUploadProgress
import ru.telvoro.brivilix3.framework.extension.updateQuoteAuthor
import ru.telvoro.brivilix3.framework.extension.withPositions
import ru.telvoro.brivilix3.framework.extension.withQuoteLoadFailed
import ru.telvoro.brivilix3.framework.extension.withQuoteLoadFinished
import ru.telvoro.brivilix3.framework.extension.withQuoteLoadStarted
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.chat.store.HistoryStore.Intent
import ru.telvoro.brivilix3.presentation.chat.store.HistoryStore.State
import ru.telvoro.brivilix3.presentation.chat.store.HistoryStoreFactory.Action
import ru.telvoro.brivilix3.presentation.chat.store.HistoryStoreFactory.Msg

/**
 * Delegates the whole Store contract to `factory.storeFactory.create`, passing `autoInit` through
 * and starting from a default `State()`. The executor's message type is `Any`, so the reducer gets
 * untyped messages and has to match them by `is` checks.
 */
internal class HistoryStoreImpl(
    factory: HistoryStoreFactory,
    autoInit: Boolean,
) : HistoryStore, Store<Intent, State, FeatureNews> by factory.storeFactory.create(
    autoInit,
    State(),
    coroutineBootstrapper<Action>(factory.dispatchers.main) { bootstrap(this) },
    coroutineExecutorFactory<Intent, Action, State, Any, FeatureNews>(factory.dispatchers.main) {
        // Actions are internal steps forwarded by intent handlers or by the bootstrapper; several
        // of them only exist so that a guard or a Started Msg can run before the coroutine starts.
        onAction<Action.LoadOlderHistory> { runLoadOlderHistory(factory, this, it) }
        onAction<Action.LoadNewerHistory> { runLoadNewerHistory(factory, this, it) }
        onAction<Action.EnableSelection> { runEnableSelection(this, it) }
        onAction<Action.DisableSelection> { runDisableSelection(this, it) }
        onAction<Action.DisableAnimations> { runDisableAnimations(this, it) }
        onAction<Action.DownloadAttachment> { runDownloadAttachment(factory, this, it) }
        onAction<Action.OpenAttachment> { runOpenAttachment(factory, this, it) }
        onAction<Action.LoadPredictiveButtons> { runLoadPredictiveButtons(factory, this, it) }
        onAction<Action.LoadPendingHistory> { runLoadPendingHistory(factory, this, it) }
        onAction<Action.LoadQuoteAuthor> { runLoadQuoteAuthor(factory, this, it) }
        onAction<Action.ObserveOperatorTyping> { runObserveOperatorTyping(factory, this, it) }
        onAction<Action.RefreshOperatorTyping> { runRefreshOperatorTyping(this, it) }
        onAction<Action.ShowOperatorTyping> { runShowOperatorTyping(this, it) }
        onAction<Action.RefreshUnreadCounter> { handleRefreshUnreadCounter(this, it) }
        // Reached from both the `LoadLatestOrResume` intent and a tab switch to SUPPORT, so both
        // paths share one implementation.
        onAction<Action.LoadLatestOrResume> { runLoadLatestOrResume(factory, this, it) }
        // Intents come from the UI; each one goes to a single companion handler that takes the
        // factory and the scope as arguments.
        onIntent<Intent.LoadLatestHistory> { handleLoadLatestHistory(factory, this, it) }
        onIntent<Intent.LoadOlderHistory> { handleLoadOlderHistory(this, it) }
        onIntent<Intent.LoadNewerHistory> { handleLoadNewerHistory(this, it) }
        onIntent<Intent.LoadPendingHistory> { handleLoadPendingHistory(this, it) }
        onIntent<Intent.LoadSearchResult> { handleLoadSearchResult(factory, this, it) }
        onIntent<Intent.UpdateHistory> { handleUpdateHistory(factory, this, it) }
        onIntent<Intent.HandleItemClick> { handleItemClick(this, it) }
        onIntent<Intent.HandleItemLongClick> { handleItemLongClick(this, it) }
        onIntent<Intent.HandleDownloadCancel> { handleDownloadCancel(factory, this, it) }
        onIntent<Intent.ClearSelection> { handleClearSelection(this, it) }
        onIntent<Intent.MarkAsAnimated> { handleMarkAsAnimated(this, it) }
        onIntent<Intent.ShowUploadProgress> { handleShowUploadProgress(factory, this, it) }
        onIntent<Intent.HideUploadProgress> { handleHideUploadProgress(this, it) }
        // Only forwards to the action of the same name, so the UI and `handleChatTabChange` reach
        // the same coroutine.
        onIntent<Intent.LoadLatestOrResume> { handleLoadLatestOrResume(this, it) }
        onIntent<Intent.HandleChatTabChange> { handleChatTabChange(this, it) }
        onIntent<Intent.HideButtons> { handleHideButtons(factory, this, it) }
        onIntent<Intent.CancelSearchMode> { handleCancelSearchMode(this, it) }
        onIntent<Intent.CancelSearchHighlight> { handleCancelSearchHighlight(this, it) }
        onIntent<Intent.LoadQuote> { handleLoadQuote(factory, this, it) }
        onIntent<Intent.HandleQuoteClick> { handleQuoteClick(this, it) }
        onIntent<Intent.ResetQuoteScrollTarget> { handleResetQuoteScrollTarget(this, it) }
        onIntent<Intent.HandleScrollToEnd> { handleScrollToEnd(this, it) }
        onIntent<Intent.HandleEmergencyWidget> { handleEmergencyWidget(this, it) }
    },
    { msg -> reduce(factory, this, msg) }
) {
    // The handlers live in a companion object and take `factory` and `scope` as parameters because
    // they are referenced inside the supertype delegation expression, where the instance under
    // construction can't be used.
    private companion object {
        /**
         * Builds the next State from the previous one for each Msg, with no side effects except
         * reading `SystemClock` for typing time. Several loads reset `lastReadMessageId` to -1L
         * and set `currentPageDirection`: DESC for latest or older pages, ASC for newer pages,
         * BOTH for search. Here `nextStartMessageId != 0L` means another page exists; for example,
         * an older page with `nextStartMessageId` 0 makes `olderHistoryAvailable` false, so
         * `handleLoadOlderHistory` stops forwarding loads. `LoadLatestCompleted` always sets
         * `nextMessageId` to 0 and `newerHistoryAvailable` to false. It also marks the history as
         * ended only when the page is empty. Any unmatched message returns the state as it was.
         */
        fun reduce(
            factory: HistoryStoreFactory,
            state: State,
            msg: Any,
        ): State =
            when (msg) {
                is Msg.LoadLatestStarted -> state.copy(
                    isHistoryEnd = false,
                    loadLatestActive = true,
                    historyLoadFailed = false,
                    currentPageDirection = PaginationDirection.DESC
                )

                is Msg.LoadLatestCompleted -> state.copy(
                    previousMessageId = msg.page.nextStartMessageId,
                    nextMessageId = 0L,
                    lastLoadedMessageId = msg.page.lastMessageId,
                    isHistoryEnd = msg.page.messages.isEmpty(),
                    loadLatestActive = false,
                    historyLoadFailed = false,
                    olderHistoryAvailable = msg.page.nextStartMessageId != 0L,
                    newerHistoryAvailable = false,
                    isLatestLoaded = true,
                    messages = if (factory.available(state.cachedButtons) && state.cachedButtons.predictive && !state.emergencyActive) {
                        // Cached predictive buttons are put back only when the factory reports
                        // them available and no emergency widget is active.
                        factory.reformat(msg.page.messages)
                            .insert(state.cachedButtons)
                    } else if (factory.available(state.cachedButtons)
                        && !state.cachedButtons.predictive
                    ) {
                        // Cached buttons that are not predictive are put back whenever the factory
                        // reports them available, even while `emergencyActive` is true.
                        factory.reformat(msg.page.messages)
                            .insert(state.cachedButtons)
                    } else {
                        // With no usable cached buttons, the list is only the reformatted latest
                        // page, so any earlier list content is dropped.
                        factory.reformat(msg.page.messages)
                    },
                    scrollRequests = state.scrollRequests + 1,
                    searchPaginationActive = false,
                    shouldScrollToEnd = true
                )

                is Msg.LoadOlderRequested -> state.copy(
                    currentPageDirection = PaginationDirection.DESC
                )

                is Msg.LoadOlderStarted -> state.copy(
                    loadOlderActive = true,
                    messages = state.messages.showLoadMore()
                )

                is Msg.LoadOlderCompleted -> state.copy(
                    previousMessageId = msg.page.nextStartMessageId,
                    loadOlderActive = false,
                    olderHistoryAvailable = msg.page.nextStartMessageId != 0L,
                    messages =
                        factory.reformat(
                        state.messages
                            .hideLoadMore()
                            .prepend(msg.page.messages)
                    )
                        .highlightSearchResults(
                            state.searchResults,
                            state.searchActive
                        ),
                    lastReadMessageId = -1L
                )

                is Msg.LoadPendingStarted -> state.copy(
                    loadPendingActive = true,
                    messages = state.messages.showLoadMore(true)
                )

                is Msg.LoadPendingCompleted -> state.copy(
                    lastLoadedMessageId = if (msg.page.messages.isNotEmpty()) msg.page.lastMessageId else state.lastLoadedMessageId,
                    messages =
                            if (msg.page.messages.isNotEmpty())
                                factory.reformat(state.messages
                                    .hideLoadMore()
                                    .append(msg.page.messages))
                            else
                                state.messages.hideLoadMore(),
                    scrollRequests = state.scrollRequests + 1,
                    shouldScrollToEnd = true
                )

                is Msg.LoadHistoryFailed -> state.copy(
                    isHistoryEnd = state.messages.isEmpty(),
                    loadLatestActive = false,
                    historyLoadFailed = true,
                    loadOlderActive = false,
                    olderHistoryAvailable = false,
                    loadNewerActive = false,
                    messages = state.messages.hideLoadMore(),
                    lastReadMessageId = -1L,
                    currentPageDirection = PaginationDirection.DESC,
                    searchPaginationActive = false,
                    shouldScrollToEnd = false
                )

                is Msg.HistoryUpdateAvailable -> state.copy(
                    scrollRequests =
                    if (factory.shouldScrollOnUpdate(msg, state)) {
                        // `scrollRequests` is a counter, not a flag: each request adds one, so two
                        // requests in a row give two different values.
                        state.scrollRequests + 1
                    } else {
                        // When the factory decides this update should not scroll, the counter
                        // stays as it was.
                        state.scrollRequests
                    },
                    messages =
                    if (!state.searchPaginationActive) {
                        // The command changes the list only outside search pagination. The other
                        // fields below, such as the unread counter and `lastLoadedMessageId`,
                        // still update during search.
                        factory.applyCommand(
                            state,
                            msg.command
                        )
                    } else {
                        // While search pagination is active, incoming commands leave the displayed
                        // search window unchanged.
                        state.messages
                    },
                    operatorTypingTime = if (!factory.shouldResetOperatorTimer(msg)) {
                        // The typing timestamp survives unless the factory says this command ends
                        // the operator's typing.
                        state.operatorTypingTime
                    } else {
                        // 0L clears the timestamp that `OperatorTypedSomething` set from
                        // `SystemClock.uptimeMillis()`.
                        0L
                    },
                    newMessagesCounter = if (factory.shouldNotifyUnread(
                            state,
                            msg.command
                        )
                    ) {
                        // Judged against the state before this update; `handleUpdateHistory` calls
                        // `shouldNotifyUnread` again on the reduced state.
                        state.newMessagesCounter + 1
                    } else {
                        // For example, an `Insert` command with message id 42 also sets
                        // `lastLoadedMessageId` to 42 and clears `isHistoryEnd` and
                        // `preventScrollToEnd`.
                        state.newMessagesCounter
                    },
                    lastLoadedMessageId = if (msg.command is MessagingCommand.Insert) msg.command.message.id else state.lastLoadedMessageId,
                    isHistoryEnd = false,
                    loadLatestActive = false,
                    preventScrollToEnd = false
                )

                is Msg.ItemClicked -> state.copy(
                    messages = factory.applyClick(state.messages, msg.item)
                )

                is Msg.ItemLongClicked -> state.copy(
                    messages = factory.applyLongClick(state.messages, msg.item)
                )

                is Msg.SelectionEnabled -> state.copy(
                    messages = state.messages.setShouldAnimateSelection(true).setSelectionActive(true)
                )

                is Msg.SelectionDisabled -> state.copy(
                    messages = state.messages.setShouldAnimateSelection(true).setSelectionActive(false)
                )

                is Msg.AnimationsDisabled -> state.copy(
                    messages = state.messages.setShouldAnimateSelection(false)
                )

                is Msg.UploadProgressVisible -> state.copy(
                    preventScrollToEnd = false,
                    messages = state.messages.showUploadProgress(msg.isMultipleFiles),
                    scrollRequests = state.scrollRequests + 1
                )

                is Msg.UploadProgressHidden -> state.copy(
                    preventScrollToEnd = false,
                    messages = state.messages.hideUploadProgress()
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

                is Msg.HideButtonsRequested -> state.copy(
                    messages = state.messages.hideButtons().withPositions(),
                    cachedButtons = null
                )

                is Msg.LoadButtonsStarted -> state.copy(
                    isPredictiveButtonsLoading = true
                )

                is Msg.LoadButtonsCompleted -> state.copy(
                    messages = if (msg.bundle.content.isNotEmpty() && !state.emergencyActive) {
                        // Existing buttons are removed before the new bundle is added to the list.
                        // The bundle is cached below even while an emergency is active, so
                        // `EmergencyStateChanged(false)` can insert it later.
                        state.messages
                            .hideButtons()
                            .plus(msg.bundle)
                    } else {
                        // An empty bundle or an active emergency leaves the list alone, but
                        // `hasButtons` and `cachedButtons` still take the new bundle's values.
                        state.messages
                    },
                    hasButtons = msg.bundle.content.isNotEmpty(),
                    scrollRequests =
                    if (msg.bundle.content.isNotEmpty()) {
                        // A scroll is requested for any non-empty bundle, including one that was
                        // kept out of the list because of an emergency.
                        state.scrollRequests + 1
                    } else {
                        state.scrollRequests
                    },
                    cachedButtons = msg.bundle
                )

                is Msg.ChatResumed -> state.copy(
                    isResumed = true,
                    scrollRequests =
                    if (!state.preventScrollToEnd) {
                        // `preventScrollToEnd` is set by `AttachmentLoadingStarted`. It is cleared
                        // by upload progress changes, a download cancel or a history update, but
                        // not by a download that completes or fails.
                        state.scrollRequests + 1
                    } else {
                        // While a download has blocked scrolling, resuming the chat marks it
                        // resumed without asking for a scroll.
                        state.scrollRequests
                    }
                )

                is Msg.LoadNewerRequested -> state.copy(
                    currentPageDirection = PaginationDirection.ASC
                )

                is Msg.LoadNewerStarted -> state.copy(
                    loadNewerActive = true
                )

                is Msg.LoadNewerCompleted -> state.copy(
                    nextMessageId = msg.page.nextStartMessageId,
                    loadNewerActive = false,
                    newerHistoryAvailable = msg.page.nextStartMessageId != 0L,
                    messages = if (msg.page.nextStartMessageId == 0L && state.cachedButtons != null && !state.emergencyActive) {
                        // Only on the last newer page (`nextStartMessageId` 0) are non-null cached
                        // buttons added after the appended messages, and only with no emergency.
                        // This check tests for null rather than calling `factory.available`.
                        factory.reformat(state.messages.append(msg.page.messages))
                            .highlightSearchResults(
                                state.searchResults,
                                state.searchActive
                            )
                            .insert(state.cachedButtons)
                    } else {
                        // While more newer pages remain, the page is appended and highlighted
                        // without buttons. `searchPaginationActive` stays true until the last page
                        // arrives.
                        factory.reformat(state.messages.append(msg.page.messages))
                            .highlightSearchResults(
                                state.searchResults,
                                state.searchActive
                            )
                    },
                    lastReadMessageId = -1L,
                    searchPaginationActive = msg.page.nextStartMessageId != 0L
                )

                is Msg.LoadSearchPageStarted -> state.copy(
                    currentPageDirection = PaginationDirection.BOTH,
                    cachedButtons = if (state.cachedButtons?.content.isNullOrEmpty()) {
                        // A null `cachedButtons` makes `?.content` null, and `isNullOrEmpty` is
                        // then true, so the buttons on screen are saved before search replaces the
                        // list.
                        state.messages.currentButtons
                    } else {
                        // Buttons already cached with content are kept, so a second search does
                        // not overwrite them with an empty snapshot.
                        state.cachedButtons
                    }
                )

                is Msg.LoadSearchCompleted -> state.copy(
                    previousMessageId = msg.page.prevStartMessageId,
                    nextMessageId = msg.page.nextStartMessageId,
                    olderHistoryAvailable = msg.page.prevStartMessageId != 0L,
                    newerHistoryAvailable = msg.page.nextStartMessageId != 0L,
                    messages = factory.reformat(
                        msg.page.messages
                    ).highlightSearchResults(
                        msg.list,
                        true
                    ),
                    lastReadMessageId = msg.target.id,
                    searchActive = true,
                    searchPaginationActive = msg.page.nextStartMessageId != 0L,
                    searchResults = msg.list
                )

                is Msg.LoadSearchFailed -> state.copy(
                    lastReadMessageId = -1L,
                    searchActive = false,
                    searchPaginationActive = false,
                    searchResults = emptyList()
                )

                is Msg.SearchCanceled -> state.copy(
                    messages =
                    if (factory.available(state.cachedButtons) && state.cachedButtons.predictive && !state.emergencyActive) {
                        // The same three button cases as `LoadLatestCompleted`, applied after
                        // search highlighting is removed from the current list.
                        state.messages.removeSearchHighlight()
                            .insert(
                                state.cachedButtons
                            )
                    } else if (factory.available(state.cachedButtons)
                        && !state.cachedButtons.predictive
                    ) {
                        // Buttons that are not predictive return after a search even while an
                        // emergency is active.
                        state.messages.removeSearchHighlight()
                            .insert(
                                state.cachedButtons
                            )
                    } else {
                        // Only the highlight is removed. Unlike `LoadSearchFailed`, this keeps
                        // `searchResults` and `searchPaginationActive` as they are.
                        state.messages.removeSearchHighlight()
                    },
                    lastReadMessageId = -1L,
                    searchActive = false
                )

                is Msg.HighlightCanceled -> state.copy(
                    messages = state.messages.removeSearchHighlight()
                )

                is Msg.QuoteLoadStarted -> state.copy(
                    messages = state.messages.withQuoteLoadStarted(msg.messageId)
                )

                is Msg.QuoteLoadCompleted -> state.copy(
                    messages = state.messages.withQuoteLoadFinished(msg.messageId, msg.quote)
                )

                is Msg.QuoteLoadFailed -> state.copy(
                    messages = state.messages.withQuoteLoadFailed(msg.messageId)
                )

                is Msg.QuoteScrollTargetUpdated -> state.copy(
                    quoteScrollTargetMessageId = msg.messageId
                )

                is Msg.QuoteContentClicked -> state.copy(
                    messages = if (msg.expand) {
                        // `msg.expand` comes from `handleQuoteClick`, which sends this Msg only
                        // when the quoted message is not in the loaded list.
                        state.messages.expandQuote(msg.messageId)
                    } else {
                        // Collapsing applies to the message that holds the quote, not to the
                        // quoted message.
                        state.messages.collapseQuote(msg.messageId)
                    }
                )

                is Msg.QuoteAuthorLoaded -> state.copy(
                    messages = state.messages.updateQuoteAuthor(msg.messageId, msg.user)
                )

                is Msg.OperatorTypedSomething -> state.copy(
                    operatorTypingAvatar = msg.avatar,
                    operatorTypingTime = SystemClock.uptimeMillis()
                )

                is Msg.OperatorTypingDisplayed -> state.copy(
                    messages =
                    if (msg.show) {
                        // Uses the avatar saved by the last `OperatorTypedSomething`. The list is
                        // reformatted after the typing item is added.
                        factory.reformat(
                            state.messages.showTyping(
                                state.operatorTypingAvatar
                            )
                        )
                    } else {
                        // Hiding the typing item also reformats the list, so items next to it are
                        // laid out again.
                        factory.reformat(state.messages.hideTyping())
                    },
                    scrollRequests =
                    if (msg.show && state.scrolledToEnd) {
                        // A scroll is requested only when the typing item appears while the user
                        // is already at the end of the list.
                        state.scrollRequests + 1
                    } else {
                        // Hiding the typing item, or showing it while the user is scrolled away
                        // from the end, never moves the list.
                        state.scrollRequests
                    }
                )

                is Msg.ScrolledToEnd -> state.copy(
                    scrolledToEnd = msg.scrolled,
                    newMessagesCounter =
                    if (!msg.scrolled || state.searchPaginationActive) {
                        // The unread counter survives while the user is away from the end or
                        // search pagination is active.
                        state.newMessagesCounter
                    } else {
                        // For example, `scrolled` true with `searchPaginationActive` false resets
                        // the counter to 0.
                        0
                    }
                )

                is Msg.ActiveTabChanged -> state.copy(
                    chatActiveTab = msg.activeTab
                )

                is Msg.EmergencyStateChanged -> state.copy(
                    messages =
                    if (msg.isActive) {
                        // Turning the emergency on hides the buttons but leaves `cachedButtons` as
                        // it is, so they can come back later.
                        state.messages.hideButtons()
                    } else {
                        // Turning it off puts the cached buttons back only when the factory
                        // reports them available.
                        if (factory.available(state.cachedButtons)) {
                            // The list is reformatted before insertion, as in the other places
                            // where buttons are put back.
                            factory.reformat(state.messages)
                                .insert(
                                    state.cachedButtons
                                )
                        } else {
                            // With no usable cached buttons, turning the emergency off leaves the
                            // list as it is.
                            state.messages
                        }
                    },
                    scrollRequests =
                    if (factory.available(state.cachedButtons) && !msg.isActive) {
                        // A scroll is requested only when buttons actually come back, that is,
                        // when the emergency turns off and buttons are available.
                        state.scrollRequests + 1
                    } else {
                        // Turning the emergency on, or turning it off with nothing to insert,
                        // leaves the scroll counter unchanged.
                        state.scrollRequests
                    },
                    emergencyActive = msg.isActive
                )

                is Msg.EnableStickyHeader -> state.copy(
                    stickyHeaderEnabled = true,
                )

                // Unknown messages leave the state unchanged.
                else -> state
            }

        /**
         * Runs once when the store initializes and starts the typing observer before any intent
         * arrives.
         */
        fun bootstrap(
            scope: CoroutineBootstrapperScope<Action>,
        ) {
            // Goes to `runObserveOperatorTyping`, which launches the factory's long-running
            // observation on the main dispatcher.
            scope.dispatch(Action.ObserveOperatorTyping)
        }

        /**
         * Dispatches synchronously before launching, so `loadLatestActive` is already true and the
         * direction is DESC when the factory coroutine starts. The factory receives the scope so
         * it can act on the store itself.
         */
        fun handleLoadLatestHistory(
            factory: HistoryStoreFactory,
            scope: CoroutineExecutorScope<State, Any, Action, FeatureNews>,
            _unused: Intent.LoadLatestHistory,
        ) {
            // Also clears `historyLoadFailed` and `isHistoryEnd`, so a retry after a failure
            // starts from a clean state.
            scope.dispatch(Msg.LoadLatestStarted)
            // The coroutine runs on the executor's main dispatcher.
            scope.launch {
                factory.loadLatestHistory(scope)
            }
        }

        /**
         * Sets the direction unconditionally, then starts a load only when an older page exists
         * and none is already running. This drops repeated scroll-to-top intents while a load is
         * in flight.
         */
        fun handleLoadOlderHistory(
            scope: CoroutineExecutorScope<State, Any, Action, FeatureNews>,
            _unused: Intent.LoadOlderHistory,
        ) {
            // Dispatched even when no load follows, so `currentPageDirection` always follows the
            // latest paging request.
            scope.dispatch(Msg.LoadOlderRequested)
            // For example, after a page whose `nextStartMessageId` is 0, `olderHistoryAvailable`
            // is false and no action is forwarded.
            if (scope.state().olderHistoryAvailable && !scope.state().loadOlderActive) {
                scope.forward(Action.LoadOlderHistory)
            }
        }

        /**
         * The mirror of the older-history path: it sets direction ASC and guards on
         * `newerHistoryAvailable` and `loadNewerActive`.
         */
        fun handleLoadNewerHistory(
            scope: CoroutineExecutorScope<State, Any, Action, FeatureNews>,
            _unused: Intent.LoadNewerHistory,
        ) {
            // Sets ASC before the guard, so the direction changes even when there is nothing to
            // load.
            scope.dispatch(Msg.LoadNewerRequested)
            // Only one newer-page load runs at a time.
            if (scope.state().newerHistoryAvailable && !scope.state().loadNewerActive) {
                scope.forward(Action.LoadNewerHistory)
            }
        }

        /**
         * Unlike older and newer paging, this forwards with no guard, so each intent starts
         * another pending load.
         */
        fun handleLoadPendingHistory(
            scope: CoroutineExecutorScope<State, Any, Action, FeatureNews>,
            unit: Intent.LoadPendingHistory,
        ) {
            scope.forward(Action.LoadPendingHistory)
        }

        /**
         * Saves the buttons on screen and sets direction BOTH through `LoadSearchPageStarted`,
         * shows the search loader label, then runs the search in a coroutine.
         */
        fun handleLoadSearchResult(
            factory: HistoryStoreFactory,
            scope: CoroutineExecutorScope<State, Any, Action, FeatureNews>,
            config: Intent.LoadSearchResult,
        ) {
            scope.dispatch(Msg.LoadSearchPageStarted)
            // Labels are one-off events for the UI; the loader is not kept in State.
            scope.publish(FeatureNews.History.ShowSearchLoader(true))
            scope.launch {
                // `config` is passed through whole, so the factory reads the search target from
                // the intent.
                factory.loadSearchResult(config, scope)
            }
        }

        /**
         * Dispatches the update first, so each later `scope.state()` read sees the list and
         * counters after this command.
         */
        fun handleUpdateHistory(
            factory: HistoryStoreFactory,
            scope: CoroutineExecutorScope<State, Any, Action, FeatureNews>,
            config: Intent.UpdateHistory,
        ) {
            // The reducer applies the command unless search pagination is active.
            scope.dispatch(Msg.HistoryUpdateAvailable(config.command))

            // A quote author is looked up only for newly inserted operator messages with a
            // positive `quoteId`.
            if (config.command is MessagingCommand.Insert &&
                config.command.message.quoteId > 0L &&
                config.command.message.owner == ContentOwner.OPERATOR
            ) {
                // `getQuoteAuthorId` searches the list that already contains the new message,
                // because the update was reduced above.
                scope.forward(
                    Action.LoadQuoteAuthor(
                        config.command.message.id,
                        factory.getQuoteAuthorId(scope.state().messages, config.command.message.id)
                    )
                )
            }
            // Typing commands refresh the timestamp and avatar only when the operator-typing
            // feature is enabled in config.
            if (config.command is MessagingCommand.OperatorTypes && factory.config.features.useOperatorTyping) {
                scope.forward(Action.RefreshOperatorTyping(config.command.avatar))
            }

            // Evaluated on the reduced state, so the counter passed on already includes any
            // increment the reducer made for this command.
            if (factory.shouldNotifyUnread(scope.state(), config.command)) {
                scope.forward(Action.RefreshUnreadCounter(scope.state().newMessagesCounter))
            }
            // This label is separate from `scrollRequests`; the factory's `shouldScrollToEnd`
            // decides it on its own.
            if (factory.shouldScrollToEnd(scope.state(), config.command)) {
                scope.publish(FeatureNews.History.ScrollMessageList)
            }
        }

        /**
         * Applies the click, reports it to the UI, then reads the selection from the updated list
         * to pick follow-up actions.
         */
        fun handleItemClick(
            scope: CoroutineExecutorScope<State, Any, Action, FeatureNews>,
            config: Intent.HandleItemClick,
        ) {
            // Reduced synchronously, so the checks below see the selection after this click.
            scope.dispatch(Msg.ItemClicked(config.item))
            scope.publish(FeatureNews.History.ConsumeItemClick(config.item))
            // A click on an item with media starts a download only outside selection mode.
            if (!scope.state().messages.isSelectionActive && config.item.media.isNotEmpty()) {
                // Forwarded as an action so the download progress Msg is dispatched before the
                // coroutine starts.
                scope.forward(Action.DownloadAttachment(config.item))
            }
            // If this click deselected the last item (`selectedCount` 0 or less), selection mode
            // is turned off.
            if (scope.state().messages.isSelectionActive && scope.state().messages.selectedCount <= 0) {
                scope.forward(Action.DisableSelection)
            }
        }

        /**
         * A long click that leaves at least one item selected turns selection mode on, counted
         * after the click is reduced.
         */
        fun handleItemLongClick(
            scope: CoroutineExecutorScope<State, Any, Action, FeatureNews>,
            config: Intent.HandleItemLongClick,
        ) {
            // `applyLongClick` changes the list first, so `selectedCount` below counts this item.
            scope.dispatch(Msg.ItemLongClicked(config.item))
            scope.publish(FeatureNews.History.ConsumeItemLongClick(config.item))
            // It forwards even when selection is already active, and the selection animation flag
            // is set again each time.
            if (scope.state().messages.selectedCount > 0) {
                scope.forward(Action.EnableSelection)
            }
        }

        /**
         * Cancelling is done entirely in the factory; this handler dispatches nothing itself.
         */
        fun handleDownloadCancel(
            factory: HistoryStoreFactory,
            scope: CoroutineExecutorScope<State, Any, Action, FeatureNews>,
            config: Intent.HandleDownloadCancel,
        ) {
            scope.launch { factory.downloadCancel(config, scope) }
        }

        /**
         * Dispatches the same Msg as the `DisableSelection` action directly, without going through
         * the action.
         */
        fun handleClearSelection(
            scope: CoroutineExecutorScope<State, Any, Action, FeatureNews>,
            config: Intent.ClearSelection,
        ) {
            // Sets the animation flag on, then turns selection off for all items.
            scope.dispatch(Msg.SelectionDisabled)
        }

        /**
         * Turns off the selection animation flag after the UI has played it, so it does not play
         * again on the next render.
         */
        fun handleMarkAsAnimated(
            scope: CoroutineExecutorScope<State, Any, Action, FeatureNews>,
            config: Intent.MarkAsAnimated,
        ) {
            scope.dispatch(Msg.AnimationsDisabled)
        }

        /**
         * Shows upload progress and asks the reducer to scroll, then decides separately whether to
         * publish a scroll label.
         */
        fun handleShowUploadProgress(
            factory: HistoryStoreFactory,
            scope: CoroutineExecutorScope<State, Any, Action, FeatureNews>,
            config: Intent.ShowUploadProgress,
        ) {
            // Also clears `preventScrollToEnd`, so an earlier download no longer blocks scrolling.
            scope.dispatch(Msg.UploadProgressVisible(config.isMultipleFiles))
            // Uses the overload of `shouldScrollToEnd` that takes only the state, checked after
            // the progress item was added.
            if (factory.shouldScrollToEnd(scope.state())) {
                scope.publish(FeatureNews.History.ScrollMessageList)
            }
        }

        /**
         * Hides the progress item and clears `preventScrollToEnd`, without requesting a scroll.
         */
        fun handleHideUploadProgress(
            scope: CoroutineExecutorScope<State, Any, Action, FeatureNews>,
            unit: Intent.HideUploadProgress,
        ) {
            // No label is published here, unlike when upload progress is shown.
            scope.dispatch(Msg.UploadProgressHidden)
        }

        /**
         * Left to the action so the tab-change path shares the same coroutine.
         */
        fun handleLoadLatestOrResume(
            scope: CoroutineExecutorScope<State, Any, Action, FeatureNews>,
            unit: Intent.LoadLatestOrResume,
        ) {
            // The action launches `factory.loadLatestOrResume` with the scope.
            scope.forward(Action.LoadLatestOrResume)
        }

        /**
         * Records the active tab, then loads or resumes history only when the SUPPORT tab becomes
         * active.
         */
        fun handleChatTabChange(
            scope: CoroutineExecutorScope<State, Any, Action, FeatureNews>,
            config: Intent.HandleChatTabChange,
        ) {
            // Reduced first, so the check below reads the tab that was just set.
            scope.dispatch(Msg.ActiveTabChanged(config.activeTab))
            // Switching to any other tab only records the tab.
            if (scope.state().chatActiveTab == ChatActiveTab.SUPPORT) {
                scope.forward(Action.LoadLatestOrResume)
            }
        }

        /**
         * The factory decides when to hide the buttons; the visible effect is
         * `HideButtonsRequested`, which also clears `cachedButtons`.
         */
        fun handleHideButtons(
            factory: HistoryStoreFactory,
            scope: CoroutineExecutorScope<State, Any, Action, FeatureNews>,
            config: Intent.HideButtons,
        ) {
            scope.launch {
                // Runs in a coroutine, so the hide can happen after a suspension rather than right
                // away.
                factory.hideButtons(scope)
            }
        }

        /**
         * Leaves search mode: highlights go, cached buttons may come back and `lastReadMessageId`
         * is reset.
         */
        fun handleCancelSearchMode(
            scope: CoroutineExecutorScope<State, Any, Action, FeatureNews>,
            config: Intent.CancelSearchMode,
        ) {
            // `searchResults` and `searchPaginationActive` keep their values after this Msg.
            scope.dispatch(Msg.SearchCanceled)
        }

        /**
         * Removes only the highlight; `searchActive` and `lastReadMessageId` stay as they were.
         */
        fun handleCancelSearchHighlight(
            scope: CoroutineExecutorScope<State, Any, Action, FeatureNews>,
            config: Intent.CancelSearchHighlight,
        ) {
            // Unlike `SearchCanceled`, this never puts cached buttons back.
            scope.dispatch(Msg.HighlightCanceled)
        }

        /**
         * Quote loading is done in the factory, with the whole intent and the scope passed
         * through.
         */
        fun handleLoadQuote(
            factory: HistoryStoreFactory,
            scope: CoroutineExecutorScope<State, Any, Action, FeatureNews>,
            config: Intent.LoadQuote,
        ) {
            // The coroutine runs on the main dispatcher like every other launch in this store.
            scope.launch { factory.loadQuote(config, scope) }
        }

        /**
         * A quote click scrolls to the quoted message when it is loaded; otherwise it expands or
         * collapses the quote inside the clicked message.
         */
        fun handleQuoteClick(
            scope: CoroutineExecutorScope<State, Any, Action, FeatureNews>,
            config: Intent.HandleQuoteClick,
        ) {
            // Checked on the loaded list only, so a quoted message outside the current page goes
            // to the toggle branch.
            if (scope.state().messages.containsQuotedMessage(config.quoteId)) {
                // The UI should clear this target with `ResetQuoteScrollTarget` after scrolling.
                scope.dispatch(Msg.QuoteScrollTargetUpdated(config.quoteId))
            } else {
                // `config.messageId` names the message that holds the quote, not the quoted
                // message.
                scope.dispatch(Msg.QuoteContentClicked(config.messageId, config.expand))
            }
        }

        /**
         * Sets the scroll target to -1L, the value this store uses when there is no target.
         */
        fun handleResetQuoteScrollTarget(
            scope: CoroutineExecutorScope<State, Any, Action, FeatureNews>,
            unit: Intent.ResetQuoteScrollTarget,
        ) {
            // The same Msg type as the scroll itself, carrying the reset value.
            scope.dispatch(Msg.QuoteScrollTargetUpdated(-1L))
        }

        /**
         * Records whether the list is at the end, then forwards the unread counter as it stands
         * after that update.
         */
        fun handleScrollToEnd(
            scope: CoroutineExecutorScope<State, Any, Action, FeatureNews>,
            config: Intent.HandleScrollToEnd,
        ) {
            // With `scrolledToEnd` true and no search pagination, this sets the counter to 0
            // before it is read below.
            scope.dispatch(Msg.ScrolledToEnd(config.scrolledToEnd))
            // The counter is read after the reduce, so reaching the end sends 0 in that case.
            scope.forward(Action.RefreshUnreadCounter(scope.state().newMessagesCounter))
        }

        /**
         * Passes the widget's active flag to the reducer, which hides or restores the buttons and
         * may ask for a scroll.
         */
        fun handleEmergencyWidget(
            scope: CoroutineExecutorScope<State, Any, Action, FeatureNews>,
            unit: Intent.HandleEmergencyWidget,
        ) {
            // `unit.isActive` is the widget's state as reported by the intent.
            scope.dispatch(Msg.EmergencyStateChanged(unit.isActive))
        }

        /**
         * Reached only after `handleLoadOlderHistory` has checked availability and that no load is
         * running.
         */
        fun runLoadOlderHistory(
            factory: HistoryStoreFactory,
            scope: CoroutineExecutorScope<State, Any, Action, FeatureNews>,
            unit: Action.LoadOlderHistory,
        ) {
            // Sets `loadOlderActive` and shows the load-more item before the coroutine runs, so a
            // second intent is refused at once.
            scope.dispatch(Msg.LoadOlderStarted)
            scope.launch {
                factory.loadOlderHistory(scope)
            }
        }

        /**
         * Reached only after `handleLoadNewerHistory` has passed its guard.
         */
        fun runLoadNewerHistory(
            factory: HistoryStoreFactory,
            scope: CoroutineExecutorScope<State, Any, Action, FeatureNews>,
            unit: Action.LoadNewerHistory,
        ) {
            // Marks the load as active right away; unlike older paging, no load-more item is
            // shown.
            scope.dispatch(Msg.LoadNewerStarted)
            scope.launch {
                factory.loadNewerHistory(scope)
            }
        }

        /**
         * Shows the load-more item with `true` and marks the pending load active before the
         * factory call.
         */
        fun runLoadPendingHistory(
            factory: HistoryStoreFactory,
            scope: CoroutineExecutorScope<State, Any, Action, FeatureNews>,
            unit: Action.LoadPendingHistory,
        ) {
            // `LoadPendingCompleted` hides the item again and asks for a scroll to the end.
            scope.dispatch(Msg.LoadPendingStarted)
            scope.launch {
                factory.loadPendingHistory(scope)
            }
        }

        /**
         * Forwarded from `handleUpdateHistory` with the message id and the author id it found.
         */
        fun runLoadQuoteAuthor(
            factory: HistoryStoreFactory,
            scope: CoroutineExecutorScope<State, Any, Action, FeatureNews>,
            config: Action.LoadQuoteAuthor,
        ) {
            // The result is applied through `QuoteAuthorLoaded` on the matching message.
            scope.launch { factory.loadQuoteAuthor(config, scope) }
        }

        /**
         * Forwarded by a long click that leaves at least one item selected.
         */
        fun runEnableSelection(
            scope: CoroutineExecutorScope<State, Any, Action, FeatureNews>,
            unit: Action.EnableSelection,
        ) {
            // Sets the animation flag and selection mode on for all items.
            scope.dispatch(Msg.SelectionEnabled)
        }

        /**
         * Forwarded when a click deselects the last selected item.
         */
        fun runDisableSelection(
            scope: CoroutineExecutorScope<State, Any, Action, FeatureNews>,
            unit: Action.DisableSelection,
        ) {
            // The same Msg as `handleClearSelection` dispatches directly.
            scope.dispatch(Msg.SelectionDisabled)
        }

        /**
         * Dispatches the same Msg as the `MarkAsAnimated` intent.
         */
        fun runDisableAnimations(
            scope: CoroutineExecutorScope<State, Any, Action, FeatureNews>,
            unit: Action.DisableAnimations,
        ) {
            // Only turns the selection animation flag off; selection mode stays as it is.
            scope.dispatch(Msg.AnimationsDisabled)
        }

        /**
         * Shows progress for this item and sets `preventScrollToEnd` before the download coroutine
         * starts.
         */
        fun runDownloadAttachment(
            factory: HistoryStoreFactory,
            scope: CoroutineExecutorScope<State, Any, Action, FeatureNews>,
            config: Action.DownloadAttachment,
        ) {
            // The flag set here stops a chat resume from scrolling until a cancel, an upload
            // change or a history update clears it.
            scope.dispatch(Msg.AttachmentLoadingStarted(config.item))
            // The factory receives the whole action, including the clicked item.
            scope.launch { factory.downloadAttachment(config, scope) }
        }

        /**
         * Opening an attachment changes no state here; only the factory call runs.
         */
        fun runOpenAttachment(
            factory: HistoryStoreFactory,
            scope: CoroutineExecutorScope<State, Any, Action, FeatureNews>,
            config: Action.OpenAttachment,
        ) {
            // Runs in a coroutine on the main dispatcher.
            scope.launch { factory.openAttachment(config, scope) }
        }

        /**
         * Marks the buttons as loading before the factory call; `LoadButtonsCompleted` then puts
         * the result in the list and caches it.
         */
        fun runLoadPredictiveButtons(
            factory: HistoryStoreFactory,
            scope: CoroutineExecutorScope<State, Any, Action, FeatureNews>,
            unit: Action.LoadPredictiveButtons,
        ) {
            // `isPredictiveButtonsLoading` is set here; no Msg handled by this reducer sets it
            // back to false.
            scope.dispatch(Msg.LoadButtonsStarted)
            // The factory call runs with the scope.
            scope.launch {
                factory.loadPredictiveButtons(scope)
            }
        }

        /**
         * Stores the operator's avatar and stamps the typing time with
         * `SystemClock.uptimeMillis()` in the reducer.
         */
        fun runRefreshOperatorTyping(
            scope: CoroutineExecutorScope<State, Any, Action, FeatureNews>,
            config: Action.RefreshOperatorTyping,
        ) {
            // The timestamp is cleared when a later history command makes
            // `shouldResetOperatorTimer` return true.
            scope.dispatch(Msg.OperatorTypedSomething(config.avatar))
        }

        /**
         * Shows or hides the typing item according to `config.show`.
         */
        fun runShowOperatorTyping(
            scope: CoroutineExecutorScope<State, Any, Action, FeatureNews>,
            config: Action.ShowOperatorTyping,
        ) {
            // Showing the item also asks for a scroll, but only when the user is at the end of the
            // list.
            scope.dispatch(Msg.OperatorTypingDisplayed(config.show))
        }

        /**
         * Shared target of the `LoadLatestOrResume` intent and a switch to the SUPPORT tab.
         */
        fun runLoadLatestOrResume(
            factory: HistoryStoreFactory,
            scope: CoroutineExecutorScope<State, Any, Action, FeatureNews>,
            unit: Action.LoadLatestOrResume,
        ) {
            // The factory decides whether to load the latest page or resume the chat.
            scope.launch { factory.loadLatestOrResume(scope) }
        }

        /**
         * Started once by the bootstrapper, so typing events are observed for as long as the scope
         * lives.
         */
        fun runObserveOperatorTyping(
            factory: HistoryStoreFactory,
            scope: CoroutineExecutorScope<State, Any, Action, FeatureNews>,
            unit: Action.ObserveOperatorTyping,
        ) {
            // Runs in a coroutine on the main dispatcher.
            scope.launch { factory.observeOperatorTyping(scope) }
        }

        /**
         * The action carries the counter value taken at the moment it was forwarded, not a value
         * read when the coroutine runs.
         */
        fun handleRefreshUnreadCounter(
            scope: CoroutineExecutorScope<State, Any, Action, FeatureNews>,
            action: Action.RefreshUnreadCounter,
        ) {
            // Runs in a coroutine so the call can suspend without blocking the main dispatcher.
            scope.launch { refreshUnreadCounter(action) }
        }
    }
}
