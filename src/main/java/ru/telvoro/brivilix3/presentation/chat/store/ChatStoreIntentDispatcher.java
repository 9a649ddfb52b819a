/*
 * Dispatches MVIKotlin executor intents and actions for several chat stores from one two-argument
 * function object. The receiver is the executor's CoroutineExecutorScope and the second argument
 * is the intent or action. The kind chosen at construction decides which type the argument is cast
 * to and which static handler gets both values. Kinds 0 to 11 go to history handlers, 12 to the
 * init-chat store, 13 and 14 to the scroll button, 15 to 22 to search, 23 to 27 to text input, and
 * 28 plus every other value to the WebSocket store. Only the kind is held, so two instances with
 * the same kind behave identically.
 */
package ru.telvoro.brivilix3.presentation.chat.store;

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope;

import kotlin.jvm.functions.Function2;

public final class ChatStoreIntentDispatcher implements Function2 {
    /**
     * Fixed for the life of the instance; only 0 to 28 are matched explicitly. Any other value,
     * including a negative one, takes the default branch and is treated as a HandlePaused intent.
     */
    public final int kind;

    public ChatStoreIntentDispatcher(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object argument) {
        int kind = this.kind;
        // The receiver is cast before the switch, so a receiver that is not a
        // CoroutineExecutorScope fails with ClassCastException for every kind, before the argument
        // is looked at.
        CoroutineExecutorScope coroutineExecutorScope = (CoroutineExecutorScope) receiver;
        // Each branch casts the argument to exactly one intent or action type. Passing the wrong
        // type for the kind throws ClassCastException rather than reaching another handler, while
        // a null argument passes the cast and reaches the handler as null.
        switch (kind) {
            case 0:
                // Kinds 0 to 2 and 4 take HistoryStore intents, while kinds 3 and 5 to 8 take
                // HistoryStoreFactory actions. Both groups go to the same set of history handlers,
                // and only the cast type tells them apart.
                HistoryStore.Intent.HandleQuoteClick quoteClick = (HistoryStore.Intent.HandleQuoteClick) argument;
                return HistoryStoreFactory$create$1.handleQuoteClick(coroutineExecutorScope, quoteClick);
            case 1:
                HistoryStore.Intent.ResetQuoteScrollTarget resetQuoteScrollTarget = (HistoryStore.Intent.ResetQuoteScrollTarget) argument;
                return HistoryStoreFactory$create$1.handleResetQuoteScrollTarget(coroutineExecutorScope, resetQuoteScrollTarget);
            case 2:
                HistoryStore.Intent.HandleScrollToEnd scrollToEnd = (HistoryStore.Intent.HandleScrollToEnd) argument;
                return HistoryStoreFactory$create$1.handleScrollToEnd(coroutineExecutorScope, scrollToEnd);
            case 3:
                HistoryStoreFactory.Action.RefreshOperatorTyping refreshOperatorTyping = (HistoryStoreFactory.Action.RefreshOperatorTyping) argument;
                return HistoryStoreFactory$create$1.runRefreshOperatorTyping(coroutineExecutorScope, refreshOperatorTyping);
            case 4:
                HistoryStore.Intent.HandleEmergencyWidget emergencyWidget = (HistoryStore.Intent.HandleEmergencyWidget) argument;
                return HistoryStoreFactory$create$1.handleEmergencyWidget(coroutineExecutorScope, emergencyWidget);
            case 5:
                HistoryStoreFactory.Action.DisableSelection disableSelection = (HistoryStoreFactory.Action.DisableSelection) argument;
                return HistoryStoreFactory$create$1.runDisableSelection(coroutineExecutorScope, disableSelection);
            case 6:
                HistoryStoreFactory.Action.DisableAnimations disableAnimations = (HistoryStoreFactory.Action.DisableAnimations) argument;
                return HistoryStoreFactory$create$1.runDisableAnimations(coroutineExecutorScope, disableAnimations);
            case 7:
                HistoryStoreFactory.Action.ShowOperatorTyping showOperatorTyping = (HistoryStoreFactory.Action.ShowOperatorTyping) argument;
                return HistoryStoreFactory$create$1.runShowOperatorTyping(coroutineExecutorScope, showOperatorTyping);
            case 8:
                HistoryStoreFactory.Action.RefreshUnreadCounter refreshUnreadCounter = (HistoryStoreFactory.Action.RefreshUnreadCounter) argument;
                return HistoryStoreFactory$create$1.handleRefreshUnreadCounter(coroutineExecutorScope, refreshUnreadCounter);
            case 9:
                // Kinds 9, 10 and 11 cover older, newer and pending history loads; each returns
                // whatever the matching handler returns, passed back as Object unchanged.
                HistoryStore.Intent.LoadOlderHistory loadOlderHistory = (HistoryStore.Intent.LoadOlderHistory) argument;
                return HistoryStoreFactory$create$1.handleLoadOlderHistory(coroutineExecutorScope, loadOlderHistory);
            case 10:
                HistoryStore.Intent.LoadNewerHistory loadNewerHistory = (HistoryStore.Intent.LoadNewerHistory) argument;
                return HistoryStoreFactory$create$1.handleLoadNewerHistory(coroutineExecutorScope, loadNewerHistory);
            case 11:
                HistoryStore.Intent.LoadPendingHistory loadPendingHistory = (HistoryStore.Intent.LoadPendingHistory) argument;
                return HistoryStoreFactory$create$1.handleLoadPendingHistory(coroutineExecutorScope, loadPendingHistory);
            case 12:
                // Kind 12 is the only branch here that reaches the init-chat store. Its other
                // handlers are dispatched by InitChatStoreIntentDispatcher, which also carries the
                // factory instance.
                InitChatStore.Intent.UpdatePushToken updatePushToken = (InitChatStore.Intent.UpdatePushToken) argument;
                return InitChatStoreFactory$create$1.handleUpdatePushToken(coroutineExecutorScope, updatePushToken);
            case 13:
                // Kinds 13 and 14 are the scroll-button handlers; each takes the scope and the
                // intent and no other state.
                ScrollButtonStore.Intent.ConsumeScrollEvent consumeScrollEvent = (ScrollButtonStore.Intent.ConsumeScrollEvent) argument;
                return ScrollButtonStoreFactory$create$1.onConsumeScrollEvent(coroutineExecutorScope, consumeScrollEvent);
            case 14:
                ScrollButtonStore.Intent.StartScroll startScroll = (ScrollButtonStore.Intent.StartScroll) argument;
                return ScrollButtonStoreFactory$create$1.onStartScroll(coroutineExecutorScope, startScroll);
            case 15:
                // Kinds 15 to 22 all route to the search store, one handler per intent type. They
                // cover scrolling, showing and hiding controls, stepping to the next and previous
                // results, resetting, waiting for results, and the global search button.
                SearchStore.Intent.OnScroll onScroll = (SearchStore.Intent.OnScroll) argument;
                return SearchStoreFactory$create$1.handleOnScroll(coroutineExecutorScope, onScroll);
            case 16:
                SearchStore.Intent.ShowControls showControls = (SearchStore.Intent.ShowControls) argument;
                return SearchStoreFactory$create$1.handleShowControls(coroutineExecutorScope, showControls);
            case 17:
                SearchStore.Intent.ShowNext showNext = (SearchStore.Intent.ShowNext) argument;
                return SearchStoreFactory$create$1.handleShowNext(coroutineExecutorScope, showNext);
            case 18:
                SearchStore.Intent.ShowPrev showPrev = (SearchStore.Intent.ShowPrev) argument;
                return SearchStoreFactory$create$1.handleShowPrev(coroutineExecutorScope, showPrev);
            case 19:
                SearchStore.Intent.HideControls hideControls = (SearchStore.Intent.HideControls) argument;
                return SearchStoreFactory$create$1.handleHideControls(coroutineExecutorScope, hideControls);
            case 20:
                SearchStore.Intent.ResetSearch resetSearch = (SearchStore.Intent.ResetSearch) argument;
                return SearchStoreFactory$create$1.handleResetSearch(coroutineExecutorScope, resetSearch);
            case 21:
                SearchStore.Intent.WaitForResultLoad waitForResultLoad = (SearchStore.Intent.WaitForResultLoad) argument;
                return SearchStoreFactory$create$1.handleWaitForResultLoad(coroutineExecutorScope, waitForResultLoad);
            case 22:
                SearchStore.Intent.HandleGlobalSearchButtonClick globalSearchButtonClick = (SearchStore.Intent.HandleGlobalSearchButtonClick) argument;
                return SearchStoreFactory$create$1.handleGlobalSearchButtonClick(coroutineExecutorScope, globalSearchButtonClick);
            case 23:
                // Kinds 23 to 27 route TextInputStore intents here without the factory; the
                // text-input handlers that need the TextInputStoreFactory instance are dispatched
                // by TextInputIntentDispatcher instead.
                TextInputStore.Intent.HandleMessageQuote messageQuote = (TextInputStore.Intent.HandleMessageQuote) argument;
                return TextInputStoreFactory$create$1.handleMessageQuote(coroutineExecutorScope, messageQuote);
            case 24:
                TextInputStore.Intent.HandleInputText inputText = (TextInputStore.Intent.HandleInputText) argument;
                return TextInputStoreFactory$create$1.handleInputText(coroutineExecutorScope, inputText);
            case 25:
                TextInputStore.Intent.HandlePermissionGranted permissionGranted = (TextInputStore.Intent.HandlePermissionGranted) argument;
                return TextInputStoreFactory$create$1.handlePermissionGranted(coroutineExecutorScope, permissionGranted);
            case 26:
                TextInputStore.Intent.HandlePermissionDenied permissionDenied = (TextInputStore.Intent.HandlePermissionDenied) argument;
                return TextInputStoreFactory$create$1.handlePermissionDenied(coroutineExecutorScope, permissionDenied);
            case 27:
                TextInputStore.Intent.HandleClearText clearText = (TextInputStore.Intent.HandleClearText) argument;
                return TextInputStoreFactory$create$1.handleClearText(coroutineExecutorScope, clearText);
            case 28:
                WebSocketStore.Intent.HandleResumed resumed = (WebSocketStore.Intent.HandleResumed) argument;
                return WebSocketStoreFactory$create$1.handleResumed(coroutineExecutorScope, resumed);
            // Because the default branch has no guard, a kind meant for another branch but
            // mistyped lands here. It then fails the HandlePaused cast unless the argument happens
            // to be that type.
            default:
                WebSocketStore.Intent.HandlePaused paused = (WebSocketStore.Intent.HandlePaused) argument;
                return WebSocketStoreFactory$create$1.handlePaused(coroutineExecutorScope, paused);
        }
    }
}
